package com.galrabex.play.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.galrabex.play.common.push.SystemPushActivity;
import com.galrabex.play.common.router.SchemeFilterActivity;
import com.galrabex.play.common.server.DownFileService;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.system.activity.AboutUsActivity;
import com.galrabex.play.ui.system.activity.DeviceActivity;
import com.galrabex.play.ui.system.activity.FeedBackActivity;
import com.galrabex.play.ui.system.activity.ProcessingResultsActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.ui.system.activity.WebActivity;
import com.galrabex.play.ui.system.activity.X5WebActivity;
import com.galrabex.play.ui.system.activity.KwyWebActivity;
import android.view.WindowManager;
import unnamed.AboutUsBinding;
import unnamed.AccountNavigator;
import com.galrabex.play.common.receiver.DownLoadReceiver;
import com.galrabex.play.common.server.DownLoadService;
import android.app.DownloadManager;
import org.robolectric.shadows.ShadowDownloadManager;
import com.galrabex.play.R;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.galrabex.play.ui.system.activity.TextShowActivity;
import com.galrabex.play.ui.user.activity.MessageFragment;
import com.galrabex.play.ui.user.activity.PushMessageActivity;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.common.tinker.service.SampleResultService;
import com.galrabex.play.common.util.SPUtils;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.TinkerPatchManager;

/**
 * The system area's jobs from the app's start: the my tab's about, device, feedback and result
 * pages; a link into the app opening the web page, whose JavaScript shares to QQ and downloads a
 * file; a push message.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new BackendServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.call());
    }

    private static <T extends Activity> T open(Runnable click, Class<T> page) throws Exception {
        click.run();
        return AppRun.start(AppRun.nextStarted(), page);
    }

    private MyFragment openMyTab(UserBean[] user) throws Exception {
        user[0] = AppRun.signIn(server, "13900000021");
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.fragments[3];
    }

    private boolean answered(String path) {
        BackendServer.Call call = server.lastCall(path);
        return call != null && call.answer != null;
    }

    /** The my tab's menu, holding one item: about us (nav link 12). */
    private RecyclerView myMenuWithAbout() throws Exception {
        Map<String, Object> item = new HashMap<>();
        item.put("title", "about");
        item.put("nav_type", 0);
        item.put("nav_link", "12");
        server.indexLists.put("1", Collections.singletonList(item));
        MyFragment my = openMyTab(new UserBean[1]);
        RecyclerView menu = my.getView().findViewById(R.id.rv_my_list);
        waitFor(() -> menu.getChildCount() == 1);
        return menu;
    }

    /**
     * About us from the my tab's menu item: the update check, cache clearing, and the hidden device
     * page on the fourth of quick taps (300 ms apart) of the version text.
     */
    @Test
    public void aboutPageChecksUpdateClearsCacheAndOpensDeviceInfo() throws Exception {
        RecyclerView menu = myMenuWithAbout();
        AboutUsActivity about = open(menu.getChildAt(0)::performClick, AboutUsActivity.class);

        about.mViewModel.checkUpdateCommand.execute();
        waitFor(() -> "当前是最新版本哦!".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.lastCall("/app/pub/version/getVersionControl"));

        File cached = new File(app.getCacheDir(), "page.html");
        Files.write(cached.toPath(), new byte[]{1});
        about.mViewModel.clearCacheCommand.execute();
        waitFor(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());

        View version = ((AboutUsBinding) about.mBinding).tvCurrentVersion;
        for (int i = 0; i < 3; i++) {
            version.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        DeviceActivity device = open(version::performClick, DeviceActivity.class);
        device.mViewModel.deviceCommand.execute();
        waitFor(() -> device.mViewModel.tinkerId.get() != null);
        assertEquals("0", device.mViewModel.tinkerId.get());
    }

    /** The about page's WeChat auto check-in switch, turned on, is kept: the next visit shows it on. */
    @Test
    public void aboutPageKeepsTheAutoCheckInSwitch() throws Exception {
        RecyclerView menu = myMenuWithAbout();
        AboutUsActivity about = open(menu.getChildAt(0)::performClick, AboutUsActivity.class);
        waitFor(() -> answered("/app/user/wx/show/autoaccount"));
        ((AboutUsBinding) about.mBinding).autoAccountSwitch.performClick();
        // the page may still take its first show's late answer, so the next visit shows what was kept
        waitFor(() -> answered("/app/user/wx/update/autoaccount"));

        AboutUsActivity again = open(menu.getChildAt(0)::performClick, AboutUsActivity.class);
        waitFor(() -> again.mViewModel.autoAccountEnabled.get());
        again.mBinding.executePendingBindings();
        assertTrue(((AboutUsBinding) again.mBinding).autoAccountSwitch.isSelected());
    }

    /** Feedback from the my tab: an empty text is stopped, a text reaches the backend, then the result page. */
    @Test
    public void feedbackIsSentAndTheResultPageShown() throws Exception {
        UserBean[] user = new UserBean[1];
        MyFragment my = openMyTab(user);
        FeedBackActivity feedback = open(my.mViewModel.feedBackCommand::execute, FeedBackActivity.class);

        feedback.mViewModel.submitCommand.execute();
        waitFor(() -> "请先输入反馈的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.lastCall("/app/pub/feedback/add"));

        feedback.mViewModel.feedBackContent.set("游戏打不开");
        feedback.mViewModel.contact.set("qq 10001");
        feedback.mViewModel.typeChangeCommand.execute(1);
        feedback.mViewModel.submitCommand.execute();
        ProcessingResultsActivity result = AppRun.start(AppRun.nextStarted(), ProcessingResultsActivity.class);

        Map<String, String> sent = server.feedbacks.get(0);
        assertEquals("游戏打不开", sent.get("content"));
        assertEquals("优化建议", sent.get("problem_desc"));
        assertEquals(String.valueOf(user[0].getUserid()), sent.get("userid"));
        assertEquals(ProcessingResultsActivity.FEED_BACK_RESULTS, result.resultType);
        assertTrue(feedback.isFinishing());
    }

    /**
     * A link into the running app opens the web page it names; the page's script shares to QQ and
     * downloads a file served on 127.0.0.1, whose end the page is told of and the installer opens.
     */
    @Test
    public void linkOpensWebPageWhoseScriptSharesAndDownloads() throws Exception {
        AppRun.signIn(server, "13900000022");
        AppRun.startSignedIn();
        byte[] apk = "not really an apk".getBytes(StandardCharsets.UTF_8);
        server.files.put("/files/game.apk", apk);
        server.files.put("/h5/share.html", "<script>android.shareToQQ(...)</script>".getBytes(StandardCharsets.UTF_8));
        String page = server.url() + "h5/share.html";

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("youxiazhuan://page/App/System/Web?baseUrl=" + Uri.encode(page)));
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        WebActivity web = AppRun.start(AppRun.nextStarted(), WebActivity.class);
        assertTrue(filter.isFinishing());
        WebView view = web.mBinding.webView;
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        Object script = shadowOf(view).getJavascriptInterface("android");
        assertTrue(script == web.webInterface);

        // the page's camera request is granted once the app holds the camera permission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        List<String> granted = new ArrayList<>();
        web.webChromeClient.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(page); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted.addAll(Arrays.asList(resources)); }
            @Override public void deny() { granted.add("denied"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted);

        PackageInfo qq = new PackageInfo();
        qq.packageName = Tencent.QQ_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(qq);
        web.webInterface.shareToQQ("Play", "Come play", server.url() + "p.png", server.url() + "h5/invite");
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Tencent.QQ_PACKAGE, share.getPackage());
        assertEquals(server.url() + "h5/invite", share.getStringExtra("targetUrl"));

        FileDownloadService.SeparateProcessService downloader =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloader.onBind(new Intent()));
        web.webInterface.CheckInstall("com.example.game");
        web.webInterface.InstallAPP(server.url() + "files/game.apk");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:CheckInstall_Return(0)", shadowOf(view).getLastLoadedUrl());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownFileService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(DownFileService.class, started).create().handleIntent();

        Intent install = AppRun.nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("javascript:setProgress('com.example.game',100)", shadowOf(view).getLastLoadedUrl());
        File file = new File(AppUtils.getAppPath(app), "game.apk");
        assertEquals(apk.length, file.length());
    }

    /** A push message's click opens the app at its splash; a link to a page that is not there shows the tip. */
    @Test
    public void pushMessageOpensTheAppAndABadLinkShowsTheTip() throws Exception {
        Intent message = new Intent(app, SystemPushActivity.class).putExtra("body", "{\"title\":\"hi\"}");
        SystemPushActivity push = Robolectric.buildActivity(SystemPushActivity.class, message).setup().get();
        AppRun.grantPermissions();
        AppRun.start(AppRun.nextStarted(), SplashActivity.class);
        assertTrue(push.isFinishing());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("youxiazhuan://page/nowhere/page?id=1"));
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("页面异常", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isFinishing());
    }

    /**
     * A patch that the main start's version check offers: Tinker's result service records a
     * failed result under its id and restarts nothing. (Nothing installs Tinker, so a successful
     * result, which asks Tinker whether the patch is loaded, can't be reported.)
     */
    @Test
    public void failedPatchResultIsRecordedUnderTheOfferedPatchId() throws Exception {
        server.release.put("versioncode", 2);
        server.release.put("tkupdate_mode", 3);
        server.release.put("tinkerid", "7");
        AppRun.signIn(server, "13900000023");
        MainActivity main = AppRun.startSignedIn();
        waitFor(() -> main.mViewModel.updateInfo.getValue() != null);
        assertEquals("7", TinkerPatchManager.applyingTinkerId);

        reportPatch(new PatchResult());

        assertTrue(SPUtils.getInstance("tinker_version").getBoolean("7", false));
        assertEquals(null, shadowOf(app).getNextStartedService());
        // The failed patch, offered again, is not applied again.
        assertFalse(TinkerPatchManager.needTinkerUpdate(main.mViewModel.updateInfo.getValue()));
    }

    /** Reports a patch result the way Tinker's patch process does, and runs the result service. */
    private void reportPatch(PatchResult result) {
        AbstractResultService.runResultService(app, result, SampleResultService.class.getName());
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(SampleResultService.class, started).create().handleIntent();
    }

    /** A text message from the my tab's message centre opens the text page with its title and text. */
    @Test
    public void textMessageOpensTheTextPage() throws Exception {
        UserBean user = AppRun.signIn(server, "13900000024");
        Map<String, Object> text = new HashMap<>();
        text.put("id", 1);
        text.put("title", "用户协议");
        text.put("content", "<p>协议内容</p>");
        text.put("create_time", "2026-12-01 10:00:00");
        text.put("msg_type", 0);
        server.users.get(user.getUserid()).messages.add(text);
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        PushMessageActivity centre = open(((MyFragment) main.fragments[3]).mViewModel.messageCommand::execute, PushMessageActivity.class);
        centre.mBinding.viewPager.setCurrentItem(1);
        MessageFragment messages = centre.messageFragment;
        waitFor(() -> messages.mViewModel.getList().size() == 1);

        RecyclerView.ViewHolder row = messages.mAdapter.createViewHolder(new FrameLayout(centre), messages.mAdapter.getItemViewType(0));
        messages.mAdapter.onBindViewHolder(row, 0);
        TextShowActivity page = open(row.itemView::performClick, TextShowActivity.class);
        assertEquals("协议内容", page.mBinding.contentView.getText().toString().trim());
    }

    /**
     * A my-tab menu item naming a page opens the X5 web page on it, title bar shown and no progress
     * bar (as the item's route asks); the page's script asks the user's id.
     */
    @Test
    public void menuItemOpensX5PageWhoseScriptKnowsTheUser() throws Exception {
        server.files.put("/h5/rules.html", "<title>rules</title>".getBytes(StandardCharsets.UTF_8));
        String page = server.url() + "h5/rules.html";
        Map<String, Object> item = new HashMap<>();
        item.put("title", "rules");
        item.put("nav_type", 1);
        item.put("nav_link", page);
        server.indexLists.put("1", Collections.singletonList(item));
        UserBean[] user = new UserBean[1];
        MyFragment my = openMyTab(user);
        RecyclerView menu = my.getView().findViewById(R.id.rv_my_list);
        waitFor(() -> menu.getChildCount() == 1);
        X5WebActivity web = open(() -> my.myListAdapter.getOnItemClickListener().onItemClick(my.myListAdapter, menu.getChildAt(0), 0), X5WebActivity.class);

        assertEquals(View.VISIBLE, web.mBinding.toolbarLayout.getVisibility());
        assertEquals(View.GONE, web.mBinding.progressBar.getVisibility());
        assertEquals(page, web.mBinding.webView.getUrl());
        assertEquals(String.valueOf(user[0].getUserid()), web.webInterface.getUserID());
    }

    /**
     * A forced update the main start's version check offers: its dialog's button hands the APK
     * to the system's download manager; when the system reports the download complete, the
     * installer opens on the file.
     */
    @Test
    public void forcedUpdateIsDownloadedBySystemAndInstalled() throws Exception {
        server.release.put("versioncode", 2);
        server.release.put("update_mode", 1);
        server.release.put("download", server.url() + "files/play.apk");
        byte[] apk = "not really an apk".getBytes(StandardCharsets.UTF_8);
        server.files.put("/files/play.apk", apk);
        AppRun.signIn(server, "13900000025");
        MainActivity main = AppRun.startSignedIn();
        waitFor(() -> main.updateDialog != null);
        main.updateDialog.mBinding.btnUpdate.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), started.getComponent().getClassName());
        DownLoadService service = Robolectric.buildIntentService(DownLoadService.class, started).create().get();
        service.onHandleIntent(started);

        // What the system does: fetch the file to the request's destination, name the download
        // after its file (the request has no title), mark it done and broadcast its id.
        DownloadManager downloads = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(service.mTaskId);
        ShadowDownloadManager.ShadowRequest system = shadowOf(request);
        assertEquals(server.url() + "files/play.apk", system.getUri().toString());
        File file = new File(system.getDestination().getPath());
        try (java.io.InputStream in = new java.net.URL(system.getUri().toString()).openStream()) {
            Files.copy(in, file.toPath());
        }
        request.setTitle(file.getName());
        system.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, service.mTaskId));
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = AppRun.nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith(file.getName()));
        assertEquals(apk.length, file.length());
    }

    /**
     * The quick-play web page (nothing in the app opens its route, so it is opened the way its
     * navigator would): title bar and status bar shown, as the route asks; the
     * page's script asks whether a game is installed and is answered.
     */
    @Test
    public void quickPlayPageLoadsAndAnswersItsScript() throws Exception {
        AppRun.signIn(server, "13900000026");
        AppRun.startSignedIn();
        String page = server.url() + "h5/kwy.html";
        server.files.put("/h5/kwy.html", "<title>kwy</title>".getBytes(StandardCharsets.UTF_8));
        AccountNavigator.jumpToKwyWeb(page);
        KwyWebActivity web = AppRun.start(AppRun.nextStarted(), KwyWebActivity.class);

        assertEquals(View.VISIBLE, web.mBinding.toolbar.getVisibility());
        assertEquals(0, web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(page, web.mX5WebView.getUrl());
        web.webInterface.CheckInstall("com.example.game");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:CheckInstall_Return(0)", web.mX5WebView.getUrl());
    }
}
