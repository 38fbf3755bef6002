/*
 * Stores MessageNotice rows in a Room database. The constructor builds the insert, delete and two
 * shared update statements once, and later calls reuse them. Each write runs in its own
 * transaction. The two reads return Flowables that re-run their query whenever the MessageNotice
 * table changes. Boolean have_read is written as 1, 0 or NULL and read back as true, false or
 * null, so a null flag survives a round trip.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrabex.play.common.data.model.MessageNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Room's implementation of {@link MessageNoticeDao}, as its compiler writes one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageNoticeDao_Impl implements MessageNoticeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MessageNotice> __insertionAdapterOfMessageNotice;

  public final EntityDeletionOrUpdateAdapter<MessageNotice> __deletionAdapterOfMessageNotice;

  public final SharedSQLiteStatement __preparedStmtOfAllHasRead;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageNotice = new EntityInsertionAdapter<MessageNotice>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any row that clashes on a unique key, and nullif binds an
        // id of 0 as NULL.
        return "INSERT OR REPLACE INTO `MessageNotice` (`id`,`title`,`content`,`business_type`,`create_time`,`msg_type`,`msg_url`,`have_read`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageNotice value) {
        // Parameter positions follow the column list in the query: id is 1 and user_id is 9.
        stmt.bindLong(1, value.id);
        bindString(stmt, 2, value.title);
        bindString(stmt, 3, value.content);
        stmt.bindLong(4, value.businessType);
        bindString(stmt, 5, value.createTime);
        stmt.bindLong(6, value.msgType);
        bindString(stmt, 7, value.msgUrl);
        // have_read keeps three states: true becomes 1, false becomes 0, null becomes NULL.
        final Integer _tmp = value.haveRead == null ? null : (value.haveRead ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        stmt.bindLong(9, value.userId);
      }
    };
    this.__deletionAdapterOfMessageNotice = new EntityDeletionOrUpdateAdapter<MessageNotice>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so an entity whose id is not in the table deletes nothing.
        return "DELETE FROM `MessageNotice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageNotice value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfAllHasRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets have_read on every row of one user at once; the first parameter is the flag and the
        // second the user id.
        return "UPDATE `MessageNotice` set have_read =? where user_id == ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageNotice`";
      }
    };
  }

  // Writes SQL NULL for a null string and the text otherwise.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertUserNotice(final MessageNotice messageNotice) {
    // Room's check that the call is not made inside a suspending transaction; it throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageNotice.insert(messageNotice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserNotices(final List<MessageNotice> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // it stored.
      __insertionAdapterOfMessageNotice.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageNotice messageNotice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageNotice.handle(messageNotice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void allHasRead(final long userId, final Boolean read) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and given back in finally, so the next call can
    // reuse it even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllHasRead.acquire();
    // A null flag is bound as NULL, so the user's rows end up with no read state rather than
    // false.
    final Integer _tmp = read == null ? null : (read ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    _stmt.bindLong(2, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAllHasRead.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table for every user, not only the current one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MessageNotice>> getUserNoticesFlowable(final long useId) {
    // Returns all of one user's notices with no order or limit, emitting the full list again after
    // each table change.
    final String _sql = "SELECT * FROM `MessageNotice` where user_id == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, useId);
    return query(_statement);
  }

  @Override
  public Flowable<List<MessageNotice>> getUserNotices(final long userId, final int pageSize, final int offsets) {
    // Paging example: with pageSize 20 and offsets 40, the 40 newest rows are skipped and the next
    // 20 returned. create_time is bound and read as text, so rows are ordered by comparing those
    // strings.
    final String _sql = "SELECT * FROM `MessageNotice` WHERE user_id == ? ORDER BY `create_time` DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, pageSize);
    _statement.bindLong(3, offsets);
    return query(_statement);
  }

  private Flowable<List<MessageNotice>> query(final RoomSQLiteQuery _statement) {
    // false means the query is not wrapped in a transaction; Room watches the named table to
    // decide when to re-run the Callable.
    return RxRoom.createFlowable(__db, false, new String[]{"MessageNotice"}, new Callable<List<MessageNotice>>() {
      @Override
      public List<MessageNotice> call() throws Exception {
        // Column positions are looked up by name once per run, and then each row becomes a new
        // MessageNotice.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfMsgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_url");
          final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "have_read");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MessageNotice> _result = new ArrayList<MessageNotice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageNotice _item = new MessageNotice();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.businessType = _cursor.getInt(_cursorIndexOfBusinessType);
            _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.msgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item.msgUrl = _cursor.getString(_cursorIndexOfMsgUrl);
            // A NULL have_read comes back as null, not false.
            final Integer _tmp = _cursor.isNull(_cursorIndexOfHaveRead) ? null : _cursor.getInt(_cursorIndexOfHaveRead);
            _item.haveRead = _tmp == null ? null : _tmp != 0;
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
