/*
 * Builds and opens the SQLite database behind AppDatabase. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops and checks the MessageNotice, SystemNotice, VipShow and
 * SearchHistory tables at schema version 2. Room calls that delegate while opening:
 * createAllTables on a new file, onValidateSchema to compare each table with the shape the
 * entities expect, and onOpen to keep the handle and start change tracking.
 * createInvalidationTracker names the same four tables so observers learn of writes to them, and
 * clearAllTables empties all four in one transaction. Each DAO accessor creates its DAO on first
 * use and returns that same instance afterwards.
 */
package com.galrabex.play.common.data.local.db;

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

import unnamed.MessageNoticeDao;
import unnamed.MessageNoticeDao_Impl;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;
import unnamed.SystemNoticeDao;
import unnamed.SystemNoticeDao_Impl;
import unnamed.VipShowDao;
import unnamed.VipShowDaoImpl;

/**
 * Room's implementation of {@link AppDatabase}, as its compiler writes one (Room 2.2.5): the
 * tables of the four entities, their schema check and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The cached DAO. It is volatile so that a value written under the lock in messageNoticeDao is
  // seen by threads that read it without the lock.
  public volatile MessageNoticeDao _messageNoticeDao;

  // Filled lazily by systemNoticeDao, with the same volatile caching as _messageNoticeDao.
  public volatile SystemNoticeDao _systemNoticeDao;

  // Filled lazily by vipShowDao, with the same volatile caching as _messageNoticeDao.
  public volatile VipShowDao _vipShowDao;

  // Filled lazily by searchHistoryDao, with the same volatile caching as _messageNoticeDao.
  public volatile SearchHistoryDao _searchHistoryDao;

  // Returns the helper that Room opens the file through. The callback built here decides how a new
  // file gets its tables and how an existing one is checked.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 must equal the version in AppDatabase's annotation. The two strings closing this call
    // are the identity hash, which createAllTables also stores, and the legacy hash that
    // RoomOpenHelper accepts as well.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, types and NOT NULL flags of each CREATE must agree with the TableInfo built
        // for the same table in onValidateSchema; any difference makes validation fail on the next
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageNotice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `business_type` INTEGER NOT NULL, `create_time` TEXT, `msg_type` INTEGER NOT NULL, `msg_url` TEXT, `have_read` INTEGER, `user_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemNotice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `have_read` INTEGER, `title` TEXT, `update_time` TEXT, `msg_type` INTEGER NOT NULL, `notice_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipShow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `msgtype` INTEGER NOT NULL, `rewardscale` INTEGER NOT NULL, `rewardday` INTEGER NOT NULL)");
        // The search text itself is the primary key, so a given text can be stored only once and a
        // second insert of it conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`content` TEXT NOT NULL, PRIMARY KEY(`content`))");
        // The master table keeps the identity hash that Room reads back on later opens to see
        // whether the file matches this schema. The value written must be the same string passed
        // to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '642aa2709e35e42213ec4fc590490a1f')");
      }

      // Runs when Room rebuilds the file instead of migrating it. It drops all four tables, then
      // tells each registered callback about the destructive migration; the list may be null, so
      // the loop is guarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MessageNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `VipShow`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and passes the event on to each registered
      // callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The handle is stored first so that RoomDatabase methods can use it. The invalidation
      // tracker is started on it before the callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step, this removes the sync triggers Room keeps for full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration, because validation follows in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the same order as createAllTables. The first mismatch ends the check
      // with a message that names the entity and prints both the expected and the found shape; the
      // result is valid only when all four tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag and a position in the primary key,
        // which is 1 for the key column and 0 otherwise. The map's initial size of 9 is this
        // table's column count.
        final HashMap<String, TableInfo.Column> _columnsMessageNotice = new HashMap<String, TableInfo.Column>(9);
        _columnsMessageNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("business_type", new TableInfo.Column("business_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("msg_url", new TableInfo.Column("msg_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("have_read", new TableInfo.Column("have_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotice.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMessageNotice = new TableInfo("MessageNotice", _columnsMessageNotice, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read gets the table's real columns, foreign keys and indices from the file.
        // equals then demands the same columns and, as expected here, no foreign keys and no
        // indices.
        final TableInfo _existingMessageNotice = TableInfo.read(_db, "MessageNotice");
        if (! _infoMessageNotice.equals(_existingMessageNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageNotice(com.galrabex.play.common.data.model.MessageNotice).\n"
                  + " Expected:\n" + _infoMessageNotice + "\n"
                  + " Found:\n" + _existingMessageNotice);
        }
        // Seven columns, with id as the only key column, mirroring the SystemNotice CREATE above.
        final HashMap<String, TableInfo.Column> _columnsSystemNotice = new HashMap<String, TableInfo.Column>(7);
        _columnsSystemNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemNotice.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemNotice.put("have_read", new TableInfo.Column("have_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemNotice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemNotice.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemNotice.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemNotice.put("notice_type", new TableInfo.Column("notice_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSystemNotice = new TableInfo("SystemNotice", _columnsSystemNotice, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSystemNotice = TableInfo.read(_db, "SystemNotice");
        if (! _infoSystemNotice.equals(_existingSystemNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemNotice(com.galrabex.play.common.data.model.SystemNotice).\n"
                  + " Expected:\n" + _infoSystemNotice + "\n"
                  + " Found:\n" + _existingSystemNotice);
        }
        // Five columns, with id as the only key column, mirroring the VipShow CREATE above.
        final HashMap<String, TableInfo.Column> _columnsVipShow = new HashMap<String, TableInfo.Column>(5);
        _columnsVipShow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipShow.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipShow.put("msgtype", new TableInfo.Column("msgtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipShow.put("rewardscale", new TableInfo.Column("rewardscale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipShow.put("rewardday", new TableInfo.Column("rewardday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVipShow = new TableInfo("VipShow", _columnsVipShow, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVipShow = TableInfo.read(_db, "VipShow");
        if (! _infoVipShow.equals(_existingVipShow)) {
          return new RoomOpenHelper.ValidationResult(false, "VipShow(com.galrabex.play.common.data.model.VipShow).\n"
                  + " Expected:\n" + _infoVipShow + "\n"
                  + " Found:\n" + _existingVipShow);
        }
        // content is both NOT NULL and key position 1, matching its PRIMARY KEY in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(1);
        _columnsSearchHistory.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.galrabex.play.common.data.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // All four tables matched, so Room may go on opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "642aa2709e35e42213ec4fc590490a1f", "9aa88f767ec073987bbf3c0d7d99a374");
    // The helper opens the file under the configured name through the configured factory, with the
    // callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Names the four tables so that Room can tell which of them a write touched. There are no shadow
  // full-text tables and no views, so both maps are empty.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageNotice", "SystemNotice", "VipShow", "SearchHistory");
  }

  // Deletes every row of all four tables inside one transaction, so either all are cleared or none
  // are. assertNotMainThread throws when this is called on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MessageNotice`");
      _db.execSQL("DELETE FROM `SystemNotice`");
      _db.execSQL("DELETE FROM `VipShow`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally closes it even when a DELETE throws. The checkpoint then
      // writes the log back into the main file. VACUUM runs only when no outer transaction is
      // still open, because SQLite refuses it inside one; it shrinks the file after the deletes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves every call once the DAO exists. The second
  // check inside the lock stops two threads that both saw null from creating two DAOs.
  @Override
  public MessageNoticeDao messageNoticeDao() {
    if (_messageNoticeDao != null) {
      return _messageNoticeDao;
    } else {
      synchronized(this) {
        if(_messageNoticeDao == null) {
          _messageNoticeDao = new MessageNoticeDao_Impl(this);
        }
        return _messageNoticeDao;
      }
    }
  }

  // Same lazy, locked creation as messageNoticeDao.
  @Override
  public SystemNoticeDao systemNoticeDao() {
    if (_systemNoticeDao != null) {
      return _systemNoticeDao;
    } else {
      synchronized(this) {
        if(_systemNoticeDao == null) {
          _systemNoticeDao = new SystemNoticeDao_Impl(this);
        }
        return _systemNoticeDao;
      }
    }
  }

  // Same lazy, locked creation as messageNoticeDao.
  @Override
  public VipShowDao vipShowDao() {
    if (_vipShowDao != null) {
      return _vipShowDao;
    } else {
      synchronized(this) {
        if(_vipShowDao == null) {
          _vipShowDao = new VipShowDaoImpl(this);
        }
        return _vipShowDao;
      }
    }
  }

  // Same lazy, locked creation as messageNoticeDao.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
