/*
 * Local Room database with one entity table, reached through one instance per process that
 * getInstance builds on first use. After building, getInstance checks whether the database file
 * already exists on disk and, if it does, posts true to a LiveData flag that callers observe
 * through getDatabaseCreated. buildDatabase registers the 1-to-2 migration, drops and recreates
 * tables for other version changes, and allows queries on the main thread. insertData routes a
 * batch insert through the DAO inside one transaction.
 */
package com.galrabex.play.common.data.local.db.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galrabex.play.common.util.AppExecutors;

import java.util.List;

import unnamed.AdPlayInfo;
import unnamed.AdPlayInfoDao;
import unnamed.DatabaseTypeConverters;

/**
 * 本地数据库
 */
@Database(entities = {AdPlayInfo.class}, version = 2, exportSchema = false)
@TypeConverters({DatabaseTypeConverters.class})
public abstract class BaseDataBase extends RoomDatabase {
    // volatile so that the second null check in getInstance, and any caller, sees an instance
    // fully built by another thread.
    public static volatile BaseDataBase INSTANCE;

    @VisibleForTesting
    public static final String DATABASE_NAME = "ceshi.db";

    public abstract AdPlayInfoDao advertPlayDao();

    // Runs when a version-1 file is opened under version 2 and adds two columns to MessageNotice;
    // the second is NOT NULL with default 0, so existing rows get a value.
    public static Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  `MessageNotice` ADD COLUMN `msg_url` TEXT ");
            database.execSQL("ALTER TABLE  `MessageNotice` ADD COLUMN `user_id` BIGINT NOT NULL DEFAULT 0");
        }
    };

    // Becomes true once the file is known to exist. postValue lets this be set from any thread. If
    // the file was absent when getInstance ran, nothing here ever posts a value.
    public final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
    // stops two threads that both saw null from building two instances. The application context is
    // used so the singleton does not keep an Activity alive.
    public static BaseDataBase getInstance(final Context context, final AppExecutors executors) {
        if (INSTANCE == null) {
            synchronized (BaseDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = buildDatabase(context.getApplicationContext(), executors);
                    //检查是否已经创建了数据库文件
                    INSTANCE.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public static void addDelay() {
        try {
            Thread.sleep(4000);
        } catch (InterruptedException ignored) {
        }
    }

    public static BaseDataBase buildDatabase(final Context appContext, final AppExecutors executors) {
        //创建一个房间数据库
        //决定让数据库使用本地db文件
        return Room.databaseBuilder(appContext, BaseDataBase.class, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    // All rows go in through one transaction, so if the DAO throws part way through, none of the
    // list is kept.
    public static void insertData(final BaseDataBase database, final List<AdPlayInfo> advertPlays) {
        database.runInTransaction(() -> database.advertPlayDao().insertPlayInfo(advertPlays));
    }

    private void updateDatabaseCreated(final Context context) {
        // Looks for the file on disk instead of opening the database, so the flag shows only
        // whether the file existed at that moment.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

}
