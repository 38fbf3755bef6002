/*
 * Room data access for stored MessageNotice rows, mostly filtered by user id. It covers streams of
 * a user's notices, inserts that replace rows with a conflicting key, deletion, marking all of a
 * user's notices read, and clearing the table.
 */
package unnamed;

import io.reactivex.Flowable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrabex.play.common.data.model.MessageNotice;

import java.util.List;

@Dao
public interface MessageNoticeDao {

    @Query("SELECT * FROM `MessageNotice` where user_id == :useId ")
    Flowable<List<MessageNotice>> getUserNoticesFlowable(long useId);

    /**
     * Newest first; offsets counts rows, not pages, so page n with a pageSize of 20 uses an offset
     * of 20*n, and page 2 starts at row 40.
     */
    @Query("SELECT * FROM `MessageNotice` WHERE user_id == :userId ORDER BY `create_time` DESC LIMIT :pageSize OFFSET :offsets ")
    Flowable<List<MessageNotice>> getUserNotices(long userId, int pageSize,int offsets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserNotice(MessageNotice messageNotice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserNotices(List<MessageNotice> list);

    @Delete
    void delete(MessageNotice messageNotice);

    @Query("UPDATE `MessageNotice` set have_read =:read where user_id == :userId")
    void allHasRead(long userId,Boolean read);

    @Query("DELETE FROM `MessageNotice`")
    void deleteAll();

}
