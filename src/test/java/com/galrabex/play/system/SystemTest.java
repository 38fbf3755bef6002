package com.galrabex.play.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.router.SchemeFilterActivity;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.system.adapter.WebInterface;
import com.galrabex.play.ui.system.model.WebModel;
import com.galrabex.play.ui.system.vm.AboutUsVM;
import com.galrabex.play.ui.system.vm.FeedBackVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import unnamed.DaggerDataComponent;

/**
 * The system area's jobs that run without a screen: feedback, cache clearing, the update check,
 * links into the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemTest {

    private BackendServer server;
    private WebModel model;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        XQApiFactory.getInstance().init(app);
        AppDevice.initSysTemDevice();
        model = new WebModel(DaggerDataComponent.builder().application(app).build().getDataRepository());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A guest's feedback with its chosen type and contact reaches the backend. */
    @Test
    public void feedbackIsSentWithItsTypeAndContact() throws Exception {
        FeedBackVM vm = new FeedBackVM(RuntimeEnvironment.getApplication(), model);
        vm.feedBackContent.set("游戏打不开");
        vm.contact.set("qq 10001");
        vm.typeChangeCommand.execute(1);
        vm.submitCommand.execute();
        idleUntil(() -> !server.feedbacks.isEmpty());

        assertEquals(1, server.feedbacks.size());
        Map<String, String> sent = server.feedbacks.get(0);
        assertEquals("游戏打不开", sent.get("content"));
        assertEquals("qq 10001", sent.get("contact"));
        assertEquals("优化建议", sent.get("problem_desc"));
        assertEquals("0", sent.get("userid"));
    }

    /** Empty feedback is stopped with the app's tip; no request is made. */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        FeedBackVM vm = new FeedBackVM(RuntimeEnvironment.getApplication(), model);
        vm.feedBackContent.set("");
        vm.submitCommand.execute();
        idleUntil(() -> false);

        assertEquals("请先输入反馈的内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("/app/pub/feedback/add"));
    }

    /** Clearing the cache empties the cache, app and download folders and says so. */
    @Test
    public void clearCacheEmptiesTheAppFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = write(new File(app.getCacheDir(), "page.html"));
        File apk = write(new File(AppUtils.getAppPath(app), "game.apk"));
        File down = write(new File(new File(AppUtils.getDownPath(app), "sub"), "file.bin"));

        AboutUsVM vm = new AboutUsVM(app, model);
        vm.clearCache();
        idleUntil(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertFalse(apk.exists());
        assertFalse(down.exists());
        assertTrue(new File(AppUtils.getAppPath(app)).exists());
    }

    /** The about page's update check: the backend names no newer version, so the app says so. */
    @Test
    public void updateCheckSaysTheAppIsUpToDate() throws Exception {
        AboutUsVM vm = new AboutUsVM(RuntimeEnvironment.getApplication(), model);
        vm.checkUpdate();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("当前是最新版本哦!", ShadowToast.getTextOfLatestToast());
        assertNull(vm.updateLiveData.getValue());
        assertTrue(server.lastCall("/app/pub/version/getVersionControl") != null);
    }

    /** A link into the app naming a page that is not there shows the app's tip and closes. */
    @Test
    public void linkToAMissingPageShowsTheTip() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("youxiazhuan://page/nowhere/page?id=1"));
        SchemeFilterActivity activity = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("页面异常", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** A page's JavaScript "back" with no page history behind it closes the web screen. */
    @Test
    public void pageBackWithNoHistoryClosesTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebInterface bridge = new WebInterface(new WebView(activity), activity);
        bridge.backPre();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
