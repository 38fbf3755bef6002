/*
 * SQLite helper for one table of download records, keyed by package name plus APK URL and stamped
 * with a creation time. getInstance lazily builds one process-wide instance using double-checked
 * locking on the volatile field. deleteRecordsBefore purges rows older than a cutoff inside a
 * transaction, which keeps the record table from growing without bound.
 */
package com.elririo.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDatabase extends SQLiteOpenHelper {

    public static volatile AdRecordDatabase instance;

    public AdRecordDatabase(@Nullable Context context) {
        super(context, "", null, 1);
    }

    public static AdRecordDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AdRecordDatabase.class) {
                if (instance == null) {
                    instance = new AdRecordDatabase(context);
                }
            }
        }
        return instance;
    }

    /**
     * Deletion is strict: with a cutoff of 1000, a row created at 999 is removed and a row created
     * at 1000 stays.
     */
    public void deleteRecordsBefore(long cutoffTime) {
        SQLiteDatabase database = instance.getWritableDatabase();
        database.beginTransaction();
        try {
            database.execSQL("DELETE FROM `ad_download_record` WHERE `create_time` < ?",
                    new Object[]{Long.valueOf(cutoffTime)});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The composite primary key allows only one row per package and URL pair; create_time must
        // be supplied because it is NOT NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ad_download_record` (`ad_package_name` TEXT, `ad_apk_url` TEXT, `ad_download_id` INTEGER, `create_time` INTEGER NOT NULL, PRIMARY KEY(`ad_package_name`, `ad_apk_url`))");
    }

    /**
     * The schema is version 1 and an upgrade does nothing, so raising the version leaves the
     * existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

}
