/*
 * Robolectric tests drive the app's start screens through real activity lifecycles, against a
 * local BackendServer that is started before each test and stopped after it. Each flow takes the
 * intents the app queued, through AppRun.nextStarted or the shadow application, and starts the
 * screen it expects with AppRun.start. The flows are: a first start going from the splash to the
 * guide to the login; a signed-in start reaching the main screen and each of its tabs; denied
 * permissions or no network leaving the splash on a tip dialog; and the router's login check on a
 * route that needs a user. The assertion helpers idle the main looper or drain the queued intents
 * before they check anything.
 */
package com.galrabex.play.start;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galrabex.play.PlayApplication;
import com.galrabex.play.R;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.main.view.GameFragment;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.InviteFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.system.activity.GuideActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.ui.user.activity.DrawCashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.RouterManager;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start as Android runs it: the manifest's application, the splash, and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Phone number that the signed-in tests use to sign in against the local backend.
     */
    private static final String MOBILE = "13800000009";

    /**
     * A fresh server for each test; setUp starts it and tearDown stops it, so none outlives its
     * test.
     */
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstStartShowsTheGuideThenTheLogin() throws Exception {
        // Checks that Robolectric built the application class named in the manifest, so the rest
        // runs with the app's own application object.
        assertTrue(app instanceof PlayApplication);
        // Permissions are granted first so that this test follows the granted path; the third test
        // covers the denied one.
        AppRun.grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The next queued intent is expected to open GuideActivity, as on a first start when no
        // guide flag is stored.
        GuideActivity guide = AppRun.start(AppRun.nextStarted(), GuideActivity.class);

        // Moving the pager to its last image (index size - 1) is what should bring up the start
        // button; idling runs the page change before the button's visibility is read.
        guide.mBinding.viewPager.setCurrentItem(guide.images.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.mBinding.btnStart.getVisibility());
        guide.mBinding.btnStart.performClick();
        // The start click must queue the login and finish the guide.
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void signedInStartOpensTheMainScreenWhoseTabsShowTheirPages() throws Exception {
        AppRun.signIn(backend, MOBILE);
        MainActivity main = AppRun.startSignedIn();
        // Tab 0 must already show the home page before any tab is clicked.
        assertTabShows(main, 0, HomeFragment.class);

        // Each row pairs a tab's active view with its inactive view, and the loop clicks whichever
        // one is shown; the fifth row lists the same view twice, so that pick works for it as
        // well.
        View[][] tabs = {
                {main.mBinding.ivFirstTab, main.mBinding.inactiveFirstTab},
                {main.mBinding.ivSecondTab, main.mBinding.inactiveSecondTab},
                {main.mBinding.ivThirdTab, main.mBinding.inactiveThirdTab},
                {main.mBinding.ivFourthTab, main.mBinding.inactiveFourthTab},
                {main.mBinding.inactiveFifthTab, main.mBinding.inactiveFifthTab}};
        Class<?>[] pages = {HomeFragment.class, MakeMoneyFragment.class, InviteFragment.class, MyFragment.class, GameFragment.class};
        // The walk goes from the last tab down to 0, so every step switches away from the page on
        // screen, including home, which was shown first: 4 (GameFragment), then 3, 2, 1, and back
        // to 0.
        for (int i = pages.length - 1; i >= 0; i--) {
            View tab = tabs[i][0].isShown() ? tabs[i][0] : tabs[i][1];
            if (!tab.isShown()) {
                // the tab bar hides this tab in the app's current mode; the route opens it
                main.showTab(i);
            } else {
                tab.performClick();
            }
            // Each switch is checked against both the fragment shown and the view model's current
            // tab.
            assertTabShows(main, i, pages[i]);
        }
    }

    /** Permissions the user denies, and a start without network, end in the app's own tips. */
    @Test
    public void deniedPermissionsAndNoNetworkShowTheAppsTips() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Every requested permission is answered DENIED, in request order, through the activity's
        // own callback, as the system would answer it.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertTipShown("请开启\"电话权限\"、\"存储权限\"以确保您的账号登录安全及信息安全");
        // The splash must not move on to any screen after the denial.
        assertNoScreenStarted();

        AppRun.grantPermissions();
        // Clearing the active network makes the next splash see no connection, even though
        // permissions are now held.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTipShown("没有网络啦，去设置网络？");
        assertNoScreenStarted();
    }

    /** Nothing but the permission request was started: the splash stays. */
    private void assertNoScreenStarted() {
        // Drains every queued intent. Intents without a component, such as the permission
        // request's, pass; any intent that names an activity fails the test.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            assertNull(next.getComponent());
        }
    }

    private void assertTipShown(String tip) {
        // Reads only the most recent dialog, so the tip must be the last dialog opened; its text
        // is taken from the tv_CommonContent view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(tip, ((TextView) dialog.findViewById(R.id.tv_CommonContent)).getText().toString());
    }

    /** The login interceptor sends a guest to the login, and lets a signed-in user through. */
    @Test
    public void routesNeedingAUserOpenTheLoginForAGuest() throws Exception {
        AppRun.grantPermissions();
        AppDevice.initSysTemDevice();
        // As a guest, the DrawCash route is expected to land on the login screen instead.
        RouterManager.getInstance().build("/App/user/DrawCash").navigation();
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);

        AppRun.signIn(backend, MOBILE);
        // After signing in, the same route must reach DrawCashActivity itself.
        RouterManager.getInstance().build("/App/user/DrawCash").navigation();
        AppRun.start(AppRun.nextStarted(), DrawCashActivity.class);
    }

    private void assertTabShows(MainActivity main, int position, Class<?> page) {
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity.fragments is indexed by tab position; the page must be of the expected
        // class, added and not hidden.
        Fragment fragment = main.fragments[position];
        assertNotNull(fragment);
        assertEquals(page, fragment.getClass());
        assertTrue(fragment.isAdded() && !fragment.isHidden());
        // currentTab holds a boxed Integer, so the position is boxed for the equality check.
        assertEquals(Integer.valueOf(position), main.mViewModel.currentTab.get());
    }
}
