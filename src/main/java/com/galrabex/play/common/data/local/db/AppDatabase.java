package com.galrabex.play.common.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.SearchHistory;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.data.model.VipShow;

import unnamed.MessageNoticeDao;
import unnamed.SearchHistoryDao;
import unnamed.SystemNoticeDao;
import unnamed.VipShowDao;

/**
 * The app's local database ("room.db", opened through {@code DataRepository.getRoomDatabase}):
 * messages, system notices, VIP shows and search history. Version 2 is the one
 * {@code ServiceProvider.migration1_2} steps up to.
 */
@Database(entities = {MessageNotice.class, SystemNotice.class, VipShow.class, SearchHistory.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Changing any entity's columns changes the schema Room checks on open, so the version must
    // rise with a migration, or opening fails.
    public abstract MessageNoticeDao messageNoticeDao();

    public abstract SystemNoticeDao systemNoticeDao();

    public abstract VipShowDao vipShowDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
