/*
 * Drives each main tab of the signed-in app against one stub backend shared by the whole class,
 * checking what the views show, what the backend's user record holds afterwards and which page a
 * click starts. The first setup starts the backend and seeds its daily and weekly tasks, and every
 * setup then empties the per-test lists and signs in a fresh user whose record the test may change
 * before starting the main screen. Tests start MainActivity with AppRun, pick a tab, and poll with
 * await, which runs the main looper until a view or a backend value is ready. Started pages are
 * read back one at a time through AppRun.nextStarted.
 */
package com.galrabex.play.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.galrabex.play.stub.cmgame.GameServiceStub;
import com.galrabex.play.ui.game.activity.GameActivity;
import com.galrabex.play.ui.main.subfragment.CplFragment;
import com.galrabex.play.ui.main.subfragment.DailyTasksFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCpaFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.main.subfragment.RandomTaskFragment;
import com.galrabex.play.ui.main.subfragment.WeeklyTasksFragment;
import com.galrabex.play.ui.main.view.GameFragment;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.InviteFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.user.activity.MyCouponActivity;
import com.galrabex.play.ui.activities.page.NewUserWelfareActivity;
import com.galrabex.play.widgets.dialog.HomeWelfareDialog;
import com.galrabex.play.widgets.dialog.SignDialog;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.FragmentListAdapter;
import unnamed.HomeTaskPopupWindow;
import unnamed.RandomGamePopupWindow;

/**
 * The main tabs' jobs from the signed-in start: home (list, banners, random-game popup, task
 * centre), games, make money, invite and my page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** One backend for the class; each test signs in a new user. */
    private static BackendServer server;
    /**
     * Counts sign-ins across the class so that each test's phone number is new: users 0 gives
     * "13800000700", and users 10 gives "138000007010", since the counter is appended as text.
     */
    private static int users;
    /**
     * The backend's own record of this test's user. Tests set its fields (gold, signedToday, vip
     * and others) before starting the main screen, and read gold and claim flags back afterwards.
     */
    private BackendServer.User user;

    /**
     * Runs before every test. It starts the backend only while the static field is null, which is
     * on the first test or after stopBackend has cleared it.
     */
    @Before
    public void signIn() throws Exception {
        if (server == null) {
            server = new BackendServer();
            server.start();
            // The seeded tasks are never cleared below, so every test sees two daily and two
            // weekly rows. Each task's counts names one of the user fields the tests set
            // (signedToday, adClicks, signDays), and max_count is the count that task shows as its
            // target.
            server.dailyTasks.add(Map.of("task_id", 1, "task_desc", "每日签到", "counts", "signedToday", "max_count", 1, "nav_link", 8));
            server.dailyTasks.add(Map.of("task_id", 2, "task_desc", "点击广告3次", "counts", "adClicks", "max_count", 3, "nav_link", 2));
            // The first weekly task carries 100 week_gold, which the task-centre test expects on
            // top of the daily gold once that row is claimed.
            server.weeklyTasks.add(Map.of("task_id", 1, "task_desc", "本周签到3天", "counts", "signDays", "max_count", 3, "week_gold", 100, "nav_link", 1));
            server.weeklyTasks.add(Map.of("task_id", 2, "task_desc", "本周点击广告5次", "counts", "adClicks", "max_count", 5, "week_gold", 60, "nav_link", 2));
        }
        // Recorded calls and every list a test fills are emptied so that one test's banners,
        // categories, offers or games never show in the next. User records are kept, which is why
        // each test signs in under a new number.
        server.calls.clear();
        server.indexLists.clear();
        server.cplCategories.clear();
        server.cpaCategories.clear();
        server.cpaOffers.clear();
        server.cplGames.clear();
        server.smallGames.clear();
        server.welfareGames.clear();
        // signIn returns the signed-in UserBean. Its userid keys the backend's user map, which
        // yields the mutable record the test works on.
        user = server.users.get(AppRun.signIn(server, "1380000070" + users++).userid);
        AppDevice.initPermissionDevice();
    }

    /**
     * Stops the shared backend once the class is done. Setting the field to null makes a later
     * first setup start a new one.
     */
    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
        server = null;
    }

    /**
     * Polls value every 10 ms for up to 10 s, idling the main looper between calls so posted work
     * and callbacks can run. Null means not yet, and the last result is returned without any
     * assertion, so after a timeout the caller gets null. Callers turn a condition into this form
     * with "? true : null".
     */
    private static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        T result = value.call();
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            result = value.call();
        }
        return result;
    }

    /**
     * Collects the text of every TextView in the tree, depth first and in child order. The view's
     * own text comes before its children's, and a view that is not a ViewGroup ends the recursion
     * because the loop condition fails at once.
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
     * Builds one index-list entry in the shape the backend serves. The same shape is used for
     * home's list (key "0") and the my tab's menu (key "1").
     */
    private static Map<String, Object> banner(String title, int navType, String navLink) {
        Map<String, Object> banner = new HashMap<>();
        banner.put("title", title);
        banner.put("nav_type", navType);
        banner.put("nav_link", navLink);
        return banner;
    }

    /** Home: the list and the banner pager show what the backend holds; a click opens what it names. */
    @Test
    public void homeListAndBannersOpenWhatTheyName() throws Exception {
        // Both entries go into home's list "0", which also feeds the banner pager. That is why the
        // pager is later expected to hold exactly two items.
        server.indexLists.put("0", Arrays.asList(banner("早起打卡", 0, "3"), banner("提现", 0, "7")));
        MainActivity main = AppRun.startSignedIn();
        HomeFragment home = (HomeFragment) main.fragments[0];
        RecyclerView list = home.mBinding.homeContentList;
        // Waits until both rows are laid out, because the list fills only after the backend's
        // answer arrives.
        await(() -> list.getChildCount() == 2 ? true : null);
        assertEquals(Arrays.asList("早起打卡", "提现"), Arrays.asList(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_home_item_name)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_home_item_name)).getText().toString()));
        // The first row carries nav link "3", and the assertion expects it to start the
        // early-clock page.
        list.getChildAt(0).performClick();
        assertEquals(EarlyClockActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        BannerViewPager banners = home.mBinding.bannerViewPager;
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(2, banners.getData().size());
        // The pager's first child is the first banner, built from the same entry as the first row,
        // so it starts the same page.
        banners.viewPager.getChildAt(0).performClick();
        assertEquals(EarlyClockActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Home's random-game banner: the popup draws the offers the backend holds; none held is the empty page. */
    @Test
    public void randomGamePopupDrawsTheBackendsOffers() throws Exception {
        // Two offers, each with a single step text, so the CPA page first shows "first" with its
        // step "install", and a change shows "second".
        server.cpaOffers.add(offer("a1", "first", "install"));
        server.cpaOffers.add(offer("a2", "second", "play 3 minutes"));
        server.indexLists.put("0", Arrays.asList(banner("随机任务", 0, "16")));
        HomeFragment home = (HomeFragment) AppRun.startSignedIn().fragments[0];
        RecyclerView list = home.mBinding.homeContentList;
        await(() -> list.getChildCount() == 1 ? true : null);
        list.getChildAt(0).performClick();
        RandomGamePopupWindow popup = home.randomGamePopupWindow;
        assertTrue(popup.isShowing());
        // Tab 1 is the CPA page. The wait ends only once that page is bound and shows the first
        // offer's name, because the backend answer arrives later.
        popup.mBinding.tabLayout.getTabAt(1).select();
        RandomTaskFragment page = await(() -> {
            List<Fragment> pages = ((FragmentListAdapter) popup.mBinding.viewPager.getAdapter()).fragments;
            RandomTaskFragment cpa = (RandomTaskFragment) pages.get(1);
            return cpa.mBinding != null && "first".contentEquals(cpa.mBinding.tvGameName.getText()) ? cpa : null;
        });
        await(() -> texts(page.mBinding.recyclerView).contains("install") ? true : null);

        // The change button fetches the next offer from the backend, here the second of the two.
        page.mBinding.tvChange.performClick();
        await(() -> "second".contentEquals(page.mBinding.tvGameName.getText()) ? true : null);

        // With no offers left on the backend, the next change has nothing to show, and the page is
        // expected to turn on its empty view.
        server.cpaOffers.clear();
        page.mBinding.tvChange.performClick();
        await(() -> page.mBinding.tvEmpty.getVisibility() == View.VISIBLE ? true : null);
    }

    /** Home's task centre: the daily reward and a weekly task's reward are claimed, adding their coins. */
    @Test
    public void taskCentreClaimsTheDailyAndWeeklyRewards() throws Exception {
        // Set before the main screen starts so that the task centre's first load sees every task
        // met. 3 ad clicks fill both the daily max of 3 and the weekly count toward 5, and 3 sign
        // days fill the weekly max of 3.
        user.signedToday = true;
        user.adClicks = 3;
        user.signDays = 3;
        HomeFragment home = (HomeFragment) AppRun.startSignedIn().fragments[0];
        home.mBinding.ivTopEntry.performClick();
        HomeTaskPopupWindow popup = await(() -> home.popupWindow);
        List<Fragment> pages = ((FragmentListAdapter) popup.mBinding.viewPager.getAdapter()).fragments;
        DailyTasksFragment daily = (DailyTasksFragment) pages.get(0);
        await(() -> daily.mBinding != null && daily.mBinding.recyclerView.getChildCount() == 2 ? true : null);
        assertTrue(texts(daily.mBinding.recyclerView).containsAll(Arrays.asList("每日签到", "点击广告3次")));
        // Claims the daily reward. The backend then marks dailyRewarded, and the user's gold goes
        // from 0 to exactly DAILY_GOLD.
        daily.mBinding.tvReward.performClick();
        await(() -> user.dailyRewarded ? true : null);
        assertEquals(BackendServer.DAILY_GOLD, user.gold);

        popup.mBinding.tabLayout.getTabAt(1).select();
        WeeklyTasksFragment weekly = (WeeklyTasksFragment) pages.get(1);
        await(() -> weekly.mBinding != null && weekly.mBinding.recyclerView.getChildCount() == 2 ? true : null);
        // The first weekly row is the 3-day sign task. Claiming it adds its 100 week_gold, so the
        // expected total is DAILY_GOLD + 100.
        weekly.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_task_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the claimed row slides out
        await(() -> user.gold == BackendServer.DAILY_GOLD + 100 ? true : null);
    }

    /** Home's sign-in popup from the task centre's sign task: a tapped slot's video pays its gold. */
    @Test
    public void signPopupPaysTheTappedSlotsGold() throws Exception {
        // Three slots paying 20, 50 and 80. Tapping the middle slot (index 1) should pay 50 and
        // record slot 1 as the only one signed.
        user.signGolds = new int[]{20, 50, 80};
        HomeFragment home = (HomeFragment) AppRun.startSignedIn().fragments[0];
        home.mBinding.ivTopEntry.performClick();
        HomeTaskPopupWindow popup = await(() -> home.popupWindow);
        DailyTasksFragment daily = (DailyTasksFragment) ((FragmentListAdapter) popup.mBinding.viewPager.getAdapter()).fragments.get(0);
        await(() -> daily.mBinding != null && daily.mBinding.recyclerView.getChildCount() == 2 ? true : null);
        // The first daily row is the sign task, task_id 1. Its action opens the sign dialog
        // instead of claiming a reward.
        daily.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_task_action).performClick();
        SignDialog sign = await(() -> home.signDialog != null && home.signDialog.isShowing() ? home.signDialog : null);
        await(() -> sign.mBinding.recyclerView.getChildCount() == 3 ? true : null);
        sign.mBinding.recyclerView.getChildAt(1).performClick();
        await(() -> home.signAwardDialog != null && home.signAwardDialog.isShowing() ? true : null);
        assertEquals(50, user.gold);
        assertEquals(Arrays.asList(1), user.signedSlots);
    }

    /**
     * Home's new-comer popup, which follows the VIP popup; after it closes, the new-comer float
     * opens the welfare page.
     */
    @Test
    public void newComerPopupAndItsFloatOpenTheWelfarePage() throws Exception {
        // Both flags are set so the VIP popup shows first. The new-comer popup is expected only
        // after the VIP popup is closed.
        user.newcomer = true;
        user.vip = true;
        HomeFragment home = (HomeFragment) AppRun.startSignedIn().fragments[0];
        await(() -> home.vipShowDialog != null && home.vipShowDialog.isShowing() ? true : null);
        home.vipShowDialog.mBinding.btnClose.performClick();
        HomeWelfareDialog dialog = await(() -> home.homeWelfareDialog != null && home.homeWelfareDialog.isShowing() ? home.homeWelfareDialog : null);
        dialog.mBinding.btnClose.performClick();
        assertFalse(dialog.isShowing());
        // Runs two seconds of main-looper time before the float is checked, since it is expected
        // only after the popup has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, home.mBinding.welfareView.getVisibility());
        home.mBinding.welfareView.performClick();
        assertEquals(NewUserWelfareActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Games tab: the small and welfare games the backend holds show, and a tapped one opens its page. */
    @Test
    public void gamesTabListsTheBackendsGamesAndOpensOne() throws Exception {
        // A separate stub for the game service. The system property points the app at it and is
        // cleared in finally, together with stopping the stub, so no other test sees it.
        GameServiceStub service = new GameServiceStub().start();
        System.setProperty("game.service.url", service.url());
        try {
            // The game service's layout, which the fragment loads before the backend's lists
            for (String[] call : new String[][]{{"/game/add", "{\"gameId\":\"g1\",\"name\":\"跳一跳\"}"},
                    {"/cube/layout?scene=main", "[{\"id\":\"c1\",\"view\":\"card_game_list\",\"desc\":{\"data\":[\"g1\"]}}]"}}) {
                // Each pair is POSTed to the stub: the first registers game g1, the second sets
                // the main scene's layout to a game-list card holding g1. Any answer other than
                // 200 fails the test here.
                HttpURLConnection connection = (HttpURLConnection) new URL(service.url() + call[0]).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.getOutputStream().write(call[1].getBytes(StandardCharsets.UTF_8));
                assertEquals(200, connection.getResponseCode());
            }
            Map<String, Object> game = new HashMap<>();
            game.put("gameTitle", "消消乐");
            game.put("gameUrl", server.url() + "h5/game/1");
            server.smallGames.add(game);
            Map<String, Object> welfare = new HashMap<>();
            welfare.put("gameTitle", "福利消除");
            welfare.put("gameUrl", server.url() + "h5/game/2");
            server.welfareGames.add(welfare);
            MainActivity main = AppRun.startSignedIn();
            // Tab 4 is the games tab. Its rank list is awaited from the binding because the
            // fragment's view is created after showTab.
            main.showTab(4);
            GameFragment games = (GameFragment) main.fragments[4];
            RecyclerView rank = await(() -> games.mBinding == null ? null : games.mBinding.rankRecyclerView);
            await(() -> rank.getChildCount() == 1 ? true : null);
            assertTrue(texts(rank).contains("消消乐"));
            // A tapped game starts a web page whose baseUrl extra is the game's gameUrl, as the
            // assertion checks.
            rank.getChildAt(0).performClick();
            Intent web = AppRun.nextStarted();
            assertEquals(server.url() + "h5/game/1", web.getStringExtra("baseUrl"));
            // The welfare games (WelfareGameAdapter) too
            RecyclerView welfares = games.mBinding.welfareRecyclerView;
            await(() -> texts(welfares).contains("福利消除") ? true : null);
            welfares.getChildAt(0).performClick();
            assertEquals(server.url() + "h5/game/2", AppRun.nextStarted().getStringExtra("baseUrl"));
        } finally {
            System.clearProperty("game.service.url");
            service.stop();
        }
    }

    /**
     * Make money: the CPL categories the backend holds; a category's click turns the pager to it,
     * whose page lists that category's games from the backend; a category without games shows the
     * app's empty page.
     */
    @Test
    public void makeMoneyTabListsTheCategoriesAndTheirGames() throws Exception {
        // category_type is the list size plus one, so the two categories get types 1 and 2. Games
        // are filed under key "2" only, so the second category has one game and the first has
        // none.
        for (String title : Arrays.asList("角色扮演", "休闲益智")) {
            Map<String, Object> category = new HashMap<>();
            category.put("category_title", title);
            category.put("category_type", server.cplCategories.size() + 1);
            server.cplCategories.add(category);
        }
        Map<String, Object> game = new HashMap<>();
        game.put("adname", "塔防");
        game.put("adlink", server.url() + "h5/cpl/g1");
        server.cplGames.put("2", Arrays.asList(game));
        MainActivity main = AppRun.startSignedIn();
        main.showTab(1);
        MakeMoneyFragment money = (MakeMoneyFragment) main.fragments[1];
        // The tab adapter exists only once the fragment has loaded, so the first page is awaited
        // rather than read at once.
        MoneyCplFragment cpl = await(() -> money.moneyTabAdapter == null ? null : (MoneyCplFragment) money.moneyTabAdapter.getItem(0));
        await(() -> cpl.mBinding != null && cpl.mBinding.recyclerView.getChildCount() == 2 ? true : null);
        assertTrue(texts(cpl.mBinding.recyclerView).containsAll(Arrays.asList("角色扮演", "休闲益智")));
        // Clicking the second category is expected to turn the inner pager to page 1.
        cpl.mBinding.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cpl.mBinding.viewPager.getCurrentItem());

        // The second category's page lists its games from the backend; a tapped game opens its page.
        CplFragment games = await(() -> {
            CplFragment page = (CplFragment) cpl.myPagerAdapter.getItem(1);
            return page.mBinding != null && page.mBinding.recyclerView.getChildCount() == 1 ? page : null;
        });
        await(() -> texts(games.mBinding.recyclerView).contains("塔防") ? games : null);
        games.mBinding.recyclerView.getChildAt(0).performClick();
        assertEquals(server.url() + "h5/cpl/g1", AppRun.nextStarted().getStringExtra("baseUrl"));
        // The first category holds none: its page shows the app's empty page.
        CplFragment empty = (CplFragment) cpl.myPagerAdapter.getItem(0);
        // An empty category's list holds a single row, the app's empty page, found by its tips
        // view.
        await(() -> empty.mBinding.recyclerView.getChildCount() == 1
                && empty.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_empty_tips) != null ? true : null);
    }

    /** Make money's CPA tab, shown when the backend says so: its quick categories and a category's offers. */
    @Test
    public void makeMoneyCpaTabListsTheQuickOffers() throws Exception {
        // With cpaShow set, the backend tells the app to add the CPA tab, so the tab adapter is
        // expected to hold two pages.
        user.cpaShow = true;
        Map<String, Object> category = new HashMap<>();
        category.put("category_title", "快速赚");
        category.put("category_type", 5);
        server.cpaCategories.add(category);
        Map<String, Object> game = new HashMap<>();
        game.put("adname", "注册领钱");
        game.put("adlink", server.url() + "h5/cpa/a1");
        // The CPA category's offers are served from the same games map, keyed by its category_type
        // 5.
        server.cplGames.put("5", Arrays.asList(game));
        MainActivity main = AppRun.startSignedIn();
        main.showTab(1);
        MakeMoneyFragment money = (MakeMoneyFragment) main.fragments[1];
        await(() -> money.moneyTabAdapter != null && money.moneyTabAdapter.getCount() == 2 ? true : null);
        // Clicks the second tab's own view, not the pager, so the tab-selection path is what turns
        // to the CPA page.
        money.mBinding.tabLayout.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MoneyCpaFragment cpa = (MoneyCpaFragment) money.moneyTabAdapter.getItem(1);
        CplFragment page = await(() -> cpa.cpaAdapter != null && cpa.cpaAdapter.getCount() == 1 ? (CplFragment) cpa.cpaAdapter.getItem(0) : null);
        await(() -> page.mBinding != null && texts(page.mBinding.recyclerView).contains("注册领钱") ? true : null);
        page.mBinding.recyclerView.getChildAt(0).performClick();
        assertEquals(server.url() + "h5/cpa/a1", AppRun.nextStarted().getStringExtra("baseUrl"));
    }

    /** Invite: the tab shows the configuration's invite page and the main screen stays. */
    @Test
    public void inviteTabLoadsTheInvitePage() throws Exception {
        MainActivity main = AppRun.startSignedIn();
        main.showTab(2);
        InviteFragment invite = (InviteFragment) main.fragments[2];
        // The invite page's address is the backend's URL followed by "h5/invite", and the web view
        // is expected to have loaded exactly that.
        assertEquals(server.url() + "h5/invite", invite.baseUrl);
        assertEquals(invite.baseUrl, invite.mWebView.getUrl());
        assertFalse(main.isFinishing());
        // the page's bridge starts a mini game by its number
        invite.webInterface.startBQGame("g1", 1L, 2);
        Intent game = AppRun.nextStarted();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("g1", game.getStringExtra("gameNumber"));
        // a link to another host opens in the browser, away from the bridge; the page's own host
        // loads in place
        assertTrue(invite.webViewClient.shouldOverrideUrlLoading(invite.mWebView, "http://other.example/page"));
        Intent browser = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/page", browser.getDataString());
        // A URL on the backend's own host returns false, so the web view loads it itself rather
        // than handing it out.
        assertFalse(invite.webViewClient.shouldOverrideUrlLoading(invite.mWebView, server.url() + "h5/rules"));
    }

    /** My page: the coins the backend keeps, and the menu it holds opens the item's page. */
    @Test
    public void myPageShowsTheCoinsAndItsMenuOpensCoupons() throws Exception {
        // Set before start so that the coins view, filled from the backend's answer, is expected
        // to read "1234".
        user.gold = 1234;
        // Index list "1" feeds the my tab's menu. The single item with nav link "13" is expected
        // to start the coupon page.
        server.indexLists.put("1", Arrays.asList(banner("我的优惠券", 0, "13")));
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        View page = ((MyFragment) main.fragments[3]).getView();
        TextView gold = page.findViewById(R.id.tv_my_gold_number);
        await(() -> "1234".equals(gold.getText().toString()) ? true : null);
        assertEquals("1234", gold.getText().toString());
        RecyclerView menu = page.findViewById(R.id.rv_my_list);
        await(() -> menu.getChildCount() == 1 && texts(menu).contains("我的优惠券") ? true : null);
        menu.getChildAt(0).performClick();
        assertEquals(MyCouponActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /**
     * Builds a CPA offer in the shape the random-game popup reads: an id, a name, the money and
     * its unit, and an introList of steps. Each step's event text is what the popup's list shows,
     * for example "install".
     */
    private static Map<String, Object> offer(String adid, String name, String step) {
        Map<String, Object> stepMap = new HashMap<>();
        stepMap.put("event", step);
        stepMap.put("money", "1.00");
        Map<String, Object> offer = new HashMap<>();
        offer.put("adid", adid);
        offer.put("adname", name);
        offer.put("showmoney", "1.00");
        offer.put("unit", "元");
        offer.put("introList", Arrays.asList(stepMap));
        return offer;
    }
}
