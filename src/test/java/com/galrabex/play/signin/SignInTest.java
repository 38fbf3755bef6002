package com.galrabex.play.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.repository.QQRepository;
import com.galrabex.play.common.router.SchemeFilterActivity;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.ui.game.activity.GameActivity;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.login.activity.PhoneLoginActivity;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.user.activity.AccountManagerActivity;
import com.galrabex.play.ui.system.activity.GuideActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAccountManagerBindingImpl;
import unnamed.MiniGameJumper;

/**
 * Sign-in from the app's start: phone and WeChat login, binding, sign-out, the login route guard;
 * and sharing through QQ.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final String MOBILE = "13900000007";

    private Application app;
    private Activity activity;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        backend = new BackendServer();
        backend.start();
    }

    @After
    public void tearDown() {
        // Ends the screens newest first, the reverse of their opening, as a back stack unwinds;
        // the backend stops only after them.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        backend.stop();
    }

    /** The login screens a test opened, ended when it ends as a process's end ends them. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Like AppRun.start, keeping the screen to end it when it finishes, as Android does. */
    private <T extends Activity> ActivityController<T> open(Intent intent, Class<T> expected) {
        // A start of any other activity fails here, before anything is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        // Kept so tearDown ends it; a test that ends a screen itself must remove it from this list
        // first.
        screens.add(screen);
        return screen;
    }

    /** Lets background work finish and a second of app time pass, as between a user's taps of a button. */
    private static void idle() throws InterruptedException {
        // 20 rounds of 50 ms make one second of main-looper time; the 20 ms real sleep each round
        // (400 ms in all) gives background threads time to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The first start up to the login screen, its protocol agreed in the dialog it shows. */
    private ActivityController<LoginActivity> firstStartToLogin() throws Exception {
        // The splash asks for permissions, so they are granted before it starts.
        AppRun.grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = AppRun.start(AppRun.nextStarted(), GuideActivity.class);
        // The guide is moved to its last page before its start button is pressed.
        guide.mBinding.viewPager.setCurrentItem(guide.images.size() - 1);
        idle();
        guide.mBinding.btnStart.performClick();
        ActivityController<LoginActivity> login = open(AppRun.nextStarted(), LoginActivity.class);
        // Agrees in the protocol dialog the login screen shows; the idle lets the dialog's work
        // run.
        login.get().protocolDialog.mBinding.btnRight.performClick();
        idle();
        return login;
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of one app-second each, stopping early once done holds; it never fails
        // by itself, so the assertion after it does. The last idle settles what follows the
        // condition.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
        }
        idle();
    }

    /**
     * Phone login from the first start with the code the backend sent: an empty and a short number
     * and a wrong code show their messages; the user lands on the main screen and the next start
     * skips the login.
     */
    @Test
    public void phoneLoginFromTheFirstStartKeepsTheUser() throws Exception {
        ActivityController<LoginActivity> login = firstStartToLogin();
        login.get().mBinding.phoneLoginButton.performClick();
        PhoneLoginActivity phone = open(AppRun.nextStarted(), PhoneLoginActivity.class).get();
        // Opening the phone screen finishes the login screen.
        assertTrue(login.get().isFinishing());
        // Removed from the list and ended here, so tearDown does not end it a second time.
        screens.remove(login);
        login.pause().stop().destroy();

        // An empty number gives the wrong-number message and sends nothing.
        phone.mBinding.sendSmsButton.performClick();
        idle();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number gets as far as sending, which fails; the button is enabled again
        // once the failure is shown.
        phone.mBinding.phoneEdit.setText("1390000");
        phone.mBinding.sendSmsButton.performClick();
        idleUntil(() -> phone.mBinding.sendSmsButton.isEnabled());
        assertEquals("发送验证码失败，请重新尝试！", ShadowToast.getTextOfLatestToast());
        phone.mBinding.phoneEdit.setText(MOBILE);
        phone.mBinding.sendSmsButton.performClick();
        idleUntil(() -> "验证码已成功发送,请注意查收哦~".equals(ShadowToast.getTextOfLatestToast()));
        // After a sent code the button counts down. The pattern accepts 0 to 59 seconds, e.g.
        // "59秒后重发" or "7秒后重发".
        assertFalse(phone.mBinding.sendSmsButton.isEnabled());
        assertTrue(phone.mBinding.sendSmsButton.getText().toString().matches("[1-5]?[0-9]秒后重发"));

        // A code the backend never sent.
        phone.mBinding.codeEdit.setText("000000");
        phone.mBinding.loginButton.performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code the backend recorded for this number.
        phone.mBinding.codeEdit.setText(backend.smsCodes.get(MOBILE));
        phone.mBinding.loginButton.performClick();
        // A successful login shows the dialog that asks to bind WeChat.
        idleUntil(() -> phone.commonDialog != null);
        idle();
        // a user without WeChat is asked to bind it: WeChat answers with a code, bound to the user
        installWeChat();
        phone.commonDialog.mBinding.btnCommonConfirm.performClick();
        // The confirm leaves the app for WeChat's package.
        assertEquals("com.tencent.mm", AppRun.nextStarted().getComponent().getPackageName());
        weChatAnswers(true, "wx-bind-1");
        MainActivity main = AppRun.start(AppRun.nextStarted(), MainActivity.class);
        // a native game tapped on the main screen opens the game alone, not the main screen again
        SmallGameBean game = new SmallGameBean();
        game.setGameNo("g1");
        MiniGameJumper.miniGameJump(main, game, true, false);
        assertEquals(GameActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The game is the only activity started: nothing follows it.
        assertNull(shadowOf(app).getNextStartedActivity());
        BackendServer.User user = backend.users.get(UserUtils.getUserId());
        assertEquals(MOBILE, user.mobile);
        assertEquals("wx-bind-1", user.wxCode);

        // The next start of a signed-in user goes from splash through advert to the main screen,
        // with no login; startSignedIn asserts each one.
        AppRun.startSignedIn();
    }

    /** A web page's share call (title, text, picture, link) reaches QQ with its link as target. */
    @Test
    public void qqShareCarriesTheLinkAndHandsBackQqsAnswer() throws Exception {
        PackageInfo qq = new PackageInfo();
        // QQ installed, so the share starts QQ instead of failing.
        qq.packageName = Tencent.QQ_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(qq);
        QQRepository repository = new QQRepository(app);
        List<Object> answers = new ArrayList<>();
        BaseQQUIListener listener = new BaseQQUIListener() {
            @Override
            public void onComplete(Object response) {
                answers.add(response);
            }
        };

        Bundle params = repository.shareDefault("Play", "Come play", "https://img.example/p.png", "https://h5.example/invite");
        repository.shareToQQ(activity, params, listener);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Tencent.REQUEST_QQ_SHARE, started.requestCode);
        assertEquals(Tencent.QQ_PACKAGE, started.intent.getPackage());
        assertEquals("https://h5.example/invite", started.intent.getStringExtra("targetUrl"));
        assertEquals("https://img.example/p.png", started.intent.getStringExtra("imageUrl"));

        // QQ returns RESULT_OK with an empty intent; the listener gets exactly one answer, whose
        // "ret" is 0.
        Tencent.onActivityResultData(started.requestCode, Activity.RESULT_OK, new Intent(), listener);
        assertEquals(1, answers.size());
        assertEquals(0, ((JSONObject) answers.get(0)).getInt("ret"));
    }

    @Test
    public void qqShareWithoutQqFailsAtOnce() {
        QQRepository repository = new QQRepository(app);
        List<UiError> errors = new ArrayList<>();
        assertFalse(repository.isWXAppInstalled());

        repository.shareToQQ(activity, repository.shareImage("/sdcard/p.png"), new BaseQQUIListener() {
            @Override
            public void onError(UiError e) {
                errors.add(e);
            }
        });

        // The error arrives during the shareToQQ call itself, and no activity is started.
        assertEquals(1, errors.size());
        assertEquals(Tencent.ERROR_NOT_INSTALLED, errors.get(0).errorCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** WeChat hands its answer to the entry activity the manifest names. */
    private static void weChatAnswers(boolean granted, String code) throws InterruptedException {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A denied answer carries ERR_AUTH_DENIED; its code may be null.
        resp.errCode = granted ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.code = code;
        entry.onResp(resp);
        // The entry activity finishes once it has handed the answer on.
        assertTrue(entry.isFinishing());
        idle();
    }

    /**
     * WeChat login from the first start: the protocol check, no WeChat installed, then WeChat's
     * answer registers the user (/app/pub/thirdPartLogin/register) and the guest YSDK login opens
     * the main screen.
     */
    @Test
    public void weChatLoginFromTheFirstStartRegistersTheUser() throws Exception {
        LoginActivity login = firstStartToLogin().get();
        // This click leaves the box unticked, as the message that follows shows; the next click
        // ticks it again.
        login.mBinding.agreeCheckBox.performClick();
        login.mBinding.wxLoginButton.performClick();
        idle();
        assertEquals("您还未同意“游侠赚”用户和隐私协议", ShadowToast.getTextOfLatestToast());
        login.mBinding.agreeCheckBox.performClick();
        login.mBinding.wxLoginButton.performClick();
        idle();
        assertEquals("您还微信未安装哦", ShadowToast.getTextOfLatestToast());

        installWeChat();
        login.mBinding.wxLoginButton.performClick();
        assertEquals("com.tencent.mm", AppRun.nextStarted().getComponent().getPackageName());
        weChatAnswers(false, null);
        // A denied answer starts nothing.
        assertNull(shadowOf(app).peekNextStartedActivity());
        weChatAnswers(true, "wx-code-1");
        AppRun.start(AppRun.nextStarted(), MainActivity.class);
        // Opening the main screen finishes the login screen.
        assertTrue(login.isFinishing());
        assertEquals("wx-code-1", backend.users.get(UserUtils.getUserId()).wxCode);
    }

    /** Sign-out from the account page: the backend ends the session and the login opens. */
    @Test
    public void signOutFromTheAccountPageEndsTheSession() throws Exception {
        long userId = AppRun.signIn(backend, MOBILE).getUserid();
        MainActivity main = AppRun.startSignedIn();
        // Tab 3 holds the MyFragment cast on the next line.
        main.showTab(3);
        idle();
        ((MyFragment) main.fragments[3]).mBinding.layoutRoot.performClick();
        AccountManagerActivity account = open(AppRun.nextStarted(), AccountManagerActivity.class).get();
        idle();
        ((ActivityAccountManagerBindingImpl) account.mBinding).actionButton.performClick();
        idle();
        account.dialog.mBinding.btnCommonConfirm.performClick();
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertTrue(account.isFinishing());
        // Sign-out clears the session key on the backend and the saved user in the app.
        assertNull(backend.users.get(userId).sessionKey);
        assertFalse(UserUtils.isLogin());
    }

    /** A link to a page that needs a user, opened while signed out, leads to the login. */
    @Test
    public void routeThatNeedsAUserSendsASignedOutUserToLogin() throws Exception {
        firstStartToLogin();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("youxiazhuan://page/App/user/MyWallet"));
        Robolectric.buildActivity(SchemeFilterActivity.class, link).setup();
        // start fails unless the link opened the login screen.
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
    }
}
