/*
 * Room access for VipShow rows: a per-user query returned as an RxJava Flowable that emits again
 * when the table changes, deletion of a given entity, and bulk insert.
 */
package unnamed;

import io.reactivex.Flowable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrabex.play.common.data.model.VipShow;

import java.util.List;

/**
 * VipShow DAO 数据访问层
 */
@Dao
public interface VipShowDao {

    @Query("SELECT * FROM `VipShow` WHERE userId == :userId")
    Flowable<List<VipShow>> getVipShow(long userId);

    @Delete
    void delete(VipShow VipShow);

    /**
     * REPLACE overwrites any existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVipShow(List<VipShow> VipShows);

}
