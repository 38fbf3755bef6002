/*
 * Robolectric tests of the host app's backend layer against a local BackendServer, which is
 * started before and stopped after every test. AppRun helpers sign a user in and walk the app's
 * start screens; assertions then read the calls the server recorded (lastCall, calls) and the
 * app's stored preferences and user. One test builds the Dagger data component to check which
 * interceptors each HTTP client has and in what order. The messages test uses a repository whose
 * Retrofit providers throw, so only the local database answers.
 */
package com.galrabex.play.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.galrabex.play.common.data.model.ChannelConfig;
import com.galrabex.play.common.data.model.ConfigJson;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.login.activity.PhoneLoginActivity;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.system.activity.AdvertActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.ui.user.model.MessageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import dagger.internal.InstanceFactory;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import unnamed.BaseResponse;
import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.DataRepositoryFactory;
import unnamed.MessageNoticeDao;
import unnamed.RequestInterceptor;
import unnamed.ServiceProvider;

/**
 * The backend area: the network layer's rules as the app's start reaches the backend stand-in,
 * and the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * Phone number used for every sign-in and login here.
     */
    private static final String MOBILE = "13800000001";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        backend.start();
    }

    @After
    public void stopBackend() throws Exception {
        // @After runs even when a test fails, so the server's port is always released.
        backend.stop();
    }

    /**
     * A signed-in start: the splash loads the config and the channel's settings and renews the
     * session; each request carries the common parameters (the app's version among them), the
     * signed-in one its sign.
     */
    @Test
    public void splashLoadsConfigAndChannelAndRenewsTheSignedSession() throws Exception {
        // signIn returns the user with its id and session key; the renewal's appsign must be the
        // MD5 of the id followed by the key, e.g. id 5 and key "k" give md5("5k").
        UserBean user = AppRun.signIn(backend, MOBILE);
        AppRun.startSignedIn();

        BackendServer.Call config = backend.lastCall("/app/pub/config/getConfigJson");
        assertEquals("GET", config.method);
        assertEquals("2", config.params.get("ctype"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), config.params.get("osversion"));
        assertEquals(String.valueOf(AppUtils.getLocalVersion()), config.params.get("cversion"));
        // The channel parameter must equal the m1 field of the config the splash saved.
        assertEquals(config.params.get("channel"), SPUtils.getInstance().getObject("sp_config_json", ConfigJson.class).m1);
        assertEquals(1, SPUtils.getInstance().getObject("sp_channel_config", ChannelConfig.class).getMoneynav_show());

        BackendServer.Call session = backend.lastCall("/app/user/session/update");
        assertEquals("POST", session.method);
        assertEquals(MD5Utils.md5(user.userid + user.sessionKey), session.params.get("appsign"));
        // Both requests carry the same device id, so the common parameters come from one source.
        assertEquals(config.params.get("deviceid"), session.params.get("deviceid"));
        assertEquals("2", session.params.get("ctype"));

        // each client has its own interceptors: the XW host's only logs, the backend's adds the
        // common parameters and logs once
        ServiceProvider data = (ServiceProvider) DaggerDataComponent.builder().application(RuntimeEnvironment.getApplication()).build().getDataRepository();
        List<Interceptor> xw = ((OkHttpClient) data.mXRetrofit.get().callFactory()).interceptors();
        List<Interceptor> api = ((OkHttpClient) data.mRetrofit.get().callFactory()).interceptors();
        assertEquals(1, xw.size());
        assertTrue(xw.get(0) instanceof HttpLoggingInterceptor);
        assertEquals(2, api.size());
        assertTrue(api.get(0) instanceof RequestInterceptor);
        assertTrue(api.get(1) instanceof HttpLoggingInterceptor);
    }

    /** A refused answer reaches the screen as the server's message (wrong SMS code on the phone login). */
    @Test
    public void refusedAnswerShowsTheServersMessage() throws Exception {
        AppRun.grantPermissions();
        // Storing the current version as the guide version lets the splash go straight to the
        // advert screen, which the next step expects.
        SPManager.saveGuideVersion(AppUtils.getLocalVersion());
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.start(AppRun.nextStarted(), AdvertActivity.class);
        LoginActivity login = AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        login.mViewModel.phoneLoginCommand.execute();
        PhoneLoginActivity phoneLogin = AppRun.start(AppRun.nextStarted(), PhoneLoginActivity.class);

        phoneLogin.mViewModel.phone.set(MOBILE);
        phoneLogin.mViewModel.smsCode.set("000000");
        phoneLogin.mViewModel.agreeProtocol.set(true);
        phoneLogin.mViewModel.loginCommand.execute();
        // Up to 200 rounds, each advancing the main looper 50 ms and sleeping 10 ms, until a toast
        // appears; if none does, the loop just ends and the assertion fails.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused login must save no user.
        assertNull(UserUtils.getUserBean());
    }

    /** The session expires on the server: the next request the main screen makes leads to the login screen. */
    @Test
    public void expiredSessionLeadsToTheLoginScreen() throws Exception {
        UserBean user = AppRun.signIn(backend, MOBILE);
        MainActivity main = AppRun.startSignedIn();
        // Changing the key on the server makes the next signed request fail its check; the answer
        // carries TOKEN_REFUSED, and the app clears the user and opens the login screen.
        backend.users.get(user.userid).sessionKey = "signed-in-elsewhere";

        // The fourth tab exists as two views and only one is shown at a time, so the visible one
        // is clicked.
        View myTab = main.mBinding.ivFourthTab.isShown() ? main.mBinding.ivFourthTab : main.mBinding.inactiveFourthTab;
        myTab.performClick();
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertNull(UserUtils.getUserBean());
        assertTrue(backend.calls.stream().anyMatch(c -> c.answer != null && c.answer.contains("\"result\":" + BackendServer.TOKEN_REFUSED)));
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
        // Both Retrofit providers throw, so any network use fails the test.
        Provider<Retrofit> noNetwork = () -> {
            throw new AssertionError("no network here");
        };
        DataRepository repository = DataRepositoryFactory.create(noNetwork, noNetwork, InstanceFactory.create(app)).get();
        MessageModel model = new MessageModel(repository);
        MessageNoticeDao dao = model.getMessageNoticeDao();
        // User 7 has three notices; newest first they are "new" (2020-02-01), "mid" (2020-01-15)
        // and "old" (2020-01-01). User 8's notice must never appear in user 7's pages.
        dao.insertUserNotices(Arrays.asList(notice(7, "old", "2020-01-01"), notice(7, "new", "2020-02-01"),
                notice(7, "mid", "2020-01-15"), notice(8, "other", "2020-03-01")));
        UserBean user = new UserBean();
        user.userid = 7;
        user.sessionKey = "key";
        // The model reads the signed-in user's id, so saving user 7 selects whose notices are
        // paged.
        UserUtils.saveUserBean(user);

        // Third page of one row each: the third newest of user 7's notices.
        BaseResponse<List<MessageNotice>> page = await(model.getUserNotices(false, 2, 1));
        assertTrue(page.isSuccess());
        assertEquals(1, page.data.size());
        assertEquals("old", page.data.get(0).title);
        assertFalse(page.data.get(0).haveRead);

        // Marks only user 7's notices as read; user 8's stays unread.
        dao.allHasRead(7, true);
        for (MessageNotice read : dao.getUserNoticesFlowable(7).blockingFirst()) {
            assertTrue(read.haveRead);
        }
        assertFalse(dao.getUserNoticesFlowable(8).blockingFirst().get(0).haveRead);
    }

    /**
     * Subscribes with a TestSubscriber and idles the main looper until a value or an error arrives
     * or 10 seconds pass. An error fails through assertNoErrors; a timeout with no value fails
     * when values().get(0) finds the list empty.
     */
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
