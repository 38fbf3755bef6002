/*
 * Robolectric unit tests exercise the MVVM base and the start-screen pieces directly, without
 * starting activities. setUp signs out before each test so every test begins as a guest, and the
 * tests that need a user save one through UserUtils.saveUserBean. CountingVM replaces the refresh
 * view model's refresh and load hooks with counters so the commands' gating can be read, and
 * LiveData events are gathered into lists by observeForever observers. Other tests bind the guide
 * layout by hand, call the login interceptor directly with postcards, and read the stored guide
 * flag.
 */
package com.galrabex.play.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$lib_common;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.router.LoginInterceptor;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.ui.system.vm.GuideVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ActivityGuideBinding;

/**
 * The start area: the MVVM base (view model events, the refresh view model's commands), the
 * binding adapters' click rule, and the stored flags the start screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Starting as a guest is what the sign check, app-sign and interceptor tests rely on for
        // their first asserts.
        UserUtils.logout();
    }

    /** A refresh view model that counts what its commands run. */
    static class CountingVM extends BaseRefreshViewModel<String, BaseModel> {
        int refreshed, loaded;

        CountingVM(Application app) {
            // The model is null, so only the view model's own logic runs.
            super(app, null);
        }

        @Override
        public void refreshData() {
            refreshed++;
        }

        @Override
        public void loadMore() {
            loaded++;
        }
    }

    @Test
    public void loadMoreCommandStopsLoadingWhileLoadMoreIsOffAndLoadsOnceOn() {
        CountingVM vm = new CountingVM(app);
        List<Object> stops = new ArrayList<>();
        vm.getUCRefresh().getStopLoadMoreLiveEvent().observeForever(stops::add);

        // Load more is off here, so the command sends a stop-load-more event instead of calling
        // loadMore: loaded stays 0 and one stop arrives.
        vm.onLoadMoreCommand.execute();
        assertEquals(0, vm.loaded);
        assertEquals(1, stops.size());

        // Once load more is enabled, the command calls loadMore once and sends no further stop, so
        // the stop count stays 1.
        vm.setLoadMoreEnable(true);
        vm.onLoadMoreCommand.execute();
        assertEquals(1, vm.loaded);
        assertEquals(1, stops.size());
    }

    @Test
    public void refreshCommandRefreshesUntilRefreshIsTurnedOff() {
        CountingVM vm = new CountingVM(app);
        List<Object> stops = new ArrayList<>();
        vm.getUCRefresh().getStopRefreshLiveEvent().observeForever(stops::add);

        // Refresh is on without any setup, so the first execute refreshes once.
        vm.onRefreshCommand.execute();
        assertEquals(1, vm.refreshed);

        // A null enableRefresh counts as off: the second execute leaves refreshed at 1 and sends
        // one stop-refresh event.
        vm.enableRefresh.set(null);
        vm.onRefreshCommand.execute();
        assertEquals(1, vm.refreshed);
        assertEquals(1, stops.size());
    }

    @Test
    public void singleLiveEventCarriesWhatAndObjOnce() {
        BaseViewModel<BaseModel> vm = new BaseViewModel<>(app, null);
        List<Message> got = new ArrayList<>();
        Observer<Message> observer = got::add;
        vm.getSingleLiveEvent().observeForever(observer);

        // The code and the object arrive together in one Message, as its what and obj fields.
        vm.sendSingleLiveEvent(1003, "user");
        assertEquals(1, got.size());
        assertEquals(1003, got.get(0).what);
        assertEquals("user", got.get(0).obj);

        // A screen that starts observing later does not get the event again.
        List<Message> late = new ArrayList<>();
        vm.getSingleLiveEvent().observeForever(late::add);
        assertTrue(late.isEmpty());
    }

    @Test
    public void appSignIsEmptyWhenSignedOutAndTheSessionDigestWhenSignedIn() {
        BaseViewModel<BaseModel> vm = new BaseViewModel<>(app, null);
        assertFalse(vm.isLogin());
        assertEquals("", vm.getAppSign());

        UserBean user = new UserBean();
        user.setUserid(42);
        user.setSessionKey("s3ss");
        UserUtils.saveUserBean(user);
        assertTrue(vm.isLogin());
        // The sign is the MD5 of the user id followed by the session key: 42 and "s3ss" give
        // md5("42s3ss"), a 32-character hex digest.
        assertEquals(MD5Utils.md5("42s3ss"), vm.getAppSign());
        assertEquals(32, vm.getAppSign().length());
    }

    @Test
    public void throttledClickCommandRunsOncePerSecond() {
        View view = new View(app);
        int[] clicks = {0};
        // Two clicks with no time passing between them must run the command only once, since the
        // second falls inside the one-second throttle.
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(view,
                new BindingCommand(() -> clicks[0]++), false);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void guideStartButtonShowsOnTheLastPageAndFinishesTheGuide() {
        View root = LayoutInflater.from(new ContextThemeWrapper(app, com.galrabex.play.R.style.AppTheme)).inflate(com.galrabex.play.R.layout.activity_guide, null);
        // The binding is built straight on the inflated root, so the test sets lastPage itself
        // without the guide activity.
        ActivityGuideBinding binding = new ActivityGuideBinding(null, root);
        GuideVM vm = new GuideVM(app, null);
        binding.setViewModel(vm);
        binding.setLastPage(false);
        // executePendingBindings applies the variables at once; without it the visibility read
        // next would not reflect lastPage yet.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.btnStart.getVisibility());

        binding.setLastPage(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.btnStart.getVisibility());
        binding.btnStart.performClick();
        // Idling the main looper lets any posted update land before guideFinishLiveData is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, vm.guideFinishLiveData.getValue());
    }

    @Test
    public void loginInterceptorLetsSystemAndLoginRoutesThroughAndOthersOnlyWhenSignedIn() {
        Map<Integer, Class<? extends IInterceptor>> interceptors = new TreeMap<>();
        // The generated table maps priority to interceptor, so LoginInterceptor is expected at
        // priority 1.
        new ARouter$$Interceptors$$lib_common().loadInto(interceptors);
        assertEquals(LoginInterceptor.class, interceptors.get(1));

        LoginInterceptor interceptor = new LoginInterceptor();
        List<String> continued = new ArrayList<>();
        // The callback records the path on continue and "interrupted" on interrupt, so the
        // expected list gives every outcome in call order.
        InterceptorCallback callback = new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                continued.add(postcard.getPath());
            }

            @Override
            public void onInterrupt(Throwable exception) {
                continued.add("interrupted");
            }
        };
        // As a guest, the guide and login routes go through and the main route is interrupted;
        // after the sign-in below, the main route goes through.
        interceptor.process(new Postcard("/App/System/Guide", "App"), callback);
        interceptor.process(new Postcard("/App/Login/WXLogin", "App"), callback);
        interceptor.process(new Postcard("/App/Main/Main", "App"), callback);
        UserBean user = new UserBean();
        user.setUserid(7);
        user.setSessionKey("k");
        UserUtils.saveUserBean(user);
        interceptor.process(new Postcard("/App/Main/Main", "App"), callback);
        assertEquals(java.util.Arrays.asList("/App/System/Guide", "/App/Login/WXLogin", "interrupted", "/App/Main/Main"), continued);
    }

    @Test
    public void guideCountsAsUnseenUntilStoredAsShown() {
        // With nothing stored, the guide counts as unseen (true); storing false flips it.
        assertTrue(SPManager.getGuideShow());
        SPManager.saveGuideShow(false);
        assertFalse(SPManager.getGuideShow());
    }
}
