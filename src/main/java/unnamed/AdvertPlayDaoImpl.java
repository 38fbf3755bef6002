/*
 * Stores and queries ad play records in the ADPlayInfo table through Room. Writes use two
 * statements built once in the constructor, an insert-or-replace adapter and a shared delete
 * statement, and each write runs inside a transaction on __db. Reads build a one-off query, map
 * each cursor row onto a fresh AdPlayInfo by column name, and always close the cursor and release
 * the query in finally. Two count queries filter by advert_id plus either playHourTime or
 * playtime. loadAllPlayInfo wraps the full-table read in LiveData that reruns when the table
 * changes.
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

public final class AdvertPlayDaoImpl implements AdPlayInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AdPlayInfo> __insertionAdapterOfADPlayInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOldPlayInfo;

  public AdvertPlayDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Columns bind in the order the query lists them: id, advert_id, playtime, playHourTime.
    // nullif turns an id of 0 into NULL so the database assigns a key. A row that conflicts with
    // an existing unique key replaces that row instead of failing.
    this.__insertionAdapterOfADPlayInfo = new EntityInsertionAdapter<AdPlayInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ADPlayInfo` (`id`,`advert_id`,`playtime`,`playHourTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPlayInfo value) {
        stmt.bindLong(1, value.getId());
        // A null advert id is stored as SQL NULL. Rows stored this way are never matched by the
        // advert_id = ? filters below, because NULL never compares equal.
        if (value.getAdvertID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvertID());
        }
        stmt.bindLong(3, value.getPlaytime());
        stmt.bindLong(4, value.getPlayHourTime());
      }
    };
    // Compiled once and handed out with acquire/release, so every acquire must be matched by a
    // release. It removes one advert's rows whose playHourTime is strictly below the bound: with
    // bound 10, a row at 10 stays and a row at 9 is deleted.
    this.__preparedStmtOfDeleteOldPlayInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM `ADPlayInfo` where `advert_id`=? and `playHourTime` < ?";
        return _query;
      }
    };
  }

  /**
   * The insert runs in a transaction, so an exception before setTransactionSuccessful makes
   * endTransaction roll it back.
   */
  public void insertPlayInfo(AdPlayInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfADPlayInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPlayInfo(List<AdPlayInfo> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfADPlayInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters are bound before the transaction starts. The statement is released in finally even
   * when the delete throws; otherwise the shared statement would stay held. A null ID binds NULL
   * and deletes nothing.
   */
  public void deleteOldPlayInfo(String ID, long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPlayInfo.acquire();
    int _argIndex = 1;
    if (ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ID);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldPlayInfo.release(_stmt);
    }
  }

  /**
   * Column indices are resolved by name once before the loop and throw if a column is absent. The
   * list is presized to the row count, and an empty table yields an empty list.
   */
  public List<AdPlayInfo> getAllPlayInfo() {
    final String _sql = "SELECT * FROM `ADPlayInfo`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * Uses the same mapping as getAllPlayInfo, limited to rows with the given advert id. A null ID
   * matches no rows and returns an empty list.
   */
  public List<AdPlayInfo> getPlayInfoByAdvertID(String ID) {
    final String _sql = "SELECT * FROM `ADPlayInfo` WHERE `advert_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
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

  /**
   * Returns a row count, not a duration: the number of rows for the advert whose playHourTime
   * equals date exactly. If the cursor has no first row, the result falls back to 0.
   */
  public int getPlayTime(String ID, long date) {
    final String _sql = "SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=? and `playHourTime` =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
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

  /**
   * Also returns a row count: rows for the advert whose playtime is strictly greater than date.
   * With playtimes 100 and 200 and date 100, the result is 1.
   */
  public int getPlayTimeInMillis(String ID, long date) {
    final String _sql = "SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=? and `playtime` >?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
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

  /**
   * The query object is kept for the LiveData's lifetime because the invalidation tracker reruns
   * call() whenever ADPlayInfo changes. It is released only in finalize, not after each run.
   */
  @Override
  public LiveData<List<AdPlayInfo>> loadAllPlayInfo() {
    final String _sql = "SELECT * FROM `ADPlayInfo`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ADPlayInfo"}, false, new Callable<List<AdPlayInfo>>() {
      @Override
      public List<AdPlayInfo> call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally. The row mapping matches
        // getAllPlayInfo.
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
