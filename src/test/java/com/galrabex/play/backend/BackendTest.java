package com.galrabex.play.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galrabex.play.common.data.local.db.AppDatabase;
import com.galrabex.play.common.data.model.MessageNotice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import unnamed.DataRepository;
import unnamed.DataRepositoryFactory;
import unnamed.MessageNoticeDao;

/**
 * The backend area: the network layer against the backend stand-in, and the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private static MessageNotice notice(long userId, String title, String createTime) {
        MessageNotice notice = new MessageNotice();
        notice.userId = userId;
        notice.title = title;
        notice.createTime = createTime;
        return notice;
    }

    /** A screen's messages: saved through the DAO, read back per user, newest first, paged. */
    @Test
    public void messagesAreStoredPerUserAndPaged() {
        Application app = RuntimeEnvironment.getApplication();
        Provider<Retrofit> noNetwork = () -> {
            throw new AssertionError("no network here");
        };
        DataRepository repository = DataRepositoryFactory.create(noNetwork, noNetwork, InstanceFactory.create(app)).get();
        MessageNoticeDao dao = repository.getRoomDatabase(AppDatabase.class, "room.db").messageNoticeDao();

        dao.insertUserNotices(Arrays.asList(notice(7, "old", "2020-01-01"), notice(7, "new", "2020-02-01"),
                notice(7, "mid", "2020-01-15"), notice(8, "other", "2020-03-01")));

        List<MessageNotice> first = dao.getUserNotices(7, 2, 0).blockingFirst();
        assertEquals(Arrays.asList("new", "mid"), Arrays.asList(first.get(0).title, first.get(1).title));
        List<MessageNotice> second = dao.getUserNotices(7, 2, 2).blockingFirst();
        assertEquals(1, second.size());
        assertEquals("old", second.get(0).title);
        assertFalse(second.get(0).haveRead);

        dao.allHasRead(7, true);
        for (MessageNotice read : dao.getUserNoticesFlowable(7).blockingFirst()) {
            assertTrue(read.haveRead);
        }
        assertFalse(dao.getUserNoticesFlowable(8).blockingFirst().get(0).haveRead);
    }
}
