package com.galrabex.play.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeTaskItem;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.common.data.model.RandomGame;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.InviteFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.main.vm.DailyTasksVM;
import com.galrabex.play.ui.main.vm.RandomTaskVM;
import com.galrabex.play.ui.main.vm.WeeklyTasksVM;
import com.galrabex.play.ui.system.model.WebModel;
import com.galrabex.play.ui.user.activity.MyCouponActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.DaggerDataComponent;
import unnamed.DataRepository;

/**
 * The main tabs' jobs: home, make money, invite and my page from the signed-in start; the task
 * pages (daily, weekly, random), which no screen of the app opens, through their view models.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** One backend for the class; each test signs in a new user. */
    private static BackendServer server;
    private static int users;
    private DataRepository repository;
    private BackendServer.User user;

    @Before
    public void signIn() throws Exception {
        if (server == null) {
            server = new BackendServer();
            server.start();
        }
        server.calls.clear();
        server.indexLists.clear();
        server.cplCategories.clear();
        server.cpaOffers.clear();
        user = server.users.get(AppRun.signIn(server, "1380000070" + users++).userid);
        AppDevice.initPermissionDevice();
        repository = DaggerDataComponent.builder().application(RuntimeEnvironment.getApplication()).build().getDataRepository();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
        server = null;
    }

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

    private static Map<String, Object> banner(String title, int navType, String navLink) {
        Map<String, Object> banner = new HashMap<>();
        banner.put("title", title);
        banner.put("nav_type", navType);
        banner.put("nav_link", navLink);
        return banner;
    }

    /** Home: the list the backend holds, and an item's click opens the page it names. */
    @Test
    public void homeListShowsTheBackendsItemsAndOpensWhatOneNames() throws Exception {
        server.indexLists.put("0", Arrays.asList(banner("早起打卡", 0, "3"), banner("提现", 0, "7")));
        MainActivity main = AppRun.startSignedIn();
        RecyclerView list = ((HomeFragment) main.fragments[0]).mBinding.homeContentList;
        await(() -> list.getChildCount() == 2 ? true : null);
        assertEquals(Arrays.asList("早起打卡", "提现"), Arrays.asList(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_home_item_name)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_home_item_name)).getText().toString()));
        // The item's click as the adapter hands it on (its own click handler needs RecyclerView 1.2).
        HomeFragment home = (HomeFragment) main.fragments[0];
        home.homeAdapter.getOnItemClickListener().onItemClick(home.homeAdapter, list.getChildAt(0), 0);
        assertEquals(EarlyClockActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Make money: the CPL categories the backend holds; a category's click turns the pager to it. */
    @Test
    public void makeMoneyTabListsTheCategoriesAndTurnsToTheTappedOne() throws Exception {
        for (String title : Arrays.asList("角色扮演", "休闲益智")) {
            Map<String, Object> category = new HashMap<>();
            category.put("category_title", title);
            server.cplCategories.add(category);
        }
        MainActivity main = AppRun.startSignedIn();
        main.showTab(1);
        MakeMoneyFragment money = (MakeMoneyFragment) main.fragments[1];
        MoneyCplFragment cpl = await(() -> money.moneyTabAdapter == null ? null : (MoneyCplFragment) money.moneyTabAdapter.getItem(0));
        await(() -> cpl.mBinding != null && cpl.mBinding.recyclerView.getChildCount() == 2 ? true : null);
        assertTrue(texts(cpl.mBinding.recyclerView).containsAll(Arrays.asList("角色扮演", "休闲益智")));
        cpl.mBinding.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cpl.mBinding.viewPager.getCurrentItem());
    }

    /** Invite: the tab shows the configuration's invite page and the main screen stays. */
    @Test
    public void inviteTabLoadsTheInvitePage() throws Exception {
        MainActivity main = AppRun.startSignedIn();
        main.showTab(2);
        InviteFragment invite = (InviteFragment) main.fragments[2];
        assertEquals(server.url() + "h5/invite", invite.baseUrl);
        assertEquals(invite.baseUrl, invite.mWebView.getUrl());
        assertFalse(main.isFinishing());
    }

    /** My page: the coins the backend keeps, and the menu it holds opens the item's page. */
    @Test
    public void myPageShowsTheCoinsAndItsMenuOpensCoupons() throws Exception {
        user.gold = 1234;
        server.indexLists.put("1", Arrays.asList(banner("我的优惠券", 0, "13")));
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        View page = ((MyFragment) main.fragments[3]).getView();
        TextView gold = page.findViewById(R.id.tv_my_gold_number);
        await(() -> "1234".equals(gold.getText().toString()) ? true : null);
        assertEquals("1234", gold.getText().toString());
        RecyclerView menu = page.findViewById(R.id.rv_my_list);
        await(() -> menu.getChildCount() == 1 && texts(menu).contains("我的优惠券") ? true : null);
        MyFragment my = (MyFragment) main.fragments[3];
        my.myListAdapter.getOnItemClickListener().onItemClick(my.myListAdapter, menu.getChildAt(0), 0);
        assertEquals(MyCouponActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Daily tasks: the list the stand-in holds, and its reward claimed once every task is done. */
    @Test
    public void dailyRewardIsClaimedWhenEveryTaskIsDone() throws Exception {
        DailyTasksVM vm = new DailyTasksVM(RuntimeEnvironment.getApplication(), new WebModel(repository));
        vm.loadDailyTasks();
        List<HomeTaskItem> tasks = await(() -> vm.taskList.getValue());
        assertEquals(2, tasks.size());
        assertEquals("每日签到", tasks.get(0).task_desc);
        assertEquals(0, vm.getTaskDaily().state);

        // Not claimable yet: the command sends nothing.
        vm.receiveRewardCommand.execute();
        assertNull(server.lastCall("/app/task/day/add"));

        user.signedToday = true;
        user.adClicks = 3;
        vm.taskList.setValue(null);
        vm.loadDailyTasks();
        await(() -> vm.taskList.getValue());
        assertEquals(1, vm.getTaskDaily().state);
        vm.receiveRewardCommand.execute();
        assertEquals(Integer.valueOf(BackendServer.DAILY_GOLD), await(() -> vm.rewardGold.getValue()));
        assertEquals(BackendServer.DAILY_GOLD, user.gold);
        // The list reloads after the claim and shows it claimed.
        assertEquals(Integer.valueOf(2), await(() -> vm.getTaskDaily().state == 2 ? 2 : null));
    }

    /** Signed out, the daily list is empty (the empty page) and nothing is asked of the backend. */
    @Test
    public void signedOutDailyListIsEmpty() throws Exception {
        UserUtils.logout();
        DailyTasksVM vm = new DailyTasksVM(RuntimeEnvironment.getApplication(), new WebModel(repository));
        vm.loadDailyTasks();
        assertTrue(await(() -> vm.taskList.getValue()).isEmpty());
        assertNull(vm.getTaskDaily());
        assertNull(server.lastCall("/app/task/day/info"));
    }

    /** Weekly tasks: a finished task of this period is claimed once and adds its coins. */
    @Test
    public void weeklyTaskRewardAddsCoinsOnce() throws Exception {
        user.signDays = 3;
        WeeklyTasksVM vm = new WeeklyTasksVM(RuntimeEnvironment.getApplication(), new WebModel(repository));
        vm.reFreshData();
        List<HomeTaskItem> tasks = await(() -> vm.taskList.getValue());
        await(() -> vm.getWeeklyInfo());
        assertEquals(1, tasks.get(0).state);
        assertEquals(0, tasks.get(1).state);

        vm.taskList.setValue(null);
        vm.receiveReward(tasks.get(0).task_id, tasks.get(0).task_type);
        assertEquals(Integer.valueOf(2), await(() -> vm.taskList.getValue() == null ? null : vm.taskList.getValue().get(0).state));
        assertEquals(100, user.gold);
        assertEquals(100, await(() -> vm.getWeeklyInfo().week_gold == 100 ? vm.getWeeklyInfo() : null).week_gold);

        // A second claim of the same task is refused and changes nothing.
        vm.receiveReward(tasks.get(0).task_id, tasks.get(0).task_type);
        await(() -> server.lastCall("/app/task/week/add").answer.contains("\"result\":1006") ? true : null);
        assertEquals(100, user.gold);
    }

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

    /** Random task: a drawn offer and its steps; "another one" draws the next; none held is empty. */
    @Test
    public void randomTaskDrawsTheOffersTheBackendHolds() throws Exception {
        server.cpaOffers.add(offer("a1", "first", "install"));
        server.cpaOffers.add(offer("a2", "second", "play 3 minutes"));
        RandomTaskVM vm = new RandomTaskVM(RuntimeEnvironment.getApplication(), new WebModel(repository));
        vm.setTaskType(1);
        vm.loadTasks();
        List<RandomGame.IntroListBean> steps = await(() -> vm.introList.getValue());
        assertEquals("install", steps.get(0).getEvent());
        assertEquals("first", vm.game.get().getAdname());
        assertEquals(Boolean.FALSE, vm.isEmpty.get());

        vm.refreshCommand.execute();
        assertEquals("second", await(() -> "a2".equals(vm.game.get().getAdid()) ? vm.game.get().getAdname() : null));

        server.cpaOffers.clear();
        vm.loadTasks();
        assertEquals(Boolean.TRUE, await(() -> vm.isEmpty.get() ? true : null));
    }
}
