/*
 * Drives the ad SDK under Robolectric against a local ad server (AdServerStub) and, in some tests,
 * a BackendServer, often signing in and starting the app to its main or home screen first. setUp
 * clears static SDK state that outlives a test, starts a fresh ad server registered for APP_ID,
 * and installs a reward callback that records into the shared calls list; tearDown stops whichever
 * servers were started. Helpers build slots, fill a server slot with five ads, and load ads, then
 * wait by polling while draining the main looper so asynchronous network results are delivered
 * before assertions. Tests assert on the recorded callbacks, on views, dialogs and toasts, and on
 * the events and payouts the ad server recorded.
 */
package com.ixlaren.bmhad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.adsdk.AdServerStub;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.ixlaren.bmhad.ui.BadBrowserActivity;
import com.ixlaren.bmhad.ui.BadIntegralTaskAdActivity;
import com.ixlaren.bmhad.ui.BadRewardActivity;
import com.ixlaren.bmhad.weight.BadAdContainer;
import com.ixlaren.bmhad.weight.BadVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.bid.model.AdItem;
import app.ad.manager.AdManager;
import app.ad.manager.AdRegistry;
import app.ad.manager.ApkCacheManager;
import app.ad.manager.HashUtils;
import app.ad.reward.AdType;
import app.ad.slot.AdBehavior;
import app.ad.slot.AdLoader;
import app.ad.slot.FeedAd;
import app.ad.slot.IntegralWallAd;
import app.ad.slot.RewardAdSlot;
import app.ad.slot.SplashAd;
import app.util.CacheDirs;
import app.util.DeviceInfo;
import unnamed.DataCallback;
import unnamed.FeedAdListener;
import unnamed.IntegralAdListener;
import unnamed.ResultListener;
import unnamed.RewardAdManager;
import unnamed.RewardVideoAd;
import unnamed.SdkConfig;
import unnamed.TaskCallbacks;
import unnamed.UserInfoReporter;

/**
 * The Robolectric runner supplies the Application and the shadows for the package manager, main
 * looper, dialogs and toasts that these tests read and drive.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    /**
     * The app id that setUp registers with the ad server and that slot() puts on every slot it
     * builds.
     */
    static final String APP_ID = "557";

    /**
     * Recreated and started in each setUp, so its recorded events and payouts begin empty in every
     * test.
     */
    AdServerStub stub;
    /**
     * Set only by startMain, so tearDown stops it; tests that build their own BackendServer stop
     * it in a finally block instead.
     */
    BackendServer backend;
    Application app;
    /**
     * Synchronized because callbacks may append from other threads while await() reads it on the
     * test thread; several tests assert its exact contents and order.
     */
    final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        // The application Robolectric created for this test; package-manager and started-activity
        // shadows are read through it.
        app = RuntimeEnvironment.getApplication();
        // The app's start (TestPlayApplication) set the SDK up afresh; what it keeps outside its
        // singletons is cleared here.
        new File(AdManager.cacheDir, DeviceInfo.getDayTimestamp()).delete();
        // Nulled so APK cache entries from an earlier test do not carry over into this one.
        ApkCacheManager.cacheMap = null;
        // Emptied so entries an earlier test registered are not seen by this test.
        AdRegistry.entries.clear();
        // This static listener would otherwise keep the listener of a reward page from an earlier
        // test.
        BadRewardActivity.adListener = null;
        // The server is registered with APP_ID plus the id and token from UserInfoReporter, and it
        // is started before any request is made.
        stub = new AdServerStub().registerApp(APP_ID, UserInfoReporter.BMH_APP_ID, UserInfoReporter.BMH_APP_TOKEN).start();
        // No app code sets the reward callback: the test is its caller.
        SdkConfig.getInstance().rewardCallback = new SdkConfig.RewardCallback() {
            // Each result is recorded as "reward:<package>" or "rewardFail:<package>"; the install
            // tests wait on exactly these strings.
            @Override
            public void onRewardSuccess(String packageName) {
                calls.add("reward:" + packageName);
            }

            @Override
            public void onRewardFail(String packageName) {
                calls.add("rewardFail:" + packageName);
            }
        };
    }

    @After
    public void tearDown() {
        // Null checks cover a setUp that failed before the stub was assigned and tests that never
        // called startMain.
        if (stub != null) stub.stop();
        if (backend != null) backend.stop();
    }

    /** Signs in against the backend stand-in and starts the app to its main screen, the SDK set up by the app. */
    MainActivity startMain(String mobile) throws Exception {
        // The server is kept in the field rather than a local so that tearDown can stop it.
        backend = new BackendServer();
        backend.start();
        // Sign-in must come before startSignedIn, which starts the app as the signed-in user.
        AppRun.signIn(backend, mobile);
        return AppRun.startSignedIn();
    }

    /** Puts a view over the running screen's content, as an app screen hosting an ad would. */
    static void host(Activity activity, View view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
    }

    /**
     * Returns once done holds; if it is still false after 15 seconds, fail() throws and ends the
     * test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Draining the main looper on every pass runs callbacks that background work has
            // posted to the main thread; without it a condition set by such a callback would never
            // become true.
            ShadowLooper.idleMainLooper();
            // The short sleep gives network threads time to progress between checks.
            Thread.sleep(10);
        }
    }

    /**
     * Width and height are given explicitly (720 by 1280), unlike the first test, which leaves
     * them out to check the computed default.
     */
    static BadAdSolt slot(String adId, int count) {
        return new BadAdSolt.Builder().setAppId(APP_ID).setAdId(adId).setCount(count).setWidth(720).setHeight(1280).build();
    }

    /**
     * Registers a package and a launcher entry named packageName + ".Main" with the shadow package
     * manager, so install checks find the app and a launch intent for the package resolves.
     */
    void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    /** A slot of the ad server holding five ads (the most a request takes): app "应用<slot>-<i>", bonus 100 × (i + 1). */
    void addSlot(String slotId, String kind) {
        // For example, slot "30002" gets ads i = 0..4: app "应用30002-0" with package
        // com.example.adapp.s30002.n0 and bonus 100, up to "应用30002-4" with bonus 500.
        stub.addSlot(slotId, kind);
        for (int i = 0; i < 5; i++) {
            stub.addAd(slotId, "应用" + slotId + "-" + i, "com.example.adapp.s" + slotId + ".n" + i, 100 * (i + 1));
        }
    }

    /**
     * Adds a slot of the given kind, requests count feed ads from it, waits until the callback
     * delivers them, and returns only the first one.
     */
    Object loadOne(String kind, String slotId, int count) throws Exception {
        addSlot(slotId, kind);
        final List<Object> got = new ArrayList<>();
        DataCallback feed = new DataCallback() {
            @Override
            public void onSuccess(List<Object> response) {
                got.addAll(response);
            }

            @Override
            public void onError(int code, String msg) {
                // Any error turns the load into a test failure.
                fail(msg);
            }
        };
        AdLoader.loadFeedAd(app, slot(slotId, count), feed);
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    /**
     * Loads a single reward video from a new reward slot and returns it as the SDK's RewardAdSlot,
     * so callers can read its adData.
     */
    RewardAdSlot loadReward(String slotId) throws Exception {
        addSlot(slotId, AdServerStub.REWARD);
        final RewardVideoAd[] got = new RewardVideoAd[1];
        SdkConfig.getInstance().loadRewardVideoAd(app, slot(slotId, 1), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                fail(message);
            }

            @Override
            public void onRewardVideoAdLoad(List<RewardVideoAd> ads) {
                got[0] = ads.get(0);
            }
        });
        // Waits for the listener to store the first ad it was given.
        await(() -> got[0] != null);
        return (RewardAdSlot) got[0];
    }

    // --- BadAdSolt: set-up and its slots ---

    @Test
    public void slotRequestCarriesTheSlotAndGetsItsKindOfAds() throws Exception {
        addSlot("50001", AdServerStub.FEED);
        final List<Object> got = new ArrayList<>();
        // No width or height is set, so the built slot must work them out itself.
        BadAdSolt feedSlot = new BadAdSolt.Builder().setAppId(APP_ID).setAdId("50001").setCount(2).build();
        AdLoader.loadFeedAd(app, feedSlot, new DataCallback() {
            @Override
            public void onSuccess(List<Object> response) {
                got.addAll(response);
            }

            @Override
            public void onError(int code, String msg) {
                fail(msg);
            }
        });
        await(() -> !got.isEmpty());
        // count 2 yields two ads, even though the server slot holds five.
        assertEquals(2, got.size());
        // No width given: the feed slot takes the screen's width and a 4:3 height.
        assertEquals(DeviceInfo.getScreenWidth(app), feedSlot.getWidth());
        assertEquals(feedSlot.getWidth() * 3 / 4, feedSlot.getHeight());
        // The ad's description contains the "WxH" size, which shows the computed size was sent
        // with the request.
        assertTrue(((FeedAd) got.get(0)).adData.getAttrs().getAdDesc().contains(feedSlot.getWidth() + "x" + feedSlot.getHeight()));
    }

    @Test
    public void slotBuilderRejectsMissingIdsAndZeroCount() {
        // Each build leaves out one required field; a build that did not throw would leave its
        // entry null and fail the final assertion.
        String[] messages = new String[3];
        try {
            new BadAdSolt.Builder().setAppId(APP_ID).setCount(1).build();
        } catch (RuntimeException e) {
            messages[0] = e.getMessage();
        }
        try {
            new BadAdSolt.Builder().setAdId("1").setCount(1).build();
        } catch (RuntimeException e) {
            messages[1] = e.getMessage();
        }
        try {
            // setCount is left out here, so count keeps its default of zero.
            new BadAdSolt.Builder().setAppId(APP_ID).setAdId("1").build();
        } catch (RuntimeException e) {
            messages[2] = e.getMessage();
        }
        // The expected order matches the three builds above: missing ad id, missing app id, zero
        // count.
        assertEquals(Arrays.asList("adid is null", "AppId is null", "count is 0"), Arrays.asList(messages));
    }

    /** The slots no app screen calls, requested on the running app (the reward slot's error runs from the home screen, below). */
    @Test
    public void failedRequestsOnTheRunningAppReachTheSlotsErrorCallbacks() throws Exception {
        startMain("13800000034");
        final List<String> errors = Collections.synchronizedList(new ArrayList<String>());
        // A wrong app key fails the request's auth.
        addSlot("50002", AdServerStub.WALL);
        // appKey is changed on the SdkConfig singleton and stays changed for the rest of this
        // test.
        SdkConfig.getInstance().appKey = "other-key";
        AdLoader.loadListAd(app, slot("50002", 1), new ResultListener() {
            @Override
            public void onResult(List<Object> result) {
                fail("no list expected");
            }

            @Override
            public void onError(int code, String description) {
                errors.add(code + " " + description);
            }
        });
        await(() -> errors.size() == 1);
        // The auth failure arrives as code -10004 with the server's message.
        assertEquals("-10004 应用认证失败", errors.get(0));
        // No server at all: the transport failure code.
        stub.server.stop(0);
        AdLoader.loadSplashAd(app, slot("50003", 1), new TaskCallbacks.InstanceListener() {
            @Override
            public void onLoaded(TaskCallbacks taskCallbacks) {
                fail("no splash ad expected");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                errors.add(String.valueOf(errorCode));
            }
        });
        await(() -> errors.size() == 2);
        // A request that never reaches a server reports -10000 rather than a server error code.
        assertEquals("-10000", errors.get(1));
    }

    // --- Splash ad ---

    SplashAd renderSplash(Activity activity) throws Exception {
        // Loads slot 30001's splash ad, records its click, error and completion results into
        // calls, and renders it into a container hosted on the given activity.
        addSlot("30001", AdServerStub.SPLASH);
        final SplashAd[] got = new SplashAd[1];
        AdLoader.loadSplashAd(activity, slot("30001", 1), new TaskCallbacks.InstanceListener() {
            @Override
            public void onLoaded(TaskCallbacks taskCallbacks) {
                got[0] = (SplashAd) taskCallbacks;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                fail(errorMsg);
            }
        });
        await(() -> got[0] != null);
        got[0].setOnRenderingListener(new TaskCallbacks.StringResultListener() {
            @Override
            public void onSuccess(String result) {
                calls.add("click:" + result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                calls.add("error:" + errorCode);
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        });
        // The container is attached to the screen before rendering, so the ad draws into a view
        // that is on screen.
        FrameLayout root = new FrameLayout(activity);
        host(activity, root);
        got[0].rendering(root);
        return got[0];
    }

    @Test
    public void splashAdOnTheRunningAppCountsDownAndSkips() throws Exception {
        Activity activity = startMain("13800000031");
        SplashAd ad = renderSplash(activity);
        // The countdown starts at five seconds, and one second of looper time brings it down to
        // four.
        assertEquals("点击跳过 5s", ad.skipTextView.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("点击跳过 4s", ad.skipTextView.getText().toString());
        // Skipping reports completion alone, with no click, and the server must then receive both
        // a skip and an impression event for this ad.
        ad.skipTextView.performClick();
        assertEquals(Collections.singletonList("complete"), calls);
        String id = ad.adData.getAdId();
        await(() -> stub.events().contains("skip:" + id) && stub.events().contains("impression:" + id));
    }

    @Test
    public void splashAdEndsWhenTheCountdownRunsOut() throws Exception {
        // A bare Activity is used here, so this test does not depend on the running app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAd ad = renderSplash(activity);
        // Five one-second ticks take the countdown to 0s without completing the ad yet.
        for (int second = 0; second < 5; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(calls.isEmpty());
        assertEquals("点击跳过 0s", ad.skipTextView.getText().toString());
        // The sixth tick ends the ad, reports completion and clears the skip view reference.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("complete"), calls);
        assertNull(ad.skipTextView);
    }

    // --- Feed ad ---

    @Test
    public void feedAdOnTheRunningAppIsExposedThenClickOpensItsLandingPage() throws Exception {
        Activity activity = startMain("13800000032");
        // Two feed ads are requested and the first is used, so its app name ends in "-0".
        FeedAd ad = (FeedAd) loadOne(AdServerStub.FEED, "30002", 2);
        BadAdContainer container = new BadAdContainer(activity);
        TextView button = new TextView(activity);
        container.addView(button);
        host(activity, container);
        // The button is passed as the clickable view, and the container is what gets watched for
        // exposure.
        ad.rigistADListenter(container, Collections.<View>singletonList(button), new FeedAdListener() {
            @Override
            public void onAdClicked(View view, String name) {
                calls.add("click:" + name);
            }

            @Override
            public void onAdShow(String name) {
                calls.add("show:" + name);
            }
        });
        // Registration alone reports nothing; the exposure report needs looper time to pass.
        assertTrue(calls.isEmpty());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList("show:应用30002-0"), calls);
        // A click reports the app name and opens BadBrowserActivity with the ad's link as its
        // "url" extra.
        button.performClick();
        assertEquals("click:应用30002-0", calls.get(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BadBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ad.adData.getLink(), next.getStringExtra("url"));
        String id = ad.adData.getAdId();
        await(() -> stub.events().contains("impression:" + id) && stub.events().contains("click:" + id));
        // Exposure is reported once: a second registration does not report it again.
        ad.rigistADListenter(container, Collections.<View>singletonList(button));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The sleep gives a second report, if any were sent, time to reach the server before the
        // count is checked.
        Thread.sleep(100);
        assertEquals(1, Collections.frequency(stub.events(), "impression:" + id));
    }

    // --- Reward video ---

    /** Signs in against the backend stand-in and starts the app to its home screen. */
    static HomeFragment startHome(BackendServer backend, String mobile) throws Exception {
        // After sign-in and start, the SDK's user id must equal the signed-in user's id, which
        // shows the app handed the user to the SDK.
        UserBean user = AppRun.signIn(backend, mobile);
        MainActivity main = AppRun.startSignedIn();
        assertEquals(String.valueOf(user.getUserid()), SdkConfig.getInstance().getUserId());
        // The home screen is taken as the first of MainActivity's fragments.
        return (HomeFragment) main.fragments[0];
    }

    /** The home screen's reward manager loads and shows slot 20182's video, played to its end card. */
    ActivityController<BadRewardActivity> playHomeRewardVideo(HomeFragment home) throws Exception {
        // Asks the home screen's reward manager to load and show slot 20182, recording
        // "error:<code>" or "success".
        home.rewardManager.loadAndShowRV("20182", new RewardAdManager.RewardShowListener() {
            public void onShowError(int code, String message) { calls.add("error:" + code); }
            public void onShowSuccess() { calls.add("success"); }
        });
        // The reward page is built from the intent the app started, so it gets the same extras the
        // app supplied.
        ActivityController<BadRewardActivity> page = Robolectric.buildActivity(BadRewardActivity.class,
                AppRun.nextStarted()).setup();
        BadRewardActivity activity = page.get();
        // The end card shows the first ad's bonus, 100 coins.
        assertEquals("可获得+100金币", ((TextView) activity.findViewById(R.id.endAppDescSmall)).getText().toString());
        BadVideoView video = activity.findViewById(R.id.vv);
        // Two player events are fed straight to the video's bridge; once the looper runs, the end
        // card layout must be visible.
        video.new PlayerBridge().onEvent(1, 0, 15000);
        video.new PlayerBridge().onEvent(3, 15000, 15000);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.endLL).getVisibility());
        return page;
    }

    /**
     * From the signed-in start: the advert screen hands the user to the SDK; the home screen's
     * reward manager loads a video from the ad server, which plays to its end card, and its close
     * reports success to the app.
     */
    @Test
    public void homeScreensRewardVideoPlaysToItsEndCardAndCloses() throws Exception {
        addSlot("20182", AdServerStub.REWARD);
        BackendServer backend = new BackendServer();
        backend.start();
        try {
            HomeFragment home = startHome(backend, "13800000021");
            ActivityController<BadRewardActivity> page = playHomeRewardVideo(home);
            // The close button finishes the page; the lifecycle is then run through to destroy
            // before the recorded result is checked.
            page.get().findViewById(R.id.colseDialogAd).performClick();
            assertTrue(page.get().isFinishing());
            page.pause().stop().destroy();
            // Only success may be recorded: no show error and no reward callback.
            assertEquals(Collections.singletonList("success"), calls);
            String id = ((RewardAdSlot) home.rewardManager.badRewardVideoAd).adData.getAdId();
            await(() -> stub.events().containsAll(Arrays.asList("impression:" + id,
                    "video_play_start:" + id, "video_play_complete:" + id)));
        } finally {
            backend.stop();
        }
    }

    /**
     * From the start: the home screen's reward video page downloads the advertised app while it
     * plays, and its end card hands it to the installer; back from the installer, the install
     * dialog tells the app is installed, the reward is paid, and the dialog opens the app.
     */
    @Test
    public void homeRewardVideosEndCardDownloadsTheAppToTheInstallDialog() throws Exception {
        addSlot("20182", AdServerStub.REWARD);
        BackendServer backend = new BackendServer();
        backend.start();
        try {
            HomeFragment home = startHome(backend, "13800000022");
            ActivityController<BadRewardActivity> page = playHomeRewardVideo(home);
            AdItem item = ((RewardAdSlot) home.rewardManager.badRewardVideoAd).adData;
            // the page fetched the app while the video played: the end card installs it at once
            await(() -> ApkCacheManager.isCacheReady(app, item.getClickUrl()));
            // the ended fetch leaves the pending list, where it would count toward the download limit
            await(() -> !ApkCacheManager.hasPendingTask(item.getClickUrl()));
            // With the APK already cached, the end card's button starts the installer at once, and
            // no download dialog appears.
            page.get().findViewById(R.id.endOkBt).performClick();
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
            assertNull(ShadowDialog.getLatestDialog());

            // Stopping the page, installing the app and then restarting the page models returning
            // from the installer; after this the reward callback must fire.
            page.pause().stop();
            installApp(item.getAppName());
            page.restart().resume();
            await(() -> calls.contains("reward:" + item.getAppName()));
            Dialog installed = ShadowDialog.getLatestDialog();
            assertEquals("成功检测到“应用20182-0”已安装", ((TextView) installed.findViewById(R.id.titleTv)).getText().toString());
            // Exactly one payout is recorded by the server.
            assertEquals(1, stub.paid.size());
            // The dialog's button launches an activity in the package named by the ad's app name.
            installed.findViewById(R.id.endOkBt).performClick();
            assertEquals(item.getAppName(), shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
            String id = item.getAdId();
            await(() -> stub.events().containsAll(Arrays.asList("app_start_install:" + id, "app_end_install:" + id)));
        } finally {
            backend.stop();
        }
    }

    /** From the start: the ad server knows no slot 20182; the home screen's manager gets its error and toasts it. */
    @Test
    public void homeScreensFailedRequestReachesTheSlotsErrorCallback() throws Exception {
        // No addSlot is called here, so the server knows no slot 20182.
        BackendServer backend = new BackendServer();
        backend.start();
        try {
            HomeFragment home = startHome(backend, "13800000023");
            home.rewardManager.loadAndShowRV("20182", new RewardAdManager.RewardShowListener() {
                public void onShowError(int code, String message) { calls.add(code + " " + message); }
                public void onShowSuccess() { calls.add("success"); }
            });
            await(() -> !calls.isEmpty());
            // The manager passes on the server's code and message unchanged.
            assertEquals(Collections.singletonList("-10004 广告位不存在：20182"), calls);
            assertEquals("广告获取失败 错误代码：-10004 广告位不存在：20182", ShadowToast.getTextOfLatestToast());
            // A failed load starts no reward page.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    /** On the running app (its start hands the user to the SDK, whose install check needs one): the screen shows the reward. */
    @Test
    public void rewardIsPaidOnceWhenTheAdvertisedAppIsInstalled() throws Exception {
        startMain("13800000035");
        AdItem item = loadReward("20183").adData;
        // saveAd records the ad so the following install check covers it; the app must be
        // installed before checkInstalledApps runs.
        AdManager.getInstance().saveAd(item);
        installApp(item.getAppName());
        AdManager.getInstance().checkInstalledApps();
        await(() -> calls.contains("reward:" + item.getAppName()));
        TextView paid = ShadowDialog.getLatestDialog().findViewById(R.id.appDescTv);
        assertEquals("恭喜获得+100金币", paid.getText().toString());
        // The same ad again: the server has paid it already.
        AdManager.getInstance().saveAd(item);
        AdManager.getInstance().checkInstalledApps();
        await(() -> calls.contains("rewardFail:" + item.getAppName()));
        View fail = ShadowToast.getLatestToast().getView();
        assertEquals("您已经领取过该广告的奖励", ((TextView) fail.findViewById(R.id.tv_notice_describe)).getText().toString());
        assertEquals(1, stub.paid.size());
    }

    @Test
    public void installCheckWithoutTheAppShowsTheFailDialog() throws Exception {
        startMain("13800000036");
        AdItem item = loadReward("20184").adData;
        AdManager.getInstance().saveAd(item);
        // No app is installed; starting a fresh activity and draining the looper is what brings up
        // the failure dialog here.
        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleTv);
        assertEquals("您尚未完成“应用20184-0”的安装", title.getText().toString());
        // Nothing is paid for an app that is not installed.
        assertTrue(stub.paid.isEmpty());
    }

    // --- Integral wall ---

    @Test
    public void integralWallOnTheRunningAppListsClicksDownloadsAndRewards() throws Exception {
        Activity activity = startMain("13800000033");
        addSlot("40001", AdServerStub.WALL);
        // The first ad's app, package com.example.adapp.s40001.n0, is installed before the wall is
        // loaded.
        installApp("com.example.adapp.s40001.n0");
        final List<Object> list = new ArrayList<>();
        AdLoader.loadListAd(app, slot("40001", 3), new ResultListener() {
            @Override
            public void onResult(List<Object> result) {
                list.addAll(result);
            }

            @Override
            public void onError(int code, String description) {
                fail(description);
            }
        });
        await(() -> !list.isEmpty());
        // Ads whose app is installed go last.
        assertEquals("应用40001-1", ((IntegralWallAd) list.get(0)).getTitleStr().split("：")[0]);
        assertEquals("已完成", ((IntegralWallAd) list.get(2)).getButtonStr());
        IntegralWallAd ad = (IntegralWallAd) list.get(0);
        assertEquals("立即下载", ad.getButtonStr());
        // Ad i = 1 has bonus 100 × 2 = 200.
        assertEquals(200, ad.getBonusNum());

        BadAdContainer container = new BadAdContainer(activity);
        TextView button = new TextView(activity);
        container.addView(button);
        host(activity, container);
        ad.rigistADListenter(container, Collections.<View>singletonList(button), new IntegralAdListener() {
            @Override
            public void onAdClicked(View view, String name) {
                calls.add("click");
            }

            @Override
            public void onAdShow(String title) {
                calls.add("show");
            }
        });
        // Exposure needs 200 ms of looper time before the click, so "show" is recorded ahead of
        // "click".
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        button.performClick();
        assertEquals(Arrays.asList("show", "click"), calls);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BadIntegralTaskAdActivity.class.getName(), next.getComponent().getClassName());

        // The task page is built from the started intent; it downloads the app by itself and then
        // starts the installer.
        BadIntegralTaskAdActivity task = Robolectric.buildActivity(BadIntegralTaskAdActivity.class, next).setup().get();
        TextView state = task.findViewById(R.id.tv_state);
        await(() -> "下载完成,点击安装".equals(state.getText().toString()));
        assertEquals("200", ((TextView) task.findViewById(R.id.goldTv)).getText().toString());
        assertTrue(ad.isWaitInstall());
        assertEquals("立即安装", ad.getButtonStr());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Installing the app and starting a fresh activity leads to the install check, which pays
        // the reward.
        installApp(ad.adData.getAppName());
        Robolectric.buildActivity(Activity.class).setup();
        await(() -> calls.contains("reward:" + ad.adData.getAppName()));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleTv);
        assertEquals("成功检测到“应用40001-1”已安装", title.getText().toString());
        assertEquals("已完成", ad.getButtonStr());
        // Closing the dialog closes the ad's page; the next screen shown toasts the reward.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(task.isFinishing());
        Robolectric.buildActivity(Activity.class).setup();
        // A second of looper time lets the next screen put up the coin toast.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("200", ((TextView) toast.findViewById(R.id.tv_setting_coinnum)).getText().toString());
    }

    // --- Browser ---

    @Test
    public void browserLoadsTheLandingPageAndInstallsItsDownload() throws Exception {
        // The feed ad is loaded without starting the app, and its data is passed to the browser
        // page directly.
        FeedAd ad = (FeedAd) loadOne(AdServerStub.FEED, "30003", 1);
        Intent intent = new Intent(app, BadBrowserActivity.class)
                .putExtra("url", ad.adData.getLink()).putExtra("adData", ad.adData);
        BadBrowserActivity browser = Robolectric.buildActivity(BadBrowserActivity.class, intent).setup().get();
        WebView web = browser.findViewById(R.id.webView);
        assertEquals(ad.adData.getLink(), shadowOf(web).getLastLoadedUrl());
        // The page title reported to the chrome client becomes the header text.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "落地页");
        assertEquals("落地页", ((TextView) browser.findViewById(R.id.titleTv)).getText().toString());

        String pkg = "com.example.landing";
        // The APK URL carries the MD5 of the bytes the server serves for this package, so the
        // cached file passes the hash check that the last test shows failing.
        String apk = stub.base + "/apk/" + pkg + "_" + AdServerStub.md5(AdServerStub.apkBytes(pkg)) + ".apk";
        // A download started from the page is fetched, cached and then handed to the installer.
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "ua", null, "application/vnd.android.package-archive", 0);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(ApkCacheManager.isCacheReady(app, apk));
        String id = ad.adData.getAdId();
        // A download-finished event is reported for the ad whose data the page was given.
        await(() -> stub.events().contains("app_end_download:" + id));
    }

    // --- APK download and install (from the start: homeRewardVideosEndCardDownloadsTheAppToTheInstallDialog) ---

    /** A download not fetched yet (the reward page fetches its app before its end card) shows its dialog. */
    @Test
    public void apkDownloadNotFetchedYetShowsItsDialogUntilItEnds() throws Exception {
        AdItem item = loadReward("20185").adData;
        // A fresh activity is started before the download begins.
        Robolectric.buildActivity(Activity.class).setup();
        AdBehavior behavior = new AdBehavior(AdType.AD_RAWRD_VIDEO, item, null);
        behavior.startDownload(app, item.getClickUrl());
        // downloadTask stays set while the fetch runs and is cleared once it ends.
        assertNotNull(behavior.downloadTask);
        // a second caller of the same download waits beside the first, which still hears its end
        new AdBehavior(AdType.AD_RAWRD_VIDEO, item, null).startDownload(app, item.getClickUrl());
        // The dialog names the ad's app while the download is running.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("应用20185-0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
        await(() -> behavior.downloadTask == null);
        // When the download ends, the dialog is closed and the installer is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        String id = item.getAdId();
        await(() -> stub.events().contains("app_start_download:" + id));
    }

    @Test
    public void cachedApkWhoseHashDiffersFromItsUrlIsDropped() throws Exception {
        // The URL carries the MD5 of "other", while the file written below holds the package's APK
        // bytes, so the two hashes differ.
        String url = stub.base + "/apk/com.example.x_" + HashUtils.md5Hex("other") + ".apk";
        File dir = CacheDirs.getCacheDir(app, DeviceInfo.getDayTimestamp());
        // The file is put where the cache looks for this URL: the day directory, under the URL's
        // MD5 with an ".apk" suffix.
        File cached = new File(dir, HashUtils.md5Hex(url) + ".apk");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(AdServerStub.apkBytes("com.example.x"));
        }
        // A hash that does not match makes the cache report not ready and delete the cached file.
        assertFalse(ApkCacheManager.isCacheReady(app, url));
        assertFalse(cached.exists());
    }
}
