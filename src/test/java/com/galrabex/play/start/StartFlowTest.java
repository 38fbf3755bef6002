package com.galrabex.play.start;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrabex.play.PlayApplication;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start as Android runs it: the manifest's application, the splash, and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static final String MOBILE = "13800000009";

    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        app = RuntimeEnvironment.getApplication();
        AppRun.grantPermissions();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstStartShowsTheGuideThenTheLogin() throws Exception {
        assertTrue(app instanceof PlayApplication);
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = AppRun.start(AppRun.nextStarted(), GuideActivity.class);

        guide.mBinding.viewPager.setCurrentItem(guide.images.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.mBinding.btnStart.getVisibility());
        guide.mBinding.btnStart.performClick();
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void signedInStartOpensTheMainScreenWhoseTabsShowTheirPages() throws Exception {
        AppRun.signIn(backend, MOBILE);
        MainActivity main = AppRun.startSignedIn();
        assertTabShows(main, 0, HomeFragment.class);

        View[][] tabs = {
                {main.mBinding.ivFirstTab, main.mBinding.inactiveFirstTab},
                {main.mBinding.ivSecondTab, main.mBinding.inactiveSecondTab},
                {main.mBinding.ivThirdTab, main.mBinding.inactiveThirdTab},
                {main.mBinding.ivFourthTab, main.mBinding.inactiveFourthTab},
                {main.mBinding.inactiveFifthTab, main.mBinding.inactiveFifthTab}};
        Class<?>[] pages = {HomeFragment.class, MakeMoneyFragment.class, InviteFragment.class, MyFragment.class, GameFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            View tab = tabs[i][0].isShown() ? tabs[i][0] : tabs[i][1];
            if (!tab.isShown()) {
                // the tab bar hides this tab in the app's current mode; the route opens it
                main.showTab(i);
            } else {
                tab.performClick();
            }
            assertTabShows(main, i, pages[i]);
        }
    }

    private void assertTabShows(MainActivity main, int position, Class<?> page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.fragments[position];
        assertNotNull(fragment);
        assertEquals(page, fragment.getClass());
        assertTrue(fragment.isAdded() && !fragment.isHidden());
        assertEquals(Integer.valueOf(position), main.mViewModel.currentTab.get());
    }
}
