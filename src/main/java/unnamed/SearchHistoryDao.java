/*
 * Room DAO for the SearchHistory table: an insert replaces any row with the same primary key, and
 * reads stream the whole table.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrabex.play.common.data.model.SearchHistory;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The game search's history: each searched text once, newest replacing an equal one.
 */
@Dao
public interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(SearchHistory history);

    @Delete
    void delete(SearchHistory history);

    @Query("DELETE FROM `SearchHistory`")
    void deleteAll();

    /**
     * Takes no id: it returns every row in no set order, and Room emits the list again whenever
     * the table changes.
     */
    @Query("SELECT * FROM `SearchHistory`")
    Flowable<List<SearchHistory>> getHistoryById();
}
