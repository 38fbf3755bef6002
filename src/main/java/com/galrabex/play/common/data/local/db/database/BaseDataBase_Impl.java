/*
 * Concrete database class that describes to Room the single ADPlayInfo table at schema version 2.
 * createOpenHelper wraps a delegate whose callbacks create, drop, validate and open the schema,
 * then hands it to the open-helper factory from the builder configuration. On open it stores the
 * database and starts the invalidation tracker, which watches ADPlayInfo so that observed queries
 * refresh after writes. clearAllTables empties the table and compacts the file, and advertPlayDao
 * lazily creates one shared DAO.
 */
package com.galrabex.play.common.data.local.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.AdPlayInfoDao;
import unnamed.AdvertPlayDaoImpl;

@SuppressWarnings("unchecked")
public final class BaseDataBase_Impl extends BaseDataBase {
  /**
   * Paired with the lock in advertPlayDao so that a DAO built on one thread is seen whole by other
   * threads.
   */
  public volatile AdPlayInfoDao _aDPlayInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 here is the schema version this delegate describes, the same as the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must match what onValidateSchema expects: id auto-increments, advert_id
        // may be null, and the two time columns may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ADPlayInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advert_id` TEXT, `playtime` INTEGER NOT NULL, `playHourTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. On later opens Room compares it with the expected hash
        // passed below to detect a schema that changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5024889716b228d30cd2ddd14b201326')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table, then lets each registered callback react to the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `ADPlayInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker is initialised before user callbacks run, so those
        // callbacks can already query and trigger invalidation.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of ADPlayInfo and compares it with what TableInfo.read finds
        // in the file. A mismatch fails the open and reports both shapes. In each Column the
        // boolean is NOT NULL and the int is the primary-key position, so id is key column 1 and
        // the other columns are 0.
        final HashMap<String, TableInfo.Column> _columnsADPlayInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsADPlayInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADPlayInfo.put("advert_id", new TableInfo.Column("advert_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADPlayInfo.put("playtime", new TableInfo.Column("playtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADPlayInfo.put("playHourTime", new TableInfo.Column("playHourTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysADPlayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesADPlayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoADPlayInfo = new TableInfo("ADPlayInfo", _columnsADPlayInfo, _foreignKeysADPlayInfo, _indicesADPlayInfo);
        final TableInfo _existingADPlayInfo = TableInfo.read(_db, "ADPlayInfo");
        if (! _infoADPlayInfo.equals(_existingADPlayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ADPlayInfo(com.galrabex.play.common.data.local.db.entity.ADPlayInfo).\n"
                  + " Expected:\n" + _infoADPlayInfo + "\n"
                  + " Found:\n" + _existingADPlayInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5024889716b228d30cd2ddd14b201326", "a58afa46c8074a742d03ccc4047a9f47");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite implementation comes from the factory in the builder configuration, not from this
    // class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ADPlayInfo is tracked, with no shadow or view tables, so only writes to that table
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ADPlayInfo");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before any work. The builder's main-thread setting decides
    // whether a call from the main thread passes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so it commits as a single step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ADPlayInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pages into the main file and
      // VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdPlayInfoDao advertPlayDao() {
    // Once the DAO exists this path returns it without locking. The synchronized block checks
    // again, so first calls made at the same time share one DAO.
    if (_aDPlayInfoDao != null) {
      return _aDPlayInfoDao;
    } else {
      synchronized(this) {
        if(_aDPlayInfoDao == null) {
          _aDPlayInfoDao = new AdvertPlayDaoImpl(this);
        }
        return _aDPlayInfoDao;
      }
    }
  }
}
