/*
 * A Room DAO implementation for the SearchHistory table, whose only mapped column is content. The
 * constructor prepares an insert-or-replace adapter, a delete-by-content adapter and a shared
 * delete-all statement against the given database. Each write method wraps one of these in its own
 * transaction. The two query methods run the same SELECT and return observable results that rerun
 * it whenever the SearchHistory table is invalidated. Writes run synchronously on the caller's
 * thread.
 */
package unnamed;

import io.reactivex.Flowable;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrabex.play.common.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

    public final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict, the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `SearchHistory` (`content`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                // A null content is bound as SQL NULL rather than passed to bindString.
                if (value.getContent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContent());
                }
            }
        };
        this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                // Deletes each row whose content equals the entity's content. A null content binds
                // NULL, and `= NULL` matches no row, so nothing is deleted in that case.
                return "DELETE FROM `SearchHistory` WHERE `content` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                if (value.getContent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContent());
                }
            }
        };
        // The statement is compiled once and handed out through acquire and release, so deleteAll
        // must release every statement it acquires.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `SearchHistory`";
                return _query;
            }
        };
    }

    @Override
    public void insertHistory(SearchHistory history) {
        // Throws if called inside a suspending transaction. Otherwise the insert runs in its own
        // transaction and is committed only if setTransactionSuccessful is reached.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSearchHistory.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            // Always runs, and rolls the transaction back if insert threw before it was marked
            // successful.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(SearchHistory history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle executes the delete and returns the affected row count, which is discarded
            // here.
            __deletionAdapterOfSearchHistory.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the pool even when the delete throws.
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

    /**
     * The query is acquired once here and reused on every rerun of call. It is released only in
     * finalize, when the callable is collected.
     */
    public LiveData<List<SearchHistory>> loadAllHistory() {
        final String _sql = "SELECT * FROM `SearchHistory`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing false means call is not wrapped in a transaction. The LiveData recomputes call
        // while it is observed and after each invalidation of SearchHistory.
        return __db.getInvalidationTracker().createLiveData(new String[]{"SearchHistory"}, false, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws IllegalArgumentException if the result set has no content column.
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // The list is sized from getCount, so an empty table yields an empty list, not
                    // null.
                    final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistory _item;
                        _item = new SearchHistory();
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally keeps the cursor from leaking when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<SearchHistory>> getHistoryById() {
        final String _sql = "SELECT * FROM `SearchHistory`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flowable runs call on subscription and again after each invalidation of
        // SearchHistory. Passing false means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"SearchHistory"}, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistory _item;
                        _item = new SearchHistory();
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared query is released only when this callable is finalized, so it stays
                // acquired for as long as the Flowable can rerun it.
                _statement.release();
            }
        });
    }
}
