/*
 * Hands out Retrofit service instances and Room databases, caching each by the requested class's
 * canonical name in one of three LRU caches of 60 entries. Two injected, lazily resolved Retrofit
 * instances back the two service getters, one qualified BaseUrl and one XWUrl. Caches are built on
 * first use of their getter.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dagger.Lazy;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galrabex.play.common.di.qualifier.BaseUrl;
import com.galrabex.play.common.di.qualifier.XWUrl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceProvider implements DataRepository {


    @Inject
    public Application mApplication;

    @BaseUrl
    @Inject
    public Lazy<Retrofit> mRetrofit;

    @XWUrl
    @Inject
    public Lazy<Retrofit> mXRetrofit;

    @Inject
    public ServiceProvider() {

    }

    /**
     * Null until the first getRetrofitService call creates it.
     */
    public LruCache<String, Object> mBaseServiceCache;


    public LruCache<String, Object> mRoomDatabaseCache;

    public LruCache<String, Object> mXWServiceCache;

    /**
     * Adds msg_url and user_id columns to MessageNotice when upgrading schema version 1 to 2;
     * user_id defaults to 0 so existing rows satisfy NOT NULL.
     */
    public static Migration migration1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  `MessageNotice` ADD COLUMN `msg_url` TEXT ");
            database.execSQL("ALTER TABLE  `MessageNotice` ADD COLUMN `user_id` BIGINT NOT NULL DEFAULT 0");
        }
    };

    public Context getContext() {
        return mApplication;
    }

    @Override
    public <T> T getRetrofitService(@NonNull Class<T> clazz) {
        if (mBaseServiceCache == null) {
            mBaseServiceCache = new LruCache<>(60);
        }
        Preconditions.checkNotNull(mBaseServiceCache);
        // A cache miss creates the service from the lazily resolved Retrofit and stores it; a
        // cached entry is returned as is.
        Object cacheService = mBaseServiceCache.get(clazz.getCanonicalName());
        if (cacheService == null) {
            synchronized (mBaseServiceCache) {
                if (cacheService == null) {
                    cacheService = mRetrofit.get().create(clazz);
                    mBaseServiceCache.put(clazz.getCanonicalName(), cacheService);
                }
            }
        }
        return (T) cacheService;
    }

    @Override
    public <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> clazz, @Nullable String databaseName) {
        if (mRoomDatabaseCache == null) {
            mRoomDatabaseCache = new LruCache<>(60);
        }
        Preconditions.checkNotNull(mRoomDatabaseCache);
        RoomDatabase db = (RoomDatabase) mRoomDatabaseCache.get(clazz.getCanonicalName());
        if (db == null) {
            synchronized (mRoomDatabaseCache) {
                if (db == null) {
                    // Room drops and recreates tables when no migration covers a version change,
                    // and queries are allowed on the main thread.
                    db = Room.databaseBuilder(getContext().getApplicationContext(),
                            clazz, TextUtils.isEmpty(databaseName) ? "room.db" : databaseName)
                            .addMigrations(migration1_2)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                    mRoomDatabaseCache.put(clazz.getCanonicalName(), db);
                }
            }
        }
        return (T) db;
    }

    @Override
    public <T> T getXWRetrofitService(@NonNull Class<T> clazz) {
        // Mirrors getRetrofitService but uses the XWUrl Retrofit and a separate cache, so one
        // interface class can be cached once per base URL.
        if (mXWServiceCache == null) {
            mXWServiceCache = new LruCache<>(60);
        }
        Preconditions.checkNotNull(mXWServiceCache);
        Object cacheService = mXWServiceCache.get(clazz.getCanonicalName());
        if (cacheService == null) {
            synchronized (mXWServiceCache) {
                if (cacheService == null) {
                    cacheService = mXRetrofit.get().create(clazz);
                    mXWServiceCache.put(clazz.getCanonicalName(), cacheService);
                }
            }
        }
        return (T) cacheService;
    }
}
