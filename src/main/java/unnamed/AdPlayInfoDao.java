/*
 * Room data-access interface for the `ADPlayInfo` table. It reads every row as observable
 * `LiveData` and inserts a list of rows, replacing any row whose key conflicts.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AdPlayInfoDao {
    @Query("SELECT * FROM `ADPlayInfo`")
    LiveData<List<AdPlayInfo>> loadAllPlayInfo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPlayInfo(List<AdPlayInfo> bean);
}
