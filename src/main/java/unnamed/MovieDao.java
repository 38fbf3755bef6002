/*
 * A Room DAO that saves MovieEntity rows and reads them all back.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrabex.play.common.data.local.db.entity.MovieEntity;

import java.util.List;

@Dao
public interface MovieDao {
    /**
     * Replaces rows that clash on a key, and returns one row id per movie.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertMovies(List<MovieEntity> movies);

    @Query("SELECT * FROM `MovieEntity`")
    List<MovieEntity> getMoviesByPage();
}
