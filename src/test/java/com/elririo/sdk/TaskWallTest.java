/*
 * Robolectric tests that drive the task-wall SDK against a local TaskWallServer, whose address is
 * written into the SDK's host settings before every test and whose tasks, devices and files are
 * emptied each time. A test seeds tasks with addTask, then drives an activity, service, presenter
 * or request, and waits with await, which alternates running the paused main looper and sleeping
 * so that replies from worker threads reach the main thread. Assertions read both the screens and
 * the server's record for this app's device (started, answered, finished, coins, wrong answers).
 * The server is created on the first setUp and then reused while the class stays loaded, which is
 * why setUp clears its state instead of making a new one.
 */
package com.elririo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elririo.sdk.ad.AdConfig;
import com.elririo.sdk.ad.AdManager;
import com.elririo.sdk.ad.RewardVideoAd;
import com.elririo.sdk.ad.RewardVideoAdListenerAdapter;
import com.elririo.sdk.adapter.LoadMoreFooterView;
import com.elririo.sdk.callback.AdCallback;
import com.elririo.sdk.cpa.activity.CpaAdDetailActivity;
import com.elririo.sdk.cpa.activity.CpaAdListActivity;
import com.elririo.sdk.cpa.overlay.OverlayManager;
import com.elririo.sdk.cpa.overlay.OverlayWindow;
import com.elririo.sdk.cpa.service.CpaOverlayService;
import com.elririo.sdk.download.DownloadService;
import com.elririo.sdk.exception.ApiException;
import com.elririo.sdk.image.ImageEngine;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.model.AdInfo;
import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.model.CpaTask;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.model.ListItem;
import com.elririo.sdk.model.RewardInfo;
import com.elririo.sdk.model.TaskPage;
import com.elririo.sdk.model.TaskStatus;
import com.elririo.sdk.request.ApiRequest;
import com.elririo.sdk.request.CpaDetailsRequest;
import com.elririo.sdk.request.ResponseListener;
import com.elririo.sdk.request.SdkInfo;
import com.elririo.sdk.task.TaskPresenter;
import com.elririo.sdk.util.ResourceUtil;
import com.elririo.sdk.util.SpUtil;
import com.elririo.sdk.web.WebFileChooser;
import com.galrabex.play.stub.taskwall.TaskWallServer;

import org.json.JSONObject;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.main.subfragment.RandomTaskFragment;
import com.galrabex.play.ui.main.view.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import unnamed.AppConfig;
import unnamed.FragmentListAdapter;
import unnamed.RandomGamePopupWindow;

/** The task wall: task lists, a task from start to reward, its reward video, image loader and request queue. */
@RunWith(RobolectricTestRunner.class)
public class TaskWallTest {
    /**
     * Static so the server is started once and shared; per-test isolation comes only from the
     * clearing in setUp.
     */
    private static TaskWallServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new TaskWallServer();
            // start() returns the server's base address; it goes through a system property so the
            // next lines read one value for both host fields.
            System.setProperty("taskwall.host", server.start());
        }
        // the SDK classes may have been loaded before the setting was made
        XQApiConfig.HOST = ApiRequest.baseUrl = System.getProperty("taskwall.host");
        // Clears under the server's monitor, the same lock the image test holds while writing
        // files, so a clear never interleaves with other code synchronised on the server.
        synchronized (server) {
            server.tasks.clear();
            server.devices.clear();
            server.files.clear();
        }
        // the stand-in knows the app's own id and secret, which the app's start hands to the SDK
        server.registerApp(AppConfig.XQ_APPID, AppConfig.XQ_APPSECRET);
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls the condition for up to 10 seconds. Each round advances the main looper's clock by 10
     * ms, so posted and delayed callbacks run, then sleeps 10 ms so network threads can progress.
     * The assertion fails with "timed out" only once the deadline has passed and the condition is
     * still false.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Every task gets the name "Task " plus its id, the package "com.demo." plus its id, the
     * reward text "1.50元" and 150 coins; only the use time in seconds and the steps vary. The
     * steps are copied into a growable ArrayList rather than passed as the fixed-size
     * Arrays.asList view.
     */
    private static void addTask(String adId, long useSeconds, TaskWallServer.Step... steps) {
        server.addTask(adId, "Task " + adId, "com.demo." + adId, "1.50元", 150, useSeconds, 5, new ArrayList<>(Arrays.asList(steps)));
    }

    /**
     * The server keys its device records by the SDK's app id, so this is the record every request
     * made in these tests updates.
     */
    private static TaskWallServer.Device device() {
        return server.device(SdkInfo.appId);
    }

    @Test
    public void taskListLoadsMorePagesUntilAnEmptyPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            addTask("t" + i, 0, new TaskWallServer.Step("s" + i, 2, "type the code", "7", null));
        }
        Intent intent = new Intent(app, CpaAdListActivity.class)
                .putExtra(CpaAdListActivity.EXTRA_TYPE, CpaListType.LIST).putExtra(CpaAdListActivity.EXTRA_TITLE, "Tasks");
        // setup() takes the activity through create, start and resume, which is what starts the
        // first page request.
        final CpaAdListActivity activity = Robolectric.buildActivity(CpaAdListActivity.class, intent).setup().get();
        await(() -> activity.adapter.getCount() >= 10);
        assertEquals("Tasks", activity.titleView.getText().toString());

        // showing the last row asks for the next page
        activity.adapter.getView(activity.adapter.getCount() - 1, null, activity.listView);
        await(() -> activity.adapter.getCount() == 12);
        // Showing row 11, now the last, asks for a further page; that page is empty, so the count
        // stays 12.
        activity.adapter.getView(11, null, activity.listView);
        await(() -> activity.adapter.footer.getLoadMoreStatus() == LoadMoreFooterView.FOOTER_REQUEST_STATUS_END);
        assertEquals(12, activity.adapter.getCount());
        // The empty view stays hidden because the list has rows.
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void recentListWithoutStartedTasksShowsEmpty() throws Exception {
        addTask("t1", 0);
        Intent intent = new Intent(app, CpaAdListActivity.class).putExtra(CpaAdListActivity.EXTRA_TYPE, CpaListType.RECENT);
        final CpaAdListActivity activity = Robolectric.buildActivity(CpaAdListActivity.class, intent).setup().get();
        await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.adapter.getCount());
    }

    @Test
    public void appCallGetsTheRawListPage() throws Exception {
        addTask("t1", 0);
        final List<JSONObject> pages = new ArrayList<>();
        XQApiFactory.getInstance().getCpaList(CpaListType.LIST, 1, 10).enqueue(new Call.Callback<JSONObject>() {
            @Override
            public void onResponse(Call call, JSONObject response) {
                pages.add(response);
            }

            @Override
            public void onFailure(Call call, Exception throwable) {
            }
        });
        await(() -> !pages.isEmpty());
        assertEquals("t1", pages.get(0).getJSONArray("data").getJSONObject(0).getString("adid"));
    }

    @Test
    public void taskRunsFromStartThroughScreenshotUploadToReward() throws Exception {
        addTask("t1", 0, new TaskWallServer.Step("s1", 2, "type the code", "7", null),
                new TaskWallServer.Step("s2", 4, "upload a screenshot", null, null));
        // Stores the flag show_install_notice as false before the detail activity is opened.
        SpUtil.getInstance(app).putBoolean("show_install_notice", false);
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Robolectric answers a bind to DownloadService with this instance's binder, so the
        // activity works with the same service the test later drives through onStartCommand.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));
        final List<String> rewards = new ArrayList<>();
        // The listener keeps the reward type, which is later parsed as JSON.
        XQApiFactory.getInstance().registerRewardNoticeListener(new OnRewardNoticeListener() {
            @Override
            public void onRewardNoticeResponse(Activity activity, String rewardId, String rewardType) {
                rewards.add(rewardType);
            }
        });
        // the user opens the home screen's random-task banner, picks the app task and goes
        BackendServer backend = new BackendServer();
        backend.start();
        Map<String, Object> banner = new HashMap<>();
        // A single banner with nav_link "16" is what makes the home item click below open the
        // random-game popup in this flow.
        banner.put("nav_link", "16");
        backend.indexBanners.add(banner);
        Map<String, Object> offer = new HashMap<>();
        offer.put("adid", "t1");
        offer.put("adname", "Task t1");
        backend.cpaOffers.add(offer);
        final CpaAdDetailActivity activity;
        try {
            AppRun.signIn(backend, "13800000031");
            HomeFragment home = (HomeFragment) AppRun.startSignedIn().fragments[0];
            await(() -> home.homeAdapter.getData().size() == 1);
            home.homeAdapter.getOnItemClickListener().onItemClick(home.homeAdapter, null, 0);
            RandomGamePopupWindow popup = home.randomGamePopupWindow;
            // Tab 1 is the task page; idling the looper lets its fragment be created before it is
            // looked up in the adapter.
            popup.mBinding.tabLayout.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            RandomTaskFragment cpaPage = (RandomTaskFragment) ((FragmentListAdapter) popup.mBinding.viewPager.getAdapter()).fragments.get(1);
            await(() -> cpaPage.mBinding != null && "Task t1".contentEquals(cpaPage.mBinding.tvGameName.getText()));
            cpaPage.mBinding.tvAction.performClick();
            // The action button fires an intent, and the detail activity is started from exactly
            // that intent.
            activity = AppRun.start(AppRun.nextStarted(), CpaAdDetailActivity.class);
        } finally {
            backend.stop();
        }
        await(() -> activity.taskPage != null);
        assertEquals("Task t1", activity.titleView.getText().toString());

        // start: the server counts the device in and the app's download begins
        activity.startTask();
        await(() -> device().started.contains("t1"));
        // One-element array so the lambda can store the intent. Each round takes the next started
        // service and keeps only one carrying a download URL, skipping any other services started
        // along the way.
        final Intent[] download = new Intent[1];
        await(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && started.hasExtra(DownloadService.EXTRA_URL)) {
                download[0] = started;
            }
            return download[0] != null;
        });
        assertEquals(DownloadService.class.getName(), download[0].getComponent().getClassName());
        // The APK address is the server's base, "/apk/" and the task's package name, here
        // "com.demo.t1".
        assertEquals(server.baseUrl() + "/apk/com.demo.t1", download[0].getStringExtra(DownloadService.EXTRA_URL));
        // once the download has ended, the installer opens on a content URI: a file URI may not leave the app
        service.onStartCommand(download[0], 0, 1);
        // AppInstallUtil.installApk builds this intent: ACTION_VIEW on a content URI whose
        // authority is the app's package name plus ".provider".
        Intent install = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName() + ".provider", install.getData().getAuthority());

        // Step 0 of task 0 is the fill step "s1" whose answer is "7". A successful submit replaces
        // taskPage with a new object, so the wait compares references.
        CpaTaskStep fill = activity.taskPage.getTasks().get(0).getSteps().get(0);
        final TaskPage before = activity.taskPage;
        activity.onSubmitClick(0, fill, "7");
        await(() -> activity.taskPage != before);
        assertEquals("7", device().answered.get("s1"));

        // the screenshot the user picked goes to the file store, then its address is submitted
        CpaTaskStep shot = activity.taskPage.getTasks().get(0).getSteps().get(1);
        // Writes a real 20 by 30 PNG into the cache directory so the upload has bytes to send.
        File file = new File(app.getCacheDir(), "shot.png");
        ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        shot.setScreenshot(file);
        activity.submitSteps();
        // "s2" is the last step, so the task finishes only once its answer is in. That answer is
        // the uploaded file's address under "/oss/uploads/", and the server's file map is keyed by
        // that same address.
        await(() -> device().finished.contains("t1"));
        String url = device().answered.get("s2");
        assertTrue(url, url.startsWith(server.baseUrl() + "/oss/uploads/"));
        assertTrue(server.files.containsKey(url));
        // 150 coins is the reward every task gets from addTask.
        assertEquals(150, device().coins);
        await(() -> !rewards.isEmpty());
        // The reward type arrives as JSON text whose data.reward equals the reward text set by
        // addTask.
        assertEquals("1.50元", new JSONObject(rewards.get(0)).getJSONObject("data").getString("reward"));
    }

    @Test
    public void downloadServiceFetchesTheApkOnce() throws Exception {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        final List<Boolean> starts = new ArrayList<>();
        DownloadService.setDownloadCallback((pkg, url, exists) -> starts.add(exists));
        String url = server.baseUrl() + "/apk/com.demo.t1";
        service.onStartCommand(DownloadService.createIntent(app, "com.demo.t1", url), 0, 1);
        // Waits for the first progress value to read 8; the second value is then expected to be
        // 100 and the file to hold the body the server sends for that package.
        await(() -> service.getProgress("com.demo.t1", url)[0] == 8);
        File apk = service.getDownloadedFile("com.demo.t1", url);
        assertEquals(100, service.getProgress("com.demo.t1", url)[1]);
        assertEquals("APK:com.demo.t1", new String(java.nio.file.Files.readAllBytes(apk.toPath())));
        service.onStartCommand(DownloadService.createIntent(app, "com.demo.t1", url), 0, 2);
        assertEquals(Arrays.asList(false, true), starts);
        // The callback is static and outlives this test, so it is cleared.
        DownloadService.setDownloadCallback(null);
    }

    @Test
    public void overlayShowsTheStepsOverTheTaskApp() throws Exception {
        CpaTaskStep step = new CpaTaskStep();
        step.setItemId("s1");
        step.setType(1);
        step.setIntro("open the app and sign in");
        step.setInviteCode("INVITE42");
        AdInfo ad = new AdInfo();
        ad.setAdName("Task t1");
        ad.setPackageName(app.getPackageName());
        ad.setSteps(Collections.singletonList(new CpaTask(0, 1, Collections.singletonList(step))));
        ActivityManager.RunningAppProcessInfo top = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        top.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(top));

        Intent intent = new Intent(app, CpaOverlayService.class).putExtra("ad_overlay", ad);
        Robolectric.buildService(CpaOverlayService.class, intent).create().startCommand(0, 1);
        // The floating ball is registered under the key "cpa_overlay".
        await(() -> OverlayManager.get("cpa_overlay") != null && OverlayManager.get("cpa_overlay").isShowing());

        // the ball's task button opens the steps panel in its place
        OverlayWindow ball = OverlayManager.get("cpa_overlay");
        // The ball's task button hides the ball and shows the steps panel registered as
        // "cpa_detail_overlay".
        ball.view.findViewById(ResourceUtil.getId(app, "ad_btn_task_detail")).performClick();
        OverlayWindow detail = OverlayManager.get("cpa_detail_overlay");
        assertTrue(detail.isShowing());
        assertTrue(!ball.isShowing());
        TextView name = detail.view.findViewById(ResourceUtil.getId(app, "ad_tv_name"));
        assertEquals("Task t1", name.getText().toString());
        ViewGroup steps = detail.view.findViewById(ResourceUtil.getId(app, "ad_layout_task_detail"));
        TextView title = steps.getChildAt(0).findViewById(ResourceUtil.getId(app, "ad_tv_title"));
        assertEquals("open the app and sign in", title.getText().toString());

        // The step's copy button puts its invite code on the clipboard.
        steps.getChildAt(0).findViewById(ResourceUtil.getId(app, "ad_tv_copy_text")).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // OverlayManager is looked up statically by key, so both windows are dismissed to leave no
        // overlay behind for other tests.
        OverlayManager.dismiss("cpa_overlay");
        OverlayManager.dismiss("cpa_detail_overlay");
    }

    @Test
    public void webFileChooserHandsThePickedFilesToThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Uri[]> picked = new ArrayList<>();
        WebFileChooser chooser = WebFileChooser.createBuilder(activity).setArrayCallback(picked::add).build();
        chooser.open();
        assertEquals(596, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        ClipData clip = ClipData.newRawUri("a", Uri.parse("content://files/a.png"));
        clip.addItem(new ClipData.Item(Uri.parse("content://files/b.png")));
        Intent result = new Intent();
        result.setClipData(clip);
        chooser.onActivityResult(596, Activity.RESULT_OK, result);
        chooser.onActivityResult(596, Activity.RESULT_CANCELED, null);
        assertEquals(2, picked.get(0).length);
        assertEquals("content://files/b.png", picked.get(0)[1].toString());
        assertNull(picked.get(1));
    }

    @Test
    public void timedStageCountsDownAndUseTimeFinishesIt() throws Exception {
        addTask("t1", 60, new TaskWallServer.Step("s1", 1, "play for a minute", null, null));
        RecordingView view = new RecordingView();
        TaskPresenter presenter = new TaskPresenter(app, view);
        presenter.fetchTaskStatus("t1", 0, false);
        await(() -> view.status != null);
        assertEquals(Long.valueOf(60000), view.status.getTimeout());

        presenter.loadTasks("t1");
        await(() -> view.countdown != null && view.countdown > 0);
        assertTrue(view.countdown <= 60000);

        presenter.verifyTask("t1", "com.demo.t1", 60, true);
        await(() -> view.pages > 1 && view.countdown == null);
        assertEquals(2, view.page.getTasks().get(0).getStatus());
        assertEquals(150, device().coins);
        presenter.release();
    }

    @Test
    public void wrongAnswerReachesTheViewAndIsCounted() throws Exception {
        addTask("t1", 0, new TaskWallServer.Step("s1", 3, "pick one", "B", Arrays.asList("A", "B")));
        RecordingView view = new RecordingView();
        TaskPresenter presenter = new TaskPresenter(app, view);
        presenter.fetchTaskStatus("t1", 0, false);
        await(() -> view.status != null);
        presenter.loadTasks("t1");
        await(() -> view.page != null);
        CpaTaskStep step = view.page.getTasks().get(0).getSteps().get(0);
        assertEquals(Arrays.asList("A", "B"), step.getChoices());

        presenter.submitTaskAnswer("t1", step, 3, "A", 0);
        await(() -> view.title != null);
        assertEquals("答案错误", view.title);
        assertEquals(1, device().wrongAnswers);
        assertNull(device().answered.get("s1"));
        presenter.release();
    }

    @Test
    public void requestSignedWithAnotherSecretIsRefused() throws Exception {
        addTask("t1", 0);
        XQApiFactory.getInstance().setAppSecret("not-the-secret");
        final List<Exception> errors = new ArrayList<>();
        ImageEngine.getInstance(app).enqueue(new CpaDetailsRequest("t1", new ResponseListener<ApiResponse<TaskPage>>() {
            @Override
            public void onSuccess(ApiResponse<TaskPage> response) {
            }

            @Override
            public void onError(Exception error) {
                errors.add(error);
            }
        }));
        await(() -> !errors.isEmpty());
        assertEquals(40002, ((ApiException) errors.get(0)).getCode());
    }

    @Test
    public void rewardVideoPlaysAndRewards() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        AdConfig config = new AdConfig(AdConfig.AdType.TTAD);
        config.setRewardVideoCodeId("code-1");
        AdManager.getInstance().addAdConfig(config);
        RewardVideoAd ad = AdManager.getInstance().requestRewardVideoAd(activity, new RewardVideoAdListenerAdapter() {
            @Override
            public void onADLoad() {
                events.add("load");
            }

            @Override
            public void onReward() {
                events.add("reward");
            }

            @Override
            public void onADClose() {
                events.add("close");
            }
        });
        assertNotNull(ad);
        ad.show();
        await(() -> events.contains("close"));
        assertEquals(Arrays.asList("load", "reward", "close"), events);
    }

    @Test
    public void imageLoaderShowsAStoredImageAndKeepsItsKey() throws Exception {
        // Stores a 40 by 40 PNG on the server under its full address, the key the server serves
        // files by.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = server.baseUrl() + "/oss/img/icon.png";
        synchronized (server) {
            server.files.put(url, png.toByteArray());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        ImageView view = new ImageView(activity);
        ImageView missing = new ImageView(activity);
        root.addView(view, new ViewGroup.LayoutParams(40, 40));
        root.addView(missing, new ViewGroup.LayoutParams(40, 40));
        activity.setContentView(root);
        ImageLoader.load(view, url, 20, 20, false);
        // The loader sets the view's tag only after a successful load, and the tag is the cache
        // key made from the address, the 20 by 20 target size and the other flags.
        await(() -> view.getTag() != null);
        assertNotNull(view.getDrawable());
        assertEquals(ImageLoader.cacheKey(url, 20, 20, 0, false, false), view.getTag());

        final List<Exception> errors = new ArrayList<>();
        // A missing file must reach onError and leave the tag null, so a failed load never looks
        // cached.
        ImageLoader.load(missing, server.baseUrl() + "/oss/img/none.png", 0, 0, 20, 20, 0, false, false,
                new ImageLoader.ImageLoadCallback() {
                    @Override
                    public boolean interceptBitmap(Bitmap bitmap) {
                        return false;
                    }

                    @Override
                    public void onError(Exception e) {
                        errors.add(e);
                    }
                });
        await(() -> !errors.isEmpty());
        assertNull(missing.getTag());
    }

    /** Records what the task presenter shows. */
    private static class RecordingView implements AdCallback {
        volatile TaskPage page;
        /**
         * Counts showAward calls, so a value above 1 means the presenter has sent a refreshed
         * page.
         */
        volatile int pages;
        volatile TaskStatus status;
        volatile Long countdown;
        volatile String title;
        final List<ListItem> items = Collections.synchronizedList(new ArrayList<ListItem>());

        @Override
        public void refreshAll() {
        }

        @Override
        public void showTask(int requestCount, CpaTaskStep step) {
        }

        @Override
        public void showRewardNotice(OnRewardNoticeListener listener, String hintTitle, String hintMessage) {
        }

        @Override
        public void showNotice(RewardInfo rewardInfo) {
        }

        @Override
        public void showAward(TaskPage taskPage) {
            page = taskPage;
            pages++;
        }

        @Override
        public void showInstallNotice(TaskStatus status) {
            this.status = status;
        }

        @Override
        public void removeRecord(Long id) {
            // removeRecord's argument is stored as the countdown; the presenter sends null when
            // the countdown stops.
            countdown = id;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void showList(List<ListItem> finalList) {
            items.clear();
            items.addAll(finalList);
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void clearList() {
        }

        @Override
        public void onLoadFinished() {
        }
    }
}
