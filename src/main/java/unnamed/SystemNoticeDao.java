/*
 * Room data-access interface for SystemNotice rows. It offers paged and full reads as RxJava
 * Flowables, single and bulk deletes, inserts that replace rows with conflicting keys, and a bulk
 * update of the read flag.
 */
package unnamed;

import io.reactivex.Flowable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrabex.play.common.data.model.SystemNotice;

import java.util.List;

@Dao
public interface SystemNoticeDao {

    /**
     * Returns the newest notices first by update_time; for example, pageSize 20 with offsets 40
     * returns rows 41 to 60.
     */
    @Query("SELECT * FROM `SystemNotice` ORDER BY `update_time` DESC LIMIT :pageSize OFFSET :offsets")
    Flowable<List<SystemNotice>> getSystemNotices(int pageSize, int offsets);

    /**
     * Returns the whole table in no set order, and Room emits a new list whenever the table
     * changes.
     */
    @Query("SELECT * FROM SystemNotice ")
    Flowable<List<SystemNotice>> getSystemNoticesFlowable();

    @Delete
    void delete(SystemNotice notice);

    @Query("DELETE FROM `SystemNotice`")
    void deleteAll();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotice(SystemNotice notice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNoticeList(List<SystemNotice> list);


    /**
     * Sets have_read to read on every row whose have_read equals isRead; for example, (true,
     * false) marks all unread notices as read.
     */
    @Query("UPDATE `SystemNotice` set have_read =:read where have_read == :isRead")
    void allHasRead(Boolean read, Boolean isRead);

}
