/*
 * Room data access for MovieEntity rows. insertMovies writes a whole list inside one transaction
 * with INSERT OR REPLACE, and getMoviesByPage reads every row of the table into entities. Both use
 * the shared RoomDatabase and first assert that they are not being called from a suspending
 * transaction. The insertion adapter binds the seven entity fields to the statement's placeholders
 * in column order, writing SQL NULL for null fields, and the reader maps the same columns back,
 * keeping NULL id and runtime as null Longs.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrabex.play.common.data.local.db.entity.MovieEntity;

import java.util.ArrayList;
import java.util.List;

public final class MovieDaoImpl implements MovieDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MovieEntity> __insertionAdapterOfMovieEntity;

  public MovieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so every insertMovies call goes through the same adapter and its
    // statement.
    this.__insertionAdapterOfMovieEntity = new EntityInsertionAdapter<MovieEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row, such as one with a duplicate key, overwrite the old
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `MovieEntity` (`id`,`header`,`posterPath`,`description`,`releaseDate`,`runtime`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
        // Placeholders are 1-based and follow the column list above; each nullable field binds
        // NULL rather than passing null to a typed binder.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // getId is a Long here and is unboxed for bindLong, which is safe only because the null
          // case is handled above.
          stmt.bindLong(1, value.getId());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeader());
        }
        if (value.getPosterPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosterPath());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReleaseDate());
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRuntime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
      }
    };
  }

  @Override
  public long[] insertMovies(List<MovieEntity> movies) {
    // This is Room's guard against calling this blocking method from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per entity, in list order.
      long[] _result = __insertionAdapterOfMovieEntity.insertAndReturnIdsArray(movies);
      // Success is marked before endTransaction so the inserts commit; an exception skips this
      // line, and endTransaction then rolls back every insert in the list.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MovieEntity> getMoviesByPage() {
    final String _sql = "SELECT * FROM `MovieEntity`";
    // Takes no bound arguments; the query object comes from Room's pool and is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfPosterPath = CursorUtil.getColumnIndexOrThrow(_cursor, "posterPath");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieEntity _item;
        _item = new MovieEntity();
        final Long _tmpId;
        // id and runtime are nullable Longs, so a NULL column is checked first instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpHeader;
        // getString gives null for a NULL column, so the string fields need no separate check.
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpPosterPath;
        _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
        _item.setPosterPath(_tmpPosterPath);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.setReleaseDate(_tmpReleaseDate);
        final Long _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfRuntime)) {
          _tmpRuntime = null;
        } else {
          _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
        }
        _item.setRuntime(_tmpRuntime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
