package com.galrabex.play.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.data.model.HomeTaskItem;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.common.data.model.RandomGame;
import com.galrabex.play.ui.main.vm.DailyTasksVM;
import com.galrabex.play.ui.main.vm.RandomTaskVM;
import com.galrabex.play.ui.main.vm.WeeklyTasksVM;
import com.galrabex.play.ui.system.model.WebModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.PlayApiService;

/**
 * The main tabs' jobs that run without a screen: the task view models of the make-money tab
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static final String MOBILE = "13800000007";

    private BackendServer server;
    private DataRepository repository;
    private BackendServer.User user;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        XQApiFactory.getInstance().init(app);
        AppDevice.initSysTemDevice();
        AppDevice.initPermissionDevice();
        repository = DaggerDataComponent.builder().application(app).build().getDataRepository();
        PlayApiService api = repository.getRetrofitService(PlayApiService.class);
        String sign = MD5Utils.md5(MOBILE + "1" + BackendServer.SMS_SALT).toLowerCase();
        api.sendSMS(MOBILE, 1, sign).blockingFirst();
        UserBean bean = api.mobileLogin("pc", MOBILE, "1", "1", server.smsCodes.get(MOBILE))
                .compose(RxUtil.<UserBean>handleResult()).blockingFirst();
        UserUtils.saveUserBean(bean);
        user = server.users.get(bean.userid);
    }

    @After
    public void stopBackend() {
        server.stop();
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
