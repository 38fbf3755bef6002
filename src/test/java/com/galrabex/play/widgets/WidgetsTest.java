package com.galrabex.play.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.common.data.model.BarrageBean;
import com.galrabex.play.common.widgets.MySmartSrollView;
import com.galrabex.play.common.widgets.TimeLineView;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.widgets.danmu.DanMusView;
import com.galrabex.play.common.data.model.ExchangeResult;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.SignInInfo;
import com.galrabex.play.common.data.model.VipLevelBean;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.data.model.VipShow;
import com.galrabex.play.common.util.KeyboardUtils;
import com.galrabex.play.widgets.dialog.AvailableTodayDialog;
import com.galrabex.play.widgets.dialog.ChangWxAccountDialog;
import com.galrabex.play.widgets.dialog.CouponRewardDialog;
import com.galrabex.play.widgets.dialog.CplDetailDownloadDialog;
import com.galrabex.play.widgets.dialog.ExchangeSuccessDialog;
import com.galrabex.play.widgets.dialog.ReceivedRedPacketDialog;
import com.galrabex.play.widgets.dialog.VipLevelDialog;
import com.galrabex.play.widgets.dialog.ClockAwardDialog;
import com.galrabex.play.widgets.dialog.ClockFailDialog;
import com.galrabex.play.widgets.dialog.ClockUpgradeDialog;
import com.galrabex.play.widgets.dialog.DrawCashTipsDialog;
import com.galrabex.play.widgets.dialog.HomeTaskSuccessDialog;
import com.galrabex.play.widgets.dialog.HomeWelfareDialog;
import com.galrabex.play.widgets.dialog.InviteCodeDialog;
import com.galrabex.play.widgets.dialog.NewComerDialog;
import com.galrabex.play.widgets.dialog.NewsRedPacketDialog;
import com.galrabex.play.widgets.dialog.NoVideoDialog;
import com.galrabex.play.widgets.dialog.ProtocolDialog;
import com.galrabex.play.widgets.dialog.SignAwardDialog;
import com.galrabex.play.widgets.dialog.VipShowDialog;
import com.galrabex.play.widgets.dialog.NoRegisterDialog;
import com.galrabex.play.widgets.dialog.ClockTipsDialog;
import com.galrabex.play.widgets.dialog.CouponDialog;
import com.galrabex.play.widgets.dialog.ExchangeDialog;
import com.galrabex.play.widgets.dialog.UpdateDialog;
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.UpdateBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityAccountManagerBindingImpl;
import unnamed.ConfigHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.stub.backend.ClockRounds;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.galrabex.play.ui.user.activity.AccountManagerActivity;

import com.galrabex.play.common.server.DownLoadService;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.system.activity.AdvertActivity;
import com.galrabex.play.ui.system.activity.GuideActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.ui.user.activity.DrawCashActivity;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.InviteFragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.subfragment.CplFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.game.activity.CplGameActivity;
import com.galrabex.play.ui.main.subfragment.DailyTasksFragment;
import com.galrabex.play.ui.activities.page.ExchangeActiveActivity;
import com.galrabex.play.ui.user.activity.VipActivity;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrabex.play.ui.activities.page.NewUserWelfareActivity;
import com.galrabex.play.ui.main.view.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BarrageItemBinding;
import unnamed.ExchangePopup;
import unnamed.CplGameBindingImpl;
import unnamed.ConfirmCallback;
import unnamed.FragmentListAdapter;
import unnamed.BaseViewBinding;
import unnamed.RefreshLayout;
import unnamed.DialogUpdateBinding;
import unnamed.LayoutCouponDialogItemBinding;

/**
 * Shared widgets and dialogs: the bullet-comment view, the time line, the refresh layout and the
 * dialogs, each driven as its screen drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final String MOBILE = "13800000010";

    Activity activity;
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh backend, and stopping it in tearDown ends it before the next test
        // builds its own.
        backend = new BackendServer();
        backend.start();
        // A plain Activity has no app theme. AppTheme is set so that views and dialogs built on it
        // resolve their styles from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.galrabex.play.R.style.AppTheme);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the main looper while the background work the screens started finishes. */
    static void idle() throws InterruptedException {
        // Ten rounds give 1 s of looper time and about 200 ms of real time. The sleep lets the
        // threads talking to the backend finish, and the next idleFor then runs the callbacks they
        // posted. Work that needs more than ten rounds is not seen, so slower flows call idle
        // again.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The home tab once its first loads have come back. */
    static HomeFragment settle(MainActivity main) throws InterruptedException {
        idle();
        // get() throws if the home tab has not been attached yet, which fails the test early.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    static BarrageBean barrage(String name, long gold) {
        BarrageBean bean = new BarrageBean();
        bean.setUsername(name);
        bean.setRewardgold(gold);
        return bean;
    }

    static MotionEvent touch(int action, float x, float y) {
        // Every event uses down time 0, so all events of a gesture share one down time.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /**
     * The lines given are shown one per pass of the view's loop, each on a free row and moving
     * right to left; a line leaves the view when its move ends, freeing its row, and goes back to
     * the end of the queue.
     */
    @Test
    public void danmuScrollsTheGivenLines() {
        DanMusView view = new DanMusView(activity);
        view.layout(0, 0, 1080, 400);
        view.setWidth(1080);
        view.setHeight(400);
        BarrageBean first = barrage("Ann", 30);
        BarrageBean second = barrage("Bo", 50);
        view.add(Arrays.asList(first, second, barrage("Cy", 70)));
        // All three lines wait in the queue; none is shown until a pass runs.
        assertEquals(3, view.mViews.size());
        final List<Object> shown = new ArrayList<>();
        final List<Object> left = new ArrayList<>();
        view.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                assertTrue(child.getAnimation() instanceof TranslateAnimation);
                // The row's margin is already in existMarginValues when the child is added, so a
                // row is reserved before its line appears. It must leave that set when the line is
                // removed, as the empty set at the end shows.
                assertTrue(view.existMarginValues.contains((Integer) child.getTag()));
                shown.add(((BarrageItemBinding) DataBindingUtil.getBinding(child)).getBarrage());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                left.add(((BarrageItemBinding) DataBindingUtil.getBinding(child)).getBarrage());
            }
        });

        // The loop's own thread is stopped so the test runs its passes one by one.
        view.mQueryHandler.getLooper().quit();
        // An empty message is enough: the pass does not look at what the message holds. The idle
        // after it runs what the pass posted to the main looper, so the line is added, moved and
        // removed before the next pass.
        view.mQueryHandler.handleMessage(Message.obtain());
        shadowOf(Looper.getMainLooper()).idle();
        view.mQueryHandler.handleMessage(Message.obtain());
        shadowOf(Looper.getMainLooper()).idle();

        // Queue before the passes is [first, second, Cy]. Each pass takes the head and puts it
        // back at the tail once it has left, giving [second, Cy, first] and then [Cy, first,
        // second]. So two passes show and remove first and second, and second ends up last.
        assertEquals(Arrays.asList(first, second), shown);
        assertEquals(Arrays.asList(first, second), left);
        assertTrue(view.existMarginValues.isEmpty());
        assertEquals(3, view.mViews.size());
        assertSame(second, ((BarrageItemBinding) DataBindingUtil.getBinding(view.mViews.getLast())).getBarrage());
    }

    /** Steps below the progress get the done icon, the rest the not-done one, spread edge to edge. */
    @Test
    public void timeLineDrawsStepsUpToTheProgress() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.galrabex.play.common.R.attr.MaxStep, "4").build();
        TimeLineView view = new TimeLineView(activity, attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(430, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int icon = view.successIcon.getWidth();
        assertEquals(view.successIcon.getHeight(), view.getMeasuredHeight());
        view.layout(0, 0, 430, view.getMeasuredHeight());
        view.setStep(2);

        final List<Bitmap> icons = new ArrayList<>();
        final List<Integer> lineColors = new ArrayList<>();
        // This canvas records the bitmaps and line colours drawn instead of drawing them. The 430
        // x 100 bitmap only backs the canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(430, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                icons.add(bitmap);
            }

            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lineColors.add(paint.getColor());
            }
        };
        view.draw(canvas);

        // At step 2 of 4, points 0 and 1 get the done icon and points 2 and 3 the not-done one.
        assertEquals(Arrays.asList(view.successIcon, view.successIcon, view.failIcon, view.failIcon), icons);
        assertEquals(0f, view.pointXArray[0], 0f);
        // The first icon starts at x = 0 and the last ends at the right edge: 430 minus the icon
        // width.
        assertEquals(430f - icon, view.pointXArray[3], 0f);
        // Segment 0 done, segment 1 half done and half not, segment 2 not done.
        assertEquals(Arrays.asList(view.mCompleteColor, view.mCompleteColor, view.mNoCompleteColor,
                view.mNoCompleteColor), lineColors);
    }

    /** A pull down past the trigger refreshes once until the screen finishes it; moves are reported. */
    @Test
    public void refreshLayoutRefreshesOnPullUntilFinished() {
        MySmartSrollView layout = new MySmartSrollView(activity);
        layout.addView(new View(activity));
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 500, 1000);
        final List<Boolean> moves = new ArrayList<>();
        layout.setScrolledListener(moves::add);
        final int[] refreshed = {0};
        layout.setOnRefreshListener_2((RefreshLayout refreshLayout) -> refreshed[0]++);

        Runnable pull = () -> {
            // Down at y = 100, move to y = 400 and up: the 300 px drag passes the refresh trigger,
            // as the count of 1 shows.
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 250, 100));
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 250, 400));
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 250, 400));
        };
        pull.run();
        assertEquals(1, refreshed[0]);
        // One report comes per event of the pull: down and up report false, the move reports true.
        assertEquals(Arrays.asList(false, true, false), moves);

        // A pull during a refresh that has not been finished does not start another.
        pull.run();
        assertEquals(1, refreshed[0]);
        // Once the refresh is finished, the next pull refreshes again.
        layout.finishRefresh_3(true);
        pull.run();
        assertEquals(2, refreshed[0]);

        // The refresh is finished first, so the disabled layout is not left mid-refresh when the
        // last pull checks that pulling does nothing.
        layout.finishRefresh();
        layout.setEnableRefresh(false);
        pull.run();
        assertEquals(2, refreshed[0]);
    }

    /** The common dialog shows the caller's texts; its buttons tell the listener, then close. */
    @Test
    public void commonDialogShowsTextsAndButtonsTellTheListener() {
        final List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String tip) {
                clicks.add("confirm");
            }

            @Override
            public void onClickCancel(String tip) {
                clicks.add("cancel");
            }
        });
        dialog.show();
        dialog.setTitle("Sign out").setContent("Leave now?").setLeftButton("Stay").setRightButton("Leave");
        // Data binding applies changes on its next frame; this pushes them now so the reads below
        // see the new texts.
        dialog.mBinding.executePendingBindings();
        assertEquals("Sign out", dialog.mBinding.tvCommonTitle.getText().toString());
        assertEquals("Leave now?", dialog.mBinding.tvCommonContent.getText().toString());
        assertEquals("Stay", dialog.mBinding.btnCommonCancel.getText().toString());
        assertEquals("Leave", dialog.mBinding.btnCommonConfirm.getText().toString());
        assertEquals(View.VISIBLE, dialog.mBinding.llButton.getVisibility());
        assertEquals(View.GONE, dialog.mBinding.btnCommonConfirmTwo.getVisibility());

        dialog.mBinding.btnCommonCancel.performClick();
        assertEquals(Arrays.asList("cancel"), clicks);
        assertFalse(dialog.isShowing());

        // Without a left label only the single confirm button stands.
        dialog.show();
        // A null left label hides the two-button row and shows the single confirm button in its
        // place.
        dialog.setContent("Done").setLeftButton(null).setRightButton("OK");
        dialog.mBinding.executePendingBindings();
        assertEquals(View.GONE, dialog.mBinding.llButton.getVisibility());
        assertEquals("OK", dialog.mBinding.btnCommonConfirmTwo.getText().toString());
        dialog.mBinding.btnCommonConfirmTwo.performClick();
        assertEquals(Arrays.asList("cancel", "confirm"), clicks);
        assertFalse(dialog.isShowing());
    }

    /**
     * Home screen dialogs: task done shows the message and reward it is given, confirm tells the
     * listener and stays open, close tells it and closes. The game task screen's no-register tip
     * closes too. (Sign award and welfare open from the start in MainTabsTest.)
     */
    @Test
    public void homeDialogsShowWhatTheyAreGivenAndClose() {
        final List<String> clicks = new ArrayList<>();
        HomeTaskSuccessDialog dialog = new HomeTaskSuccessDialog(activity);
        dialog.setListener(new ConfirmCallback() {
            @Override
            public void onClickConfirm(Object tip) {
                clicks.add("confirm");
            }

            @Override
            public void onClickCancel(Object tip) {
                clicks.add("cancel");
            }
        });
        dialog.show();
        dialog.setMsg("Task done");
        dialog.setContent("+120 coins");
        assertEquals("Task done", dialog.mBinding.tvMsg.getText().toString());
        assertEquals("+120 coins", dialog.mBinding.tvContent.getText().toString());
        dialog.mBinding.btnConfirm.performClick();
        // Confirm tells the listener but leaves the dialog open; only cancel closes it.
        assertTrue(dialog.isShowing());
        dialog.mBinding.btnCancel.performClick();
        assertEquals(Arrays.asList("confirm", "cancel"), clicks);
        assertFalse(dialog.isShowing());

        NoRegisterDialog tip = new NoRegisterDialog(activity);
        tip.show();
        assertTrue(tip.isShowing());
        tip.mBinding.btnClose.performClick();
        assertFalse(tip.isShowing());

    }

    /** VIP screen's today dialog (nothing in the app calls its show): today's coins, closing on its button. */
    @Test
    public void availableTodayDialogShowsTodaysCoinsAndCloses() {
        VipReceiveBean today = new VipReceiveBean();
        today.setTodaygold(360);
        today.setTomorrowAlert("Come back tomorrow for 400");
        AvailableTodayDialog available = new AvailableTodayDialog(activity);
        available.show();
        available.setVipInfo(today);
        available.mBinding.executePendingBindings();
        assertEquals("360", available.mBinding.tvTodayGold.getText().toString());
        assertEquals("Come back tomorrow for 400", available.mBinding.tvTomorrow.getText().toString());
        available.mBinding.btnClose.performClick();
        assertFalse(available.isShowing());
    }

    /**
     * Gift dialogs: the new-comer gift and the new red packet show their coins (and money), take it
     * tells the listener and closes; the no-video note and the CPL download note close.
     */
    @Test
    public void giftDialogsShowTheCoinsAndTakeCloses() {
        final int[] taken = {0};
        NewComerDialog comer = new NewComerDialog(activity);
        comer.setGoldNum(3000);
        // A null money text shows empty. After show, setMoneyStr updates the view at once, without
        // a pending-bindings pass.
        comer.setMoneyStr(null);
        comer.setListener(() -> taken[0]++);
        comer.show();
        comer.mBinding.executePendingBindings();
        // Gold is shown with a plus sign: 3000 becomes "+3000".
        assertEquals("+3000", comer.mBinding.tvGold.getText().toString());
        assertEquals("", comer.mBinding.tvMoney.getText().toString());
        comer.setMoneyStr("0.3");
        assertEquals("0.3", comer.mBinding.tvMoney.getText().toString());
        comer.mBinding.btnConfirm.performClick();
        assertFalse(comer.isShowing());

        NewsRedPacketDialog red = new NewsRedPacketDialog(activity);
        red.setListener(() -> taken[0]++);
        red.show();
        red.setGoldNum(88);
        assertEquals("+88", red.mBinding.tvGold.getText().toString());
        red.mBinding.btnConfirm.performClick();
        assertFalse(red.isShowing());
        // Each gift dialog's confirm called the listener once.
        assertEquals(2, taken[0]);

        NoVideoDialog noVideo = new NoVideoDialog(activity);
        noVideo.show();
        noVideo.mBinding.executePendingBindings();
        noVideo.mBinding.btnClose.performClick();
        assertFalse(noVideo.isShowing());

        CplDetailDownloadDialog download = new CplDetailDownloadDialog(activity);
        download.show();
        download.setTitle("Downloading Star Farm");
        download.mBinding.executePendingBindings();
        assertEquals("Downloading Star Farm", download.mBinding.tvTitle.getText().toString());
        download.mBinding.closeView.performClick();
        assertFalse(download.isShowing());
    }

    /**
     * Exchange: shows the item, its price and the user's active value; confirm hands the item to
     * the listener, cancel tells it and closes.
     */
    @Test
    public void exchangeDialogShowsTheItemAndConfirmHandsItOn() {
        ExchangeDialog dialog = new ExchangeDialog(activity);
        ExchangeBean bean = new ExchangeBean();
        bean.setExchange_title("5 yuan phone credit");
        bean.setActive_num(120);
        dialog.setExchangeBean(bean);
        dialog.setMyActive(150);
        List<Object> calls = new ArrayList<>();
        dialog.setListener(new ExchangeDialog.ExchangeListener<ExchangeBean>() {
            @Override
            public void onClickConfirm(ExchangeBean item) {
                calls.add(item);
            }

            @Override
            public void onClickCancel(ExchangeBean item) {
                calls.add("cancel");
            }
        });
        dialog.show();
        dialog.mBinding.executePendingBindings();
        assertEquals("5 yuan phone credit", dialog.mBinding.tvTitle.getText().toString());
        // The price line is the dialog's own wording around the bean's active_num of 120.
        assertEquals("需120活跃值", dialog.mBinding.tvPrice.getText().toString());
        assertEquals("我的活跃值：150", dialog.mBinding.tvMyActive.getText().toString());

        // Confirm hands over the very bean that was set and keeps the dialog open.
        dialog.mBinding.confirmButton.performClick();
        assertSame(bean, calls.get(0));
        assertTrue(dialog.isShowing());
        dialog.mBinding.cancelButton.performClick();
        assertEquals("cancel", calls.get(1));
        assertFalse(dialog.isShowing());
    }

    /**
     * Early-clock tip: it shows its text, and play and cancel hand the tip to the listener before
     * closing.
     */
    @Test
    public void clockTipsDialogShowsTheTipAndHandsItOn() {
        ClockTipsDialog tips = new ClockTipsDialog(activity);
        ShowInfo info = new ShowInfo();
        info.setDesc("Check in before 8:00 tomorrow");
        tips.setShowInfo(info);
        List<String> calls = new ArrayList<>();
        tips.setListener(new ClockTipsDialog.ClockTipsListener() {
            @Override
            public void onCancel(ShowInfo showInfo) {
                calls.add("cancel " + showInfo.getDesc());
            }

            @Override
            public void onPlay(ShowInfo showInfo) {
                calls.add("play " + showInfo.getDesc());
            }
        });
        tips.show();
        tips.mBinding.executePendingBindings();
        assertEquals("Check in before 8:00 tomorrow", tips.mBinding.tvDesc.getText().toString());
        tips.mBinding.playButton.performClick();
        assertFalse(tips.isShowing());
        tips.show();
        tips.mBinding.executePendingBindings();
        tips.mBinding.cancelView.performClick();
        // Both buttons pass the same ShowInfo that was set before show.
        assertEquals(Arrays.asList("play Check in before 8:00 tomorrow", "cancel Check in before 8:00 tomorrow"), calls);
    }


    /**
     * Home after a signed-in start: a VIP user gets the VIP show dialog with the backend's share;
     * closing it leads to the coupon notice listing the user's unused coupons, which closes too.
     */
    @Test
    public void homeShowsTheVipShowThenTheCoupons() throws Exception {
        UserBean user = AppRun.signIn(backend, MOBILE);
        // The flag is set on the backend before the app starts, so the first load already sees a
        // VIP user.
        backend.users.get(user.getUserid()).vip = true;
        List<Map<String, Object>> coupons = new ArrayList<>();
        Map<String, Object> coupon = new HashMap<>();
        coupon.put("card_gold", 500);
        coupon.put("card_type", 0);
        // State 0 is the unused kind the notice lists. The used kind, with state 1, is shown on
        // the make-money tab instead.
        coupon.put("state", 0);
        coupons.add(coupon);
        backend.coupons.put(user.getUserid(), coupons);
        MainActivity main = AppRun.startSignedIn();
        HomeFragment home = settle(main);

        VipShowDialog vip = home.vipShowDialog;
        assertTrue(vip.isShowing());
        assertEquals("+2%", vip.mBinding.tvScale.getText().toString());
        vip.mBinding.btnClose.performClick();
        assertFalse(vip.isShowing());
        // The coupon notice comes only after the VIP dialog is closed and its load has come back.
        idle();

        CouponDialog couponDialog = home.couponDialog;
        assertTrue(couponDialog.isShowing());
        RecyclerView list = couponDialog.mBinding.recyclerView;
        // A RecyclerView inside a dialog gets no layout pass here. Measuring with 0, 0
        // (unspecified both ways) and then laying it out creates its rows, so getChildAt(0)
        // exists.
        list.measure(0, 0);
        list.layout(0, 0, 600, 800);
        LayoutCouponDialogItemBinding item = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("500游币", item.tvGold.getText().toString());
        couponDialog.mBinding.closeButton.performClick();
        assertFalse(couponDialog.isShowing());
    }

    /** Home pulled down at its top reloads its content; the refresh ends once the games are back. */
    @Test
    public void homePullReloadsUntilTheGamesAreBack() throws Exception {
        AppRun.signIn(backend, MOBILE);
        HomeFragment home = settle(AppRun.startSignedIn());
        long banners = backend.calls.stream().filter(c -> c.path.equals("/app/pub/config/getIndexList")).count();

        pull(home.mBinding.refreshLayout);
        // The refresh is still on right after the pull; it ends only once the reload has come
        // back.
        assertTrue(home.mBinding.refreshLayout.refreshing);
        idle();
        assertFalse(home.mBinding.refreshLayout.refreshing);
        // More index-list calls than before the pull show that the pull reloaded the home content.
        assertTrue(backend.calls.stream().filter(c -> c.path.equals("/app/pub/config/getIndexList")).count() > banners);
    }

    /**
     * A signed-in start while the backend announces a newer release (once-a-day mode): the main
     * screen's update dialog shows its version and notes; "update" starts the download service
     * with its address; close closes.
     */
    @Test
    public void mainScreenOffersTheAnnouncedUpdate() throws Exception {
        AppRun.signIn(backend, MOBILE);
        backend.release.put("versioncode", 2);
        backend.release.put("version", "9.9.9");
        backend.release.put("remark", "Faster sign-in");
        backend.release.put("update_mode", 2);
        backend.release.put("download", "http://127.0.0.1/play-9.9.9.apk");
        MainActivity main = AppRun.startSignedIn();
        idle();

        UpdateDialog dialog = main.updateDialog;
        assertTrue(dialog.isShowing());
        DialogUpdateBinding binding = (DialogUpdateBinding) dialog.mBinding;
        binding.executePendingBindings();
        assertEquals("9.9.9", binding.tvTitle.getText().toString());
        assertEquals("Faster sign-in", binding.tvContent.getText().toString());
        // In this update mode the close icon is shown, so the update can be put off.
        assertEquals(View.VISIBLE, binding.ivClose.getVisibility());

        binding.btnUpdate.performClick();
        // The update button starts the download service, with the release's download address in
        // DOWNLOAD_URL.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("http://127.0.0.1/play-9.9.9.apk", download.getStringExtra(DownLoadService.DOWNLOAD_URL));
        binding.ivClose.performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The first start's login shows the protocol dialog with the user agreement; "disagree"
     * leaves the policy unagreed and the dialog comes back at the next login, where "agree" keeps it.
     */
    @Test
    public void loginAsksForTheProtocolUntilAgreed() throws Exception {
        AppRun.grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = AppRun.start(AppRun.nextStarted(), GuideActivity.class);
        // The guide is moved to its last page before the start button is pressed, and the looper
        // is idled so the pager settles there.
        guide.mBinding.viewPager.setCurrentItem(guide.images.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        guide.mBinding.btnStart.performClick();
        LoginActivity login = AppRun.start(AppRun.nextStarted(), LoginActivity.class);

        ProtocolDialog dialog = login.protocolDialog;
        assertTrue(dialog.isShowing());
        assertEquals(ConfigHelper.getUserAgreeUrl(), shadowOf(dialog.mBinding.webView).getLastLoadedUrl());
        dialog.mBinding.btnLeft.performClick();
        assertFalse(dialog.isShowing());
        // The left button is "disagree": the dialog closes without setting the flag.
        assertFalse(login.mViewModel.agreedToPolicy.get());

        // The second start skips the guide: splash now leads to the advert page and then to login.
        // The protocol dialog still comes back because it was refused.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.start(AppRun.nextStarted(), AdvertActivity.class);
        LoginActivity again = AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertTrue(again.protocolDialog.isShowing());
        again.protocolDialog.mBinding.btnRight.performClick();
        assertTrue(again.mViewModel.agreedToPolicy.get());
        // Agreeing is kept in preferences, not only in the view model.
        assertTrue(SPManager.showProtocol());
    }

    /**
     * Draw cash from the My tab when the backend refuses a second draw the same day: the draw
     * page shows the backend's reason in the tips dialog, which closes.
     */
    @Test
    public void drawCashShowsTheBackendsRefusalInTheTips() throws Exception {
        UserBean bean = AppRun.signIn(backend, MOBILE);
        BackendServer.User user = backend.users.get(bean.getUserid());
        user.wxCode = "wx";
        user.gold = 40000;
        backend.drawAmounts.add(0.3);
        Map<String, Object> order = new HashMap<>();
        // The order's time is formatted in the backend's own clock zone, so the backend counts it
        // as a draw made today and refuses a second one.
        SimpleDateFormat china = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        china.setTimeZone(backend.clockRounds.zone);
        order.put("createtime", china.format(new Date()));
        user.cashOrders.add(order);
        Map<String, Object> alipay = new HashMap<>();
        alipay.put("isbind", 1);
        alipay.put("alipay_name", "Ann");
        alipay.put("alipay_account", MOBILE);
        backend.userPages.computeIfAbsent(bean.getUserid(), id -> new HashMap<>()).put("alipay", alipay);
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        idle();
        ((MyFragment) main.fragments[3]).mViewModel.drawCashCommand.execute();
        DrawCashActivity draw = AppRun.start(AppRun.nextStarted(), DrawCashActivity.class);
        idle();

        draw.mViewModel.eventCommand.execute();
        idle();
        assertTrue(draw.dlg.isShowing());
        draw.dlg.mBinding.executePendingBindings();
        assertEquals("每天只能提现一次，明天再来吧", draw.dlg.mBinding.tvTips.getText().toString());
        draw.dlg.mBinding.btnClose.performClick();
        assertFalse(draw.dlg.isShowing());
        // A refused draw adds no order, so the one made above is still the only one.
        assertEquals(1, user.cashOrders.size());
    }

    /**
     * Account page of a user with WeChat bound: the WeChat row opens the change-account dialog,
     * whose button closes it and sends the user to WeChat's authorization.
     */
    @Test
    public void accountPageOffersToChangeTheWeChatAccount() throws Exception {
        UserBean bean = AppRun.signIn(backend, MOBILE);
        backend.users.get(bean.getUserid()).wxCode = "wx-code-0";
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package with WeChat's name is installed, so the app finds WeChat present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        idle();
        ((MyFragment) main.fragments[3]).mBinding.layoutRoot.performClick();
        AccountManagerActivity account = AppRun.start(AppRun.nextStarted(), AccountManagerActivity.class);
        idle();

        ((ActivityAccountManagerBindingImpl) account.mBinding).clWx.performClick();
        idle();
        ChangWxAccountDialog change = account.changWxAccountDialog;
        assertTrue(change.isShowing());
        change.mBinding.btnPlay.performClick();
        assertFalse(change.isShowing());
        // The next activity started belongs to WeChat's package.
        assertEquals("com.tencent.mm", AppRun.nextStarted().getComponent().getPackageName());
    }

    /**
     * The VIP page from the My tab's menu: a tapped level on the banner opens the level dialog
     * with that level's share, which closes.
     */
    @Test
    public void vipPageLevelOpensItsDialog() throws Exception {
        AppRun.signIn(backend, MOBILE);
        Map<String, Object> menu = new HashMap<>();
        menu.put("title", "VIP");
        menu.put("nav_type", 0);
        menu.put("nav_link", "6");
        backend.indexLists.put("1", Collections.singletonList(menu));
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        idle();
        MyFragment my = (MyFragment) main.fragments[3];
        RecyclerView rows = my.getView().findViewById(com.galrabex.play.R.id.rv_my_list);
        // The row's click goes through the adapter's own listener, as a tap on row 0 would.
        my.myListAdapter.getOnItemClickListener().onItemClick(my.myListAdapter, rows.getChildAt(0), 0);
        VipActivity vip = AppRun.start(AppRun.nextStarted(), VipActivity.class);
        idle();

        View action = vip.mBinding.bannerViewPager.findViewById(com.galrabex.play.R.id.cl_vip_level_action);
        // The level on the banner's current page gives the share the dialog must show.
        VipLevelBean level = ((BaseViewBinding) DataBindingUtil.findBinding(action)).vipLevel;
        action.performClick();
        VipLevelDialog dialog = vip.vipLevelDialog;
        assertTrue(dialog.isShowing());
        assertEquals("+" + level.getRewardscale() + "%", dialog.mBinding.tvScale.getText().toString());
        dialog.mBinding.btnClose.performClick();
        assertFalse(dialog.isShowing());
    }

    /** The exchange page's red bags, as a data file holds them: bag n gives n * 1000 coins for n * 10 active value. */
    public void redBags() {
        for (int id = 1; id <= 3; id++) {
            // Map.of is immutable, so each bag is copied into a HashMap the backend can change.
            // For example, last_num drops from 5 to 4 on an exchange. Bag 2 is titled 0.2 with the
            // unit after it, gives 2000 coins, costs 20 active value and has 5 left.
            backend.redBags.add(new HashMap<>(Map.of("id", id, "exchange_title", id / 10.0 + "元", "coin_num", id * 1000, "active_num", id * 10, "last_num", 5)));
        }
    }

    /**
     * Exchange from home's task centre: an exchange the backend grants opens the success dialog
     * with its message and red gold; confirm closes it.
     */
    @Test
    public void taskCentreExchangeShowsTheSuccess() throws Exception {
        UserBean bean = AppRun.signIn(backend, MOBILE);
        // The key is the user id and the period number joined by a colon, as the backend keys its
        // claims. It gives the user active value to spend in this period.
        backend.weekClaims.put(bean.getUserid() + ":" + BackendServer.periodNo(), new HashMap<>(Map.of(1, 100)));
        redBags();
        HomeFragment home = settle(AppRun.startSignedIn());
        home.mBinding.ivTopEntry.performClick();
        idle();
        DailyTasksFragment daily = (DailyTasksFragment) ((FragmentListAdapter) home.popupWindow.mBinding.viewPager.getAdapter()).fragments.get(0);
        daily.mViewModel.exchangeCommand.execute();
        ExchangeActiveActivity page = AppRun.start(AppRun.nextStarted(), ExchangeActiveActivity.class);
        ExchangeBean item = new ExchangeBean();
        item.setId(2);
        // Only the id is set; the backend looks up the rest of bag 2 from redBags.
        page.mViewModel.exchange(item);
        idle();

        ExchangeSuccessDialog dialog = page.successDialog;
        assertTrue(dialog.isShowing());
        dialog.mBinding.executePendingBindings();
        assertEquals("兑换成功", dialog.mBinding.tvMsg.getText().toString());
        // The success dialog shows bag 2's money, 2 / 10.0 = 0.2.
        assertEquals("0.2", dialog.mBinding.tvGold.getText().toString());
        // Bag 2 costs 2 * 10 = 20 active value, charged to this user's current period.
        assertEquals(20, (int) backend.activeSpent.get(bean.getUserid() + ":" + BackendServer.periodNo()));
        // Index 1 is bag 2, whose stock went from 5 to 4.
        assertEquals(4, backend.redBags.get(1).get("last_num"));
        dialog.mBinding.btnConfirm.performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * A red bag tapped on the exchange page opens its popup, whose bullet-comment view is given
     * the bag's past exchanges and sends them across, each again once it has left; cancel closes it.
     */
    @Test
    public void exchangePopupScrollsTheBagsExchanges() throws Exception {
        UserBean bean = AppRun.signIn(backend, MOBILE);
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("id", "1");
        earlier.put("gold", 1000L);
        backend.users.get(bean.getUserid()).exchanges.add(earlier);
        redBags();
        HomeFragment home = settle(AppRun.startSignedIn());
        home.mBinding.ivTopEntry.performClick();
        idle();
        DailyTasksFragment daily = (DailyTasksFragment) ((FragmentListAdapter) home.popupWindow.mBinding.viewPager.getAdapter()).fragments.get(0);
        daily.mViewModel.exchangeCommand.execute();
        ExchangeActiveActivity page = AppRun.start(AppRun.nextStarted(), ExchangeActiveActivity.class);
        idle();
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, page.mBinding.rvRedBag.getChildAt(0), 0);
        ExchangePopup popup = page.popupWindow;
        assertTrue(popup.isShowing());
        final List<String> shown = new ArrayList<>();
        popup.mBinding.barrageView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                assertTrue(child.getAnimation() instanceof TranslateAnimation);
                shown.add(((BarrageItemBinding) DataBindingUtil.getBinding(child)).getBarrage().getUsername());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The queue is polled every three seconds; the line crosses in ten, then comes round again.
        for (int wait = 0; wait < 30 && shown.size() < 2; wait++) {
            idle();
        }

        // The shown name is built from the user id, not taken from the exchange record. It appears
        // twice because the single line comes back into the queue once it has left the view.
        assertEquals(Arrays.asList("用户" + bean.getUserid(), "用户" + bean.getUserid()), shown);
        popup.mBinding.cancelButton.performClick();
        assertFalse(popup.isShowing());
        // Nothing in the app ends the view's loop thread; it is ended so later tests don't get its passes.
        popup.mBinding.barrageView.mQueryHandler.getLooper().quit();
    }

    /**
     * The new comer's welfare page from home: the red packet whose task is done opens, paying its
     * coins, and the received dialog shows the money; confirm closes it.
     */
    @Test
    public void welfareRedPacketOpensTheReceivedDialog() throws Exception {
        UserBean bean = AppRun.signIn(backend, MOBILE);
        BackendServer.User user = backend.users.get(bean.getUserid());
        // Three ad clicks count the welfare task as done, so its red packet can open.
        user.adClicks = 3;
        HomeFragment home = settle(AppRun.startSignedIn());
        home.mViewModel.newUserWelfareCommand.execute();
        NewUserWelfareActivity page = AppRun.start(AppRun.nextStarted(), NewUserWelfareActivity.class);
        idle();
        // The pager's first child is the RecyclerView holding its cards.
        RecyclerView cards = (RecyclerView) page.mBinding.viewPager.getChildAt(0);
        View open = cards.getChildAt(0).findViewById(com.galrabex.play.R.id.ivTaskOpen);
        // BRVAH 3.0.14's own click needs RecyclerView 1.2; the click goes to its listener as BRVAH does.
        page.adapter.getOnItemChildClickListener().onItemChildClick(page.adapter, open, 0);
        idle();

        ReceivedRedPacketDialog dialog = page.rebPacketDialog;
        assertTrue(dialog.isShowing());
        dialog.mBinding.executePendingBindings();
        assertEquals("0.3", dialog.mBinding.tvMessage.getText().toString());
        // A fresh user starts with no gold, so after the packet opens the gold is exactly the
        // packet's coins.
        assertEquals(BackendServer.NEWBIE_RED_GOLD, user.gold);
        dialog.mBinding.btnConfirm.performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The clock page from the app: its first opening shows the upgrade note, and with the user's
     * entry of the day before not checked in, the failure with the check-in window; both close.
     */
    @Test
    public void clockPageShowsTheUpgradeAndTheFailure() throws Exception {
        ClockRounds.Entry missed = new ClockRounds.Entry();
        missed.userid = AppRun.signIn(backend, MOBILE).getUserid();
        missed.cid = backend.clockRounds.cid(-1, 1);
        missed.punchType = 1;
        missed.stake = 1000;
        // This entry is for the day before and has no status set, so it was never checked in. The
        // page shows the failure for it.
        backend.clockRounds.entries.add(missed);
        AppRun.startSignedIn();
        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockActivity clock = AppRun.start(AppRun.nextStarted(), EarlyClockActivity.class);
        idle();

        ClockFailDialog fail = clock.clockFailDialog;
        assertTrue(fail.isShowing());
        // The failure text is the backend's check-in window, passed through unchanged.
        assertEquals(backend.clockRounds.window(), fail.mBinding.tvContent.getText().toString());
        fail.mBinding.btnClose.performClick();
        assertFalse(fail.isShowing());
        // Both dialogs are open together. Closing the failure leaves the upgrade note open until
        // its own close is pressed.
        ClockUpgradeDialog upgrade = clock.upgradeDialog;
        assertTrue(upgrade.isShowing());
        upgrade.mBinding.btnClose.performClick();
        assertFalse(upgrade.isShowing());
    }

    /**
     * The clock page after the user won yesterday's round: the award dialog shows the reward and
     * closes; the next visit gets no award again.
     */
    @Test
    public void clockPageShowsYesterdaysAwardOnce() throws Exception {
        UserBean user = AppRun.signIn(backend, MOBILE);
        ClockRounds.Entry won = new ClockRounds.Entry();
        won.userid = user.getUserid();
        won.cid = backend.clockRounds.cid(-1, 1);
        won.punchType = 1;
        won.stake = 1000;
        won.reward = 1100;
        // With status 1 and reward 1100, yesterday's round counts as won. The dialog shows "+1100"
        // with the unit after it.
        won.status = 1;
        backend.clockRounds.entries.add(won);
        AppRun.startSignedIn();
        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockActivity clock = AppRun.start(AppRun.nextStarted(), EarlyClockActivity.class);
        idle();

        ClockAwardDialog award = clock.awardDialog;
        assertTrue(award.isShowing());
        assertEquals("+1100游币", award.mBinding.funGoldView.getText().toString());
        award.mBinding.confirmButton.performClick();
        assertFalse(award.isShowing());

        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockActivity again = AppRun.start(AppRun.nextStarted(), EarlyClockActivity.class);
        idle();
        // The award is shown once: on the next visit the page never builds the dialog at all.
        assertEquals(null, again.awardDialog);
    }

    /**
     * A CPL task from the make-money tab: its start hands out the download link and opens the
     * download dialog, which closes. A pull shows the refresh spinner until a reload ends; the
     * fourth reload (refresh icon) that finds the game bound but not registered opens the
     * no-register dialog, which closes.
     */
    @Test
    public void cplPageAsksForTheRegistrationAfterTheDownload() throws Exception {
        Map<String, Object> category = new HashMap<>();
        category.put("category_title", "角色扮演");
        category.put("category_type", 1);
        backend.cplCategories.add(category);
        Map<String, Object> game = new HashMap<>();
        game.put("adid", "7");
        game.put("url_type", 1);
        backend.cplGames.put("1", Collections.singletonList(game));
        Map<String, Object> task = new HashMap<>();
        task.put("adName", "塔防");
        task.put("pageName", "com.example.td");
        // Ids link the data: category type 1 lists the games stored under "1", and game adid "7"
        // finds its task under "7".
        backend.cplTasks.put("7", task);
        AppRun.signIn(backend, MOBILE);
        MainActivity main = AppRun.startSignedIn();
        main.showTab(1);
        idle();
        // Tab 1 is make-money. This takes its first tab's first category and taps that category's
        // first game.
        MoneyCplFragment cpl = (MoneyCplFragment) ((MakeMoneyFragment) main.fragments[1]).moneyTabAdapter.getItem(0);
        ((CplFragment) cpl.myPagerAdapter.getItem(0)).mBinding.recyclerView.getChildAt(0).performClick();
        CplGameActivity page = AppRun.start(AppRun.nextStarted(), CplGameActivity.class);
        idle();

        ((CplGameBindingImpl) page.mBinding).tvAction.performClick();
        idle();
        assertTrue(page.dlg.isShowing());
        page.dlg.mBinding.closeView.performClick();
        assertFalse(page.dlg.isShowing());

        // Pulled down, the page's refresh layout shows its spinner until a reload of the page ends.
        pull(page.mBinding.swipeRefresh);
        assertTrue(page.mBinding.swipeRefresh.isRefreshing());
        // page.dialog stays null through the first three reloads. The refresh spinner is checked
        // only after all four reloads have ended.
        for (int i = 0; i < 4; i++) {
            assertEquals(null, page.dialog);
            page.mBinding.ivRefresh.performClick();
            idle();
        }
        assertFalse(page.mBinding.swipeRefresh.isRefreshing());
        assertTrue(page.dialog.isShowing());
        page.dialog.mBinding.btnClose.performClick();
        assertFalse(page.dialog.isShowing());
    }

    /** A finger pulling the view down from its top. */
    static void pull(View view) {
        // Down at y = 20, then 39 moves of 20 px from y = 40 to y = 800, then up: a steady drag of
        // 780 px from the top.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        for (int y = 40; y <= 800; y += 20) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, y));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20, 800));
    }

    /**
     * The splash's tips: with permissions denied, the common dialog's cancel closes the splash;
     * with no network, the image dialog's "settings" opens the network settings and closes, and
     * at the next start its "got it" closes the splash.
     */
    @Test
    public void splashTipsButtonsOpenTheSettingsOrLeave() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every permission the splash asked for is refused.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        splash.commonDialog.mBinding.btnCommonCancel.performClick();
        assertFalse(splash.commonDialog.isShowing());
        assertTrue(splash.isFinishing());

        AppRun.grantPermissions();
        // With no active network, the splash shows its network dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        offline.netDialog.mBinding.btnCommonConfirm.performClick();
        assertFalse(offline.netDialog.isShowing());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, AppRun.nextStarted().getAction());
        // Opening the settings leaves the splash running; only "got it" at the next start closes
        // it.
        assertFalse(offline.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        again.netDialog.mBinding.btnCommonCancel.performClick();
        assertFalse(again.netDialog.isShowing());
        assertTrue(again.isFinishing());
    }

    /**
     * The make-money tab tells of a used high-earning coupon in the coupon reward dialog; closing
     * it asks for the next kind's notice.
     */
    @Test
    public void makeMoneyTabShowsTheUsedCoupon() throws Exception {
        UserBean user = AppRun.signIn(backend, MOBILE);
        Map<String, Object> coupon = new HashMap<>();
        coupon.put("card_gold", 500);
        coupon.put("card_type", 0);
        coupon.put("state", 1);
        coupon.put("show_state", 1);
        // The list is mutable so the backend can update the coupon once its notice has been shown.
        backend.coupons.put(user.getUserid(), new ArrayList<>(Collections.singletonList(coupon)));
        MainActivity main = AppRun.startSignedIn();
        main.showTab(1);
        idle();

        CouponRewardDialog dialog = ((MakeMoneyFragment) main.fragments[1]).couponRewardDialog;
        assertTrue(dialog.isShowing());
        assertEquals("+500", dialog.mBinding.tvGold.getText().toString());
        assertEquals("恭喜，高额赚奖励提升券已成功使用", dialog.mBinding.tvTitle.getText().toString());
        dialog.mBinding.btnCancel.performClick();
        assertFalse(dialog.isShowing());
        idle();
        // After the high-earning notice (card_type 0) is closed, the next notice request asks for
        // card_type 1.
        assertEquals("1", backend.lastCall("/app/usercard/show/list").params.get("card_type"));
    }

    /**
     * The invite tab's page asks its bridge to show the user's invite: the dialog shows code and
     * link, copies each, and closes.
     */
    @Test
    public void inviteTabShowsTheInviteCodeDialog() throws Exception {
        AppRun.signIn(backend, MOBILE);
        MainActivity main = AppRun.startSignedIn();
        main.showTab(2);
        idle();
        // The page's script calls android.showInviteLink; the test calls the bridge as it would.
        ((InviteFragment) main.fragments[2]).webInterface.showInviteLink("https://invite.example/AB12CD", "AB12CD");
        idle();

        // The invite dialog is taken as the latest dialog shown.
        InviteCodeDialog dialog = (InviteCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.mBinding.executePendingBindings();
        assertEquals("AB12CD", dialog.mBinding.tvInviteCode.getText().toString());
        assertEquals("https://invite.example/AB12CD", dialog.mBinding.tvInviteLink.getText().toString());
        dialog.mBinding.btnCopyCode.performClick();
        // Each copy button puts its text on the clipboard, read back here.
        assertEquals("AB12CD", KeyboardUtils.getClipData());
        dialog.mBinding.btnCopyLink.performClick();
        assertEquals("https://invite.example/AB12CD", KeyboardUtils.getClipData());
        dialog.mBinding.btnClose.performClick();
        assertFalse(dialog.isShowing());
    }

}
