package com.galrabex.play.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.data.local.db.AppDatabase;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import unnamed.ActivityHolder;
import unnamed.ApiException;
import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.ErrorHandler;
import unnamed.PlayApiService;
import unnamed.DataRepositoryFactory;
import unnamed.MessageNoticeDao;

/**
 * The backend area: the network layer against the backend stand-in, and the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private static final String MOBILE = "13800000001";

    private BackendServer server;
    private PlayApiService api;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        server.start();
        // What the Application does at start, then the splash screen (on create, and once
        // permissions are granted): the device fields the request interceptor sends.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ActivityHolder.init(app);
        XQApiFactory.getInstance().init(app);
        AppDevice.initSysTemDevice();
        AppDevice.initPermissionDevice();
        api = DaggerDataComponent.builder().application(RuntimeEnvironment.getApplication()).build()
                .getDataRepository().getRetrofitService(PlayApiService.class);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private UserBean login() {
        String sign = MD5Utils.md5(MOBILE + "1" + BackendServer.SMS_SALT).toLowerCase();
        assertEquals(1000, api.sendSMS(MOBILE, 1, sign).blockingFirst().getResult());
        return api.mobileLogin("pc", MOBILE, "1", "1", server.smsCodes.get(MOBILE))
                .compose(RxUtil.<UserBean>handleResult()).blockingFirst();
    }

    /** Login and user info: each request carries the common parameters and its sign. */
    @Test
    public void commonParametersAndSignsReachTheBackend() {
        UserBean user = login();
        BackendServer.Call sms = server.lastCall("/app/pub/sms/send");
        assertEquals("POST", sms.method);
        assertEquals("2", sms.params.get("ctype"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), sms.params.get("osversion"));
        assertEquals(MOBILE, sms.params.get("mobile"));

        UserInfo info = api.getUserInfo(user.userid, MD5Utils.md5(user.userid + user.sessionKey))
                .compose(RxUtil.<UserInfo>handleResult()).blockingFirst();
        assertEquals(MOBILE, info.mobile);
        BackendServer.Call get = server.lastCall("/app/user/info/get");
        assertEquals("GET", get.method);
        assertEquals("2", get.params.get("ctype"));
        assertEquals(sms.params.get("deviceid"), get.params.get("deviceid"));
    }

    /** A refused answer becomes the app's ApiException, carrying the server's message and code. */
    @Test
    public void errorCodeBecomesTheAppsError() {
        Throwable error = api.sendSMS(MOBILE, 1, "forged").compose(RxUtil.<String>handleResult())
                .test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof ApiException);
        assertEquals("签名错误", ErrorHandler.processException(error, "发送失败"));
        assertEquals(BackendServer.BAD_SIGN, ErrorHandler.processExceptionCode(error, 0));
    }

    /** After logout the old session is refused, and the app drops its stored user. */
    @Test
    public void refusedTokenSignsTheUserOut() {
        UserBean user = login();
        UserUtils.saveUserBean(user);
        String appSign = MD5Utils.md5(user.userid + user.sessionKey);
        assertEquals(1000, api.logout(user.userid, appSign).blockingFirst().getResult());

        BaseEntity<UserInfo> refused = api.getUserInfo(user.userid, appSign).blockingFirst();
        assertEquals(BackendServer.TOKEN_REFUSED, refused.getResult());
        api.getUserInfo(user.userid, appSign).compose(RxUtil.<UserInfo>handleResult())
                .test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).assertNoValues();
        assertNull(UserUtils.getUserBean());
    }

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
