/*
 * Runs SQL against the SystemNotice table for the DAO. Every write runs on the calling thread
 * inside its own transaction. The two whole-table statements are shared, so each call acquires one
 * and releases it afterwards. Both queries return a Flowable that re-reads the table each time it
 * changes. Rows are mapped to SystemNotice objects by one cursor routine that both queries share.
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

import com.galrabex.play.common.data.model.SystemNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Room's implementation of {@link SystemNoticeDao}, as its compiler writes one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemNoticeDao_Impl implements SystemNoticeDao {
  public final RoomDatabase __db;

  // INSERT OR REPLACE means a notice whose id is already stored overwrites that row. nullif turns
  // an id of 0 into NULL, so SQLite chooses the id for an integer primary key.
  public final EntityInsertionAdapter<SystemNotice> __insertionAdapterOfSystemNotice;

  public final EntityDeletionOrUpdateAdapter<SystemNotice> __deletionAdapterOfSystemNotice;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfAllHasRead;

  public SystemNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemNotice = new EntityInsertionAdapter<SystemNotice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SystemNotice` (`id`,`content`,`have_read`,`title`,`update_time`,`msg_type`,`notice_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemNotice value) {
        stmt.bindLong(1, value.id);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        // haveRead is stored as 1 or 0, and a null Boolean stays NULL rather than becoming false.
        final Integer _tmp = value.haveRead == null ? null : (value.haveRead ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.updateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.updateTime);
        }
        // msgType and noticeType are primitive ints, so unlike the other columns they are never
        // NULL.
        stmt.bindLong(6, value.msgType);
        stmt.bindLong(7, value.noticeType);
      }
    };
    this.__deletionAdapterOfSystemNotice = new EntityDeletionOrUpdateAdapter<SystemNotice>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the notice passed in are ignored.
        return "DELETE FROM `SystemNotice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemNotice value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SystemNotice`";
      }
    };
    this.__preparedStmtOfAllHasRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument is the new value and the second picks which rows change. For example,
        // allHasRead(true, false) sets every row with have_read 0 to 1.
        return "UPDATE `SystemNotice` set have_read =? where have_read == ?";
      }
    };
  }

  @Override
  public void insertNotice(final SystemNotice notice) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSystemNotice.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNoticeList(final List<SystemNotice> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every notice is stored or none is.
      __insertionAdapterOfSystemNotice.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SystemNotice notice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting a notice that is not stored does
      // nothing.
      __deletionAdapterOfSystemNotice.handle(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the shared
    // statement always goes back for reuse, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void allHasRead(final Boolean read, final Boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllHasRead.acquire();
    int _argIndex = 1;
    final Integer _tmp = read == null ? null : (read ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null isRead binds NULL. In SQL, have_read == NULL is never true, so in that case no row
    // changes.
    final Integer _tmp_1 = isRead == null ? null : (isRead ? 1 : 0);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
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
  public Flowable<List<SystemNotice>> getSystemNotices(final int pageSize, final int offsets) {
    // update_time is bound as text, so the order is the text order of its values. For example,
    // pageSize 20 with offsets 40 returns the 41st to 60th newest rows.
    final String _sql = "SELECT * FROM `SystemNotice` ORDER BY `update_time` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, offsets);
    return query(_statement);
  }

  @Override
  public Flowable<List<SystemNotice>> getSystemNoticesFlowable() {
    // There is no ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM SystemNotice ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  private Flowable<List<SystemNotice>> query(final RoomSQLiteQuery _statement) {
    // Listing SystemNotice makes the Flowable call the Callable again whenever that table is
    // written. The false flag means the read does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"SystemNotice"}, new Callable<List<SystemNotice>>() {
      @Override
      public List<SystemNotice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "have_read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_type");
          final List<SystemNotice> _result = new ArrayList<SystemNotice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SystemNotice _item = new SystemNotice();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            // The NULL check comes first because getInt cannot tell a NULL apart from 0. This
            // keeps an unknown read state null.
            final Integer _tmp = _cursor.isNull(_cursorIndexOfHaveRead) ? null : _cursor.getInt(_cursorIndexOfHaveRead);
            _item.haveRead = _tmp == null ? null : _tmp != 0;
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.msgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item.noticeType = _cursor.getInt(_cursorIndexOfNoticeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flowable may run the query many times, so the statement goes back to Room's pool only
      // when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
