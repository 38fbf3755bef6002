/*
 * Room data-access implementation that stores and queries per-advert play records in the
 * ADPlayInfo table. One shared RoomDatabase backs every method. An insertion adapter and a delete
 * statement are compiled once in the constructor and reused across calls. Writes run inside a
 * transaction. Reads bind their arguments into pooled RoomSQLiteQuery objects, map cursor rows to
 * AdPlayInfo objects or a count, and release the cursor and query in finally blocks. One query is
 * exposed as LiveData, which re-runs whenever the table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PlayInfoDaoImpl implements PlayInfoDao {
  public final RoomDatabase __db;

  /**
   * Reused for every insert; it binds an entity into its compiled INSERT statement.
   */
  public final EntityInsertionAdapter<AdPlayInfo> __insertionAdapterOfADPlayInfo;

  /**
   * Pooled delete statement; callers must release it after each use so it can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOldPlayInfo;

  public PlayInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfADPlayInfo = new EntityInsertionAdapter<AdPlayInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL instead of storing 0, and OR REPLACE overwrites any
        // row that collides on a key instead of failing.
        return "INSERT OR REPLACE INTO `ADPlayInfo` (`id`,`advert_id`,`playtime`,`playHourTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPlayInfo value) {
        stmt.bindLong(1, value.getId());
        // A null advert id is bound as SQL NULL, since bindString does not take null.
        if (value.getAdvertID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvertID());
        }
        stmt.bindLong(3, value.getPlaytime());
        stmt.bindLong(4, value.getPlayHourTime());
      }
    };
    this.__preparedStmtOfDeleteOldPlayInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM `ADPlayInfo` where `advert_id`=? and `playHourTime` < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPlayInfo(AdPlayInfo adPlayInfo) {
    // Room's check that the call is not made from within a suspending transaction, done before
    // opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction rolls the insert back.
      __insertionAdapterOfADPlayInfo.insert(adPlayInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPlayInfo(List<AdPlayInfo> adPlayInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row rolls back the whole list.
      __insertionAdapterOfADPlayInfo.insert(adPlayInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getPlayTime(String advertId, long playHourTime) {
    final String _sql = "SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=? and `playHourTime` =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (advertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, advertId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, playHourTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query always yields one row; the fallback to 0 only guards an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public void deleteOldPlayInfo(String advertId, long playHourTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPlayInfo.acquire();
    int _argIndex = 1;
    if (advertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, playHourTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is not handed to another
      // caller while still in use.
      __preparedStmtOfDeleteOldPlayInfo.release(_stmt);
    }
  }

  @Override
  public List<AdPlayInfo> getAllPlayInfo() {
    final String _sql = "SELECT * FROM `ADPlayInfo`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on SELECT * column order; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdvertID = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_id");
      final int _cursorIndexOfPlaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
      final int _cursorIndexOfPlayHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playHourTime");
      // The row count is used to presize the list; an empty table yields an empty list, never
      // null.
      final List<AdPlayInfo> _result = new ArrayList<AdPlayInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdPlayInfo _item;
        _item = new AdPlayInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdvertID;
        // advert_id may be NULL in the table, in which case the entity gets a null advert id.
        _tmpAdvertID = _cursor.getString(_cursorIndexOfAdvertID);
        _item.setAdvertID(_tmpAdvertID);
        final long _tmpPlaytime;
        _tmpPlaytime = _cursor.getLong(_cursorIndexOfPlaytime);
        _item.setPlaytime(_tmpPlaytime);
        final long _tmpPlayHourTime;
        _tmpPlayHourTime = _cursor.getLong(_cursorIndexOfPlayHourTime);
        _item.setPlayHourTime(_tmpPlayHourTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdPlayInfo> getPlayInfoByAdvertID(String advertID) {
    final String _sql = "SELECT * FROM `ADPlayInfo` WHERE `advert_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (advertID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, advertID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdvertID = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_id");
      final int _cursorIndexOfPlaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
      final int _cursorIndexOfPlayHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playHourTime");
      final List<AdPlayInfo> _result = new ArrayList<AdPlayInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdPlayInfo _item;
        _item = new AdPlayInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdvertID;
        _tmpAdvertID = _cursor.getString(_cursorIndexOfAdvertID);
        _item.setAdvertID(_tmpAdvertID);
        final long _tmpPlaytime;
        _tmpPlaytime = _cursor.getLong(_cursorIndexOfPlaytime);
        _item.setPlaytime(_tmpPlaytime);
        final long _tmpPlayHourTime;
        _tmpPlayHourTime = _cursor.getLong(_cursorIndexOfPlayHourTime);
        _item.setPlayHourTime(_tmpPlayHourTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AdPlayInfo>> loadAllPlayInfo() {
    final String _sql = "SELECT * FROM `ADPlayInfo`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the ADPlayInfo table is invalidated, so observers receive
    // a fresh list after every write to it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ADPlayInfo"}, false, new Callable<List<AdPlayInfo>>() {
      @Override
      public List<AdPlayInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdvertID = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_id");
          final int _cursorIndexOfPlaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
          final int _cursorIndexOfPlayHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playHourTime");
          final List<AdPlayInfo> _result = new ArrayList<AdPlayInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdPlayInfo _item;
            _item = new AdPlayInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAdvertID;
            _tmpAdvertID = _cursor.getString(_cursorIndexOfAdvertID);
            _item.setAdvertID(_tmpAdvertID);
            final long _tmpPlaytime;
            _tmpPlaytime = _cursor.getLong(_cursorIndexOfPlaytime);
            _item.setPlaytime(_tmpPlaytime);
            final long _tmpPlayHourTime;
            _tmpPlayHourTime = _cursor.getLong(_cursorIndexOfPlayHourTime);
            _item.setPlayHourTime(_tmpPlayHourTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes only its cursor; the query stays bound because later runs reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object lives as long as the callable and goes back to the pool only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public int getPlayTimeInMillis(String advertId, long playTime) {
    final String _sql = "SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=? and `playtime` >?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (advertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, advertId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, playTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
