package com.galrabex.play.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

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
import com.galrabex.play.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import com.galrabex.play.ui.user.model.MessageModel;

import dagger.internal.InstanceFactory;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import javax.inject.Provider;
import retrofit2.Retrofit;
import unnamed.ApiException;
import unnamed.BaseResponse;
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
        // The task wall's set-up, then what the splash screen does (on create, and once
        // permissions are granted): the device fields the request interceptor sends.
        Application app = RuntimeEnvironment.getApplication();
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

    /** The messages screen's local pages: stored per user, read back newest first, page by page. */
    @Test
    public void messagesArePagedFromTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Provider<Retrofit> noNetwork = () -> {
            throw new AssertionError("no network here");
        };
        DataRepository repository = DataRepositoryFactory.create(noNetwork, noNetwork, InstanceFactory.create(app)).get();
        MessageModel model = new MessageModel(repository);
        MessageNoticeDao dao = model.getMessageNoticeDao();
        dao.insertUserNotices(Arrays.asList(notice(7, "old", "2020-01-01"), notice(7, "new", "2020-02-01"),
                notice(7, "mid", "2020-01-15"), notice(8, "other", "2020-03-01")));
        UserBean user = new UserBean();
        user.userid = 7;
        user.sessionKey = "key";
        UserUtils.saveUserBean(user);

        // Third page of one row each: the third newest of user 7's notices.
        BaseResponse<List<MessageNotice>> page = await(model.getUserNotices(false, 2, 1));
        assertTrue(page.isSuccess());
        assertEquals(1, page.data.size());
        assertEquals("old", page.data.get(0).title);
        assertFalse(page.data.get(0).haveRead);

        dao.allHasRead(7, true);
        for (MessageNotice read : dao.getUserNoticesFlowable(7).blockingFirst()) {
            assertTrue(read.haveRead);
        }
        assertFalse(dao.getUserNoticesFlowable(8).blockingFirst().get(0).haveRead);
    }

    private static <T> T await(Flowable<T> flowable) throws InterruptedException {
        TestSubscriber<T> subscriber = flowable.test();
        long end = System.currentTimeMillis() + 10000;
        while (subscriber.values().isEmpty() && subscriber.errors().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        subscriber.assertNoErrors();
        return subscriber.values().get(0);
    }
}
