package com.galrabex.play.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrabex.play.common.data.model.SearchHistory;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.stub.backend.ClockRounds;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.ui.activities.page.ExchangeActiveActivity;
import com.galrabex.play.ui.activities.page.ExchangeHistoryActivity;
import com.galrabex.play.ui.activities.page.NewUserWelfareActivity;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.galrabex.play.ui.early_clock.activity.MyRecordActivity;
import com.galrabex.play.ui.early_clock.activity.NoviceClockActivity;
import com.galrabex.play.ui.early_clock.vm.EarlyClockVM;
import com.galrabex.play.ui.game.activity.CplGameActivity;
import com.galrabex.play.ui.game.activity.SearchActivity;
import com.galrabex.play.ui.game.activity.SmallGameActivity;
import com.galrabex.play.ui.early_clock.vm.MyRecordVM;
import com.galrabex.play.ui.game.model.SearchModel;
import com.galrabex.play.ui.game.viewmodel.SearchVM;
import com.galrabex.play.R;
import com.galrabex.play.ui.main.subfragment.CplFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.vm.HomeModel;
import com.galrabex.play.ui.test.page.BannerActivity;
import com.galrabex.play.widgets.dialog.ClockInDialog;
import com.galrabex.play.widgets.dialog.ClockSignUpDialog;
import com.galrabex.play.widgets.dialog.CplDetailDownloadDialog;
import com.galrabex.play.ui.system.model.WebModel;
import com.zhy.view.flowlayout.TagView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import unnamed.CplGameBindingImpl;
import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.PlayApiService;

/**
 * Games, early clock and activity pages, reached from the signed-in start; the search history's
 * and the early clock's rules against the local database and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesClockTest {

    private static final String MOBILE = "13800000009";

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start();
        for (int cards = 1; cards <= 3; cards++) { // the clock page's sign-up choices
            // This gives three options: 1, 2 and 3 cards costing 1000, 2000 and 3000 coins, with
            // rmb holding the card count as text.
            server.clockRounds.payConfigs.add(Map.of("cardcs", cards, "fungold", cards * 1000, "rmb", String.valueOf(cards)));
        }
        AppDevice.initSysTemDevice();
        AppDevice.initPermissionDevice();
        // This repository is built straight from the Dagger component, for tests that drive models
        // without any screen.
        repository = DaggerDataComponent.builder().application(app).build().getDataRepository();
    }

    @After
    public void tearDown() throws Exception {
        // Lets answers still on their way (and the toasts they post) land in this test.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Polls for up to 10 s, running the main looper between checks, then idles once more. A
     * timeout fails with the last toast, to help tell why.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    private UserBean login() {
        PlayApiService api = repository.getRetrofitService(PlayApiService.class);
        String sign = MD5Utils.md5(MOBILE + "1" + BackendServer.SMS_SALT).toLowerCase();
        api.sendSMS(MOBILE, 1, sign).blockingFirst();
        UserBean user = api.mobileLogin("pc", MOBILE, "1", "1", server.smsCodes.get(MOBILE))
                .compose(RxUtil.<UserBean>handleResult()).blockingFirst();
        UserUtils.saveUserBean(user);
        return user;
    }

    private void at(int dayOfMonth, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.set(2026, Calendar.MARCH, dayOfMonth, hour, 30, 0);
        long time = calendar.getTimeInMillis();
        server.clockRounds.clock = () -> time;
    }

    /** The signed-in start, with the app's network pointed at this test's backend stand-in. */
    private MainActivity startSignedIn() throws Exception {
        AppRun.signIn(server, MOBILE);
        return AppRun.startSignedIn();
    }

    /** Follows the app to the next activity it starts, which must be the expected one. */
    private <T extends Activity> T next(Class<T> expected) throws Exception {
        T activity = AppRun.start(AppRun.nextStarted(), expected);
        // Lets the activity's first loads run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static boolean shown(Class<?> type) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                return true;
            }
        }
        return false;
    }

    private List<String> stored(SearchModel model) {
        List<String> contents = new ArrayList<>();
        // The first emission of the history query holds the table's current rows.
        for (SearchHistory history : model.getSearchHistoryDao().getHistoryById().blockingFirst()) {
            contents.add(history.getContent());
        }
        return contents;
    }

    /**
     * From the make-money tab's search: a search with no text (and no hot keyword) keeps nothing; a
     * search keeps its keyword in the local database, and the search page shows it when opened again.
     */
    @Test
    public void searchFromTheAppKeepsItsKeywordAndShowsItAgain() throws Exception {
        MainActivity main = startSignedIn();
        // fragments[1] is only used after the tab is shown and the looper has idled.
        main.showTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        MakeMoneyFragment money = (MakeMoneyFragment) main.fragments[1];
        money.mViewModel.openSearchHistoryCommand.execute();
        SearchActivity page = next(SearchActivity.class);
        page.mViewModel.keyword.set("");
        page.mViewModel.searchCommand.execute();
        // There is no event to wait for here, so a sleep and an idle give an empty search time to
        // store something if it would.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored(new SearchModel(repository)).isEmpty());
        page.mViewModel.keyword.set("消消乐");
        page.mViewModel.searchCommand.execute();
        until(() -> stored(new SearchModel(repository)).contains("消消乐"));

        // Finishing the first page makes the second one a fresh page that reads the stored
        // history.
        page.finish();
        money.mViewModel.openSearchHistoryCommand.execute();
        SearchActivity again = next(SearchActivity.class);
        // There must be exactly one tag, because the empty search stored nothing.
        until(() -> again.mBinding.flSearchHistory.getChildCount() == 1);
        TagView tag = (TagView) again.mBinding.flSearchHistory.getChildAt(0);
        assertEquals("消消乐", ((TextView) tag.getTagView()).getText().toString());
    }

    /** The arena opens from home (the mini-game page: GameCentreTest). */
    @Test
    public void gamePagesOpenFromTheApp() throws Exception {
        MainActivity main = startSignedIn();
        ((HomeFragment) main.fragments[0]).mViewModel.arenaCommand.execute();
        next(SmallGameActivity.class);
    }

    /**
     * A CPL game of the make-money tab opens its task page, which shows the task's steps and rewards
     * from the XW host; its start button gets the download link and opens the download dialog.
     */
    @Test
    public void cplTaskFromTheMakeMoneyTabShowsItsStepsAndDownloads() throws Exception {
        Map<String, Object> category = new HashMap<>();
        category.put("category_title", "角色扮演");
        category.put("category_type", 1);
        server.cplCategories.add(category);
        Map<String, Object> game = new HashMap<>();
        game.put("adname", "塔防");
        game.put("adid", "7");
        game.put("url_type", 1);
        server.cplGames.put("1", Arrays.asList(game));
        Map<String, Object> task = new HashMap<>();
        task.put("adName", "塔防");
        task.put("pageName", "com.example.td");
        task.put("steps", Arrays.asList(step("注册账号", 0.5), step("升到10级", 2)));
        server.cplTasks.put("7", task);
        server.cplConfig.put("rewardscale", 100);

        MainActivity main = startSignedIn();
        main.showTab(1);
        MakeMoneyFragment money = (MakeMoneyFragment) main.fragments[1];
        // The tab's adapters are built from answers, so this waits for both levels before reaching
        // into them.
        until(() -> money.moneyTabAdapter != null && ((MoneyCplFragment) money.moneyTabAdapter.getItem(0)).myPagerAdapter != null);
        MoneyCplFragment cpl = (MoneyCplFragment) money.moneyTabAdapter.getItem(0);
        until(() -> cpl.myPagerAdapter.getCount() == 1 && ((CplFragment) cpl.myPagerAdapter.getItem(0)).mBinding != null
                && texts(((CplFragment) cpl.myPagerAdapter.getItem(0)).mBinding.recyclerView).contains("塔防"));
        ((CplFragment) cpl.myPagerAdapter.getItem(0)).mBinding.recyclerView.getChildAt(0).performClick();
        CplGameActivity page = next(CplGameActivity.class);
        until(() -> page.mBinding.rvItems.getChildCount() == 2);
        // Each step shows its amount with the unit, with 2 shown as "2.0元".
        assertTrue(texts(page.mBinding.rvItems).toString(), texts(page.mBinding.rvItems).containsAll(Arrays.asList("注册账号", "0.5元", "升到10级", "2.0元")));
        assertEquals("塔防", page.mBinding.tvAdName.getText().toString());

        ((CplGameBindingImpl) page.mBinding).tvAction.performClick();
        until(() -> shown(CplDetailDownloadDialog.class));
        assertEquals("7", server.lastCall("/try/API/try_api_adClick").params.get("adid"));
        assertEquals("塔防", page.dlg.title);
    }

    private static Map<String, Object> step(String event, double money) {
        Map<String, Object> step = new HashMap<>();
        step.put("event", event);
        step.put("money", money);
        step.put("unit", "元");
        step.put("progress", "待完成");
        return step;
    }

    /**
     * Walks the view tree depth-first, collecting each TextView's text, the view's own text first.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * The clock page's first visit (no entry yet) runs its guide: the page's layer, the pay popup's,
     * the check-in layer and the check-in dialog's, each closed by a tap that opens the next; the
     * page's own state comes back at the end.
     */
    @Test
    public void clockGuideLayersShowOnTheFirstVisitAndCloseByTaps() throws Exception {
        startSignedIn();
        // Sets 20:30 on day 10. In these tests userState is 1 before the sign-up, 2 once signed
        // up, and 0 when the check-in is offered.
        at(10, 20);
        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockActivity page = next(EarlyClockActivity.class);
        EarlyClockVM vm = page.mViewModel;
        until(() -> vm.sceneInfo.get() != null && vm.payConfigs.size() == 3
                && Boolean.TRUE.equals(vm.guideShowLiveData.getValue()));
        if (page.sceneInfo == null) {
            // The page's loads run at once: when the guide's answer came before the scene's, the
            // page skipped the guide; it asks again, as its next reload would.
            vm.loadGuideShow();
            until(() -> page.sceneInfo != null);
        }
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        // The decor's child count before the guide, used at the end to check that every layer was
        // removed.
        int layers = decor.getChildCount();
        // Lets the page's half-second wait pass before the first layer is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The guide sets the shown state for each step: 1 with the pay popup, then 0 with the
        // check-in dialog. The real state 1 returns at the end.
        assertEquals(1, tapGuide(page).sceneInfo.get().getUserState());
        assertTrue(page.popupWindow.isShowing());
        tapGuide(page);
        assertFalse(page.popupWindow.isShowing());
        assertEquals(0, tapGuide(page).sceneInfo.get().getUserState());
        assertTrue(page.clockInDialog.isShowing());
        tapGuide(page);
        assertFalse(page.clockInDialog.isShowing());
        assertEquals(layers, decor.getChildCount());
        assertEquals(1, vm.sceneInfo.get().getUserState());
    }

    /** Taps the guide layer the page shows, which closes it (the next may open at once), then lets the page's half-second wait pass. */
    private EarlyClockVM tapGuide(EarlyClockActivity page) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        // Allows up to 50 × 100 ms of looper time for a layer holding cl_root to come on top.
        for (int i = 0; i < 50 && decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.cl_root) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the layer is posted once the page is laid out
        }
        View top = decor.getChildAt(decor.getChildCount() - 1);
        assertNotNull(top.findViewById(R.id.cl_root));
        top.findViewById(R.id.cl_root).performClick();
        // The tap must take the layer off the window.
        assertNull(top.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return page.mViewModel;
    }

    /** The activity pages: exchange and its history from the daily tasks' route, welfare from home, the banner test page. */
    @Test
    public void activityPagesOpenFromTheApp() throws Exception {
        MainActivity main = startSignedIn();
        ARouter.getInstance().build("/App/Activities/ExchangeValue").navigation();
        next(ExchangeActiveActivity.class).mViewModel.historyCommand.execute();
        next(ExchangeHistoryActivity.class);
        ((HomeFragment) main.fragments[0]).mViewModel.newUserWelfareCommand.execute();
        next(NewUserWelfareActivity.class);
        ARouter.getInstance().build("/App/Test/Banner").navigation();
        next(BannerActivity.class);
    }

    /** A search with no text but a hot keyword searches that. */
    @Test
    public void emptySearchFallsBackToTheHotKeyword() throws Exception {
        SearchModel model = new SearchModel(repository);
        SearchVM vm = new SearchVM(app, model);
        vm.hotKeyword.set("跑酷");
        vm.searchCommand.execute();
        until(() -> stored(model).contains("跑酷"));
        assertEquals("跑酷", vm.keyword.get());
    }

    /** Over ten shown entries, a new search drops the oldest shown one. */
    @Test
    public void historyDropsTheOldestOverTen() throws Exception {
        SearchModel model = new SearchModel(repository);
        SearchVM vm = new SearchVM(app, model);
        // Eleven entries are each added at index 0 of the shown list, so game0 is the oldest shown
        // one.
        for (int i = 0; i < 11; i++) {
            SearchHistory history = new SearchHistory();
            history.setContent("game" + i);
            vm.historyList.add(0, history);
            model.getSearchHistoryDao().insertHistory(history);
        }
        vm.keyword.set("new");
        vm.searchCommand.execute();
        until(() -> stored(model).contains("new") && !stored(model).contains("game0"));
        // 11 old entries plus 1 new, minus 1 dropped, leaves 11 stored.
        assertEquals(11, stored(model).size());
    }

    /**
     * From the clock route: sign-up by coins for tomorrow, the 2000-coin option picked in the pay
     * popup, a check-in inside the window, then my records and the novice page.
     */
    @Test
    public void clockSignUpByCoinsThenCheckInFromTheApp() throws Exception {
        startSignedIn();
        UserBean user = UserUtils.getUserBean();
        // 5000 coins cover the 2000 option.
        server.users.get(user.userid).gold = 5000;
        at(10, 20);
        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockActivity page = next(EarlyClockActivity.class);
        EarlyClockVM vm = page.mViewModel;
        until(() -> vm.sceneInfo.get() != null && vm.payConfigs.size() == 3);
        assertEquals(1, vm.sceneInfo.get().getUserState());

        page.mBinding.tvSignButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView options = page.popupWindow.mBinding.rvNormalConfig;
        for (int i = 0; i < options.getChildCount(); i++) {
            // Picks the option labelled 2000; the other two are 1000 and 3000.
            if ("2000".contentEquals(((TextView) options.getChildAt(i).findViewById(R.id.tv_pay_config)).getText())) {
                options.getChildAt(i).performClick();
            }
        }
        page.popupWindow.mBinding.tvConfirm.performClick();
        until(() -> shown(ClockSignUpDialog.class));
        // 5000 − 2000 leaves 3000 once signed up.
        assertEquals(3000, server.users.get(user.userid).gold);
        until(() -> vm.sceneInfo.get() != null && vm.sceneInfo.get().getUserState() == 2);

        // 06:30 the next morning, inside the check-in window.
        at(11, 6);
        vm.reFreshData();
        until(() -> vm.sceneInfo.get().getUserState() == 0);
        vm.clockCommand.execute();
        until(() -> shown(ClockInDialog.class));
        // The stake comes back with a bonus: 3000 + 2000 + 2000 × BONUS_PERCENT / 100. The maths
        // is integer, so the bonus rounds down; a 10 percent bonus would give 5200.
        assertEquals(3000 + 2000 + 2000 * ClockRounds.BONUS_PERCENT / 100, server.users.get(user.userid).gold);

        vm.myRecordCommand.execute();
        MyRecordVM records = next(MyRecordActivity.class).mViewModel;
        until(() -> records.getList().size() == 1);
        vm.leftClickCommand.execute();
        next(NoviceClockActivity.class);
    }

    /** From the clock route: a WeChat Pay sign-up makes an order that stays unpaid, with no entry and no coins taken. */
    @Test
    public void clockSignUpByWeChatPayStaysUnpaidFromTheApp() throws Exception {
        startSignedIn();
        UserBean user = UserUtils.getUserBean();
        server.users.get(user.userid).gold = 5000;
        at(10, 20);
        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockVM vm = next(EarlyClockActivity.class).mViewModel;
        until(() -> vm.sceneInfo.get() != null && vm.payConfigs.size() == 3);
        // Option 0 is 1 card for 1000 coins. No payment ever completes here, so the order stays
        // unpaid.
        vm.payWithWeChat(0);
        until(() -> server.vipOrders.size() == 1);
        // Waits past the order's creation to check that nothing further happens.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The order's value is false, so it stays unpaid.
        assertFalse(server.vipOrders.values().iterator().next());
        assertTrue(server.clockRounds.entries.isEmpty());
        assertEquals(5000, server.users.get(user.userid).gold);
    }

    /** Without enough coins the sign-up is refused and the user is told why. */
    @Test
    public void clockSignUpWithoutCoinsIsRefused() throws Exception {
        UserBean user = login();
        // 500 coins is under the cheapest option's 1000.
        server.users.get(user.userid).gold = 500;
        at(10, 20);
        // There is no page here, so the view model is built directly and loaded by hand.
        EarlyClockVM vm = new EarlyClockVM(app, new HomeModel(repository));
        vm.reFreshData();
        until(() -> vm.sceneInfo.get() != null && vm.payConfigs.size() == 3);
        vm.signUpClock(0);
        until(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, server.users.get(user.userid).gold);
        assertFalse(server.clockRounds.entries.size() > 0);
    }

    /** From the clock route: the round's morning after the window, the page offers the check-in and the server refuses it, leaving the entry open. */
    @Test
    public void checkInOutsideTheWindowIsRefusedFromTheApp() throws Exception {
        startSignedIn();
        UserBean user = UserUtils.getUserBean();
        server.users.get(user.userid).gold = 5000;
        at(10, 20);
        ARouter.getInstance().build("/App/Clock/NormalClock").navigation();
        EarlyClockVM vm = next(EarlyClockActivity.class).mViewModel;
        until(() -> vm.sceneInfo.get() != null && vm.payConfigs.size() == 3);
        // Option 1 is 2 cards for 2000 coins, which leaves 3000.
        vm.signUpClock(1);
        // The sign-up reloads the page: let that reload land before the clock moves.
        until(() -> server.clockRounds.entries.size() == 1 && vm.sceneInfo.get().getUserState() == 2);

        // 09:30 on the round's morning is past the window, yet the page still offers the check-in.
        at(11, 9);
        vm.reFreshData();
        until(() -> vm.sceneInfo.get().getUserState() == 0);
        vm.clockCommand.execute();
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("不在打卡时间内"));
        // Status 0 means the entry stays open.
        assertEquals(0, server.clockRounds.entries.get(0).status);
        assertEquals(3000, server.users.get(user.userid).gold);
    }

    /** My records list the user's entries; a round passed without a check-in shows as failed. */
    @Test
    public void recordsShowEachEntryAndItsResult() throws Exception {
        UserBean user = login();
        server.users.get(user.userid).gold = 5000;
        at(10, 20);
        // This is the same sign the app sends: the MD5 of user id and session key.
        String appSign = MD5Utils.md5(user.userid + user.sessionKey);
        repository.getRetrofitService(PlayApiService.class)
                .signUpaEarlyClock(user.userid, server.clockRounds.cid(1, 1), 2, 2000, 2, appSign).blockingFirst();

        MyRecordVM vm = new MyRecordVM(app, new WebModel(repository));
        vm.refreshData();
        until(() -> vm.getList().size() == 1);
        assertEquals(2000, vm.getList().get(0).getFunGold());
        assertEquals(0, vm.getList().get(0).getStatus());

        // 10:30 on day 12 is past the round's morning with no check-in, so the entry turns to
        // status 2.
        at(12, 10);
        vm.refreshData();
        until(() -> vm.getList().size() == 1 && vm.getList().get(0).getStatus() == 2);
    }
}
