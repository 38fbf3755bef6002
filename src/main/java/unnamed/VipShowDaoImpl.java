/*
 * Room DAO implementation for VipShow rows. Inserts replace rows by id, and deletes go by id or
 * clear the table. Each write runs in its own transaction, committed only if the statement
 * completes. getVipShow returns a Flowable that reruns its SELECT for one userId whenever the
 * VipShow table changes. Every blocking method first asserts that no suspending transaction is
 * active.
 */
package unnamed;

import io.reactivex.Flowable;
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

import com.galrabex.play.common.data.model.VipShow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VipShowDaoImpl implements VipShowDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VipShow> __insertionAdapterOfVipShow;

  public final EntityDeletionOrUpdateAdapter<VipShow> __deletionAdapterOfVipShow;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VipShowDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfVipShow = new EntityInsertionAdapter<VipShow>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id, while any other id
        // replaces the row with that id. Example: id 0 inserts a new row; id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `VipShow` (`id`,`msgtype`,`rewardday`,`rewardscale`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VipShow entity) {
        // The bind indexes 1–5 must follow the column list above: id, msgtype, rewardday,
        // rewardscale, userId.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMsgtype());
        statement.bindLong(3, entity.getRewardday());
        statement.bindLong(4, entity.getRewardscale());
        statement.bindLong(5, entity.getUserId());
      }
    };
    this.__deletionAdapterOfVipShow = new EntityDeletionOrUpdateAdapter<VipShow>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipShow` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VipShow entity) {
        // Only the id is bound, so every other field of the entity passed to delete is ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    // Compiled once and shared; deleteAll borrows it with acquire and returns it with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `VipShow`";
        return _query;
      }
    };
  }

  @Override
  public void insertVipShow(List<VipShow> model) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if one insert throws, none of them is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVipShow.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back whenever setTransactionSuccessful was not reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VipShow userModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipShow.handle(userModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // to the pool even when the delete throws.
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
  public Flowable<List<VipShow>> getVipShow(final long userid) {
    final String _sql = "SELECT * FROM `VipShow` WHERE userId == ?";
    // The argument is bound once, so every rerun of the Flowable queries the same userid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userid);
    // false means the query runs outside a transaction; the table list decides which changes
    // trigger a rerun.
    return RxRoom.createFlowable(__db, false, new String[]{"VipShow"}, new Callable<List<VipShow>>() {
      @Override
      public List<VipShow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
          final int _cursorIndexOfRewardday = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardday");
          final int _cursorIndexOfRewardscale = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardscale");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Sized to the row count; no matching rows give an empty list rather than null.
          final List<VipShow> _result = new ArrayList<VipShow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VipShow _item;
            _item = new VipShow();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpMsgtype;
            _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
            _item.setMsgtype(_tmpMsgtype);
            final int _tmpRewardday;
            _tmpRewardday = _cursor.getInt(_cursorIndexOfRewardday);
            _item.setRewardday(_tmpRewardday);
            final int _tmpRewardscale;
            _tmpRewardscale = _cursor.getInt(_cursorIndexOfRewardscale);
            _item.setRewardscale(_tmpRewardscale);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is reused on every rerun, so it goes back to Room only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }
}
