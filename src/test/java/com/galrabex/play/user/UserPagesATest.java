package com.galrabex.play.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.data.model.DailyActive;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.system.model.WebModel;
import com.galrabex.play.ui.user.model.VipModel;
import com.galrabex.play.ui.user.vm.ActiveDetailVM;
import com.galrabex.play.ui.user.vm.BindAliVM;
import com.galrabex.play.ui.user.vm.BindInviteesVM;
import com.galrabex.play.ui.user.vm.DrawCashRecordVM;
import com.galrabex.play.ui.user.vm.ExchangeVM;
import com.galrabex.play.ui.user.vm.MyWalletVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.PlayApiService;

/**
 * The user pages' first half (wallet, draw cash records, exchange, activity detail, Alipay and
 * inviter binding) through their view models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesATest {

    private BackendServer server;
    private Application app;
    private DataRepository repository;
    private PlayApiService api;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        server.start();
        app = RuntimeEnvironment.getApplication();
        XQApiFactory.getInstance().init(app);
        AppDevice.initSysTemDevice();
        AppDevice.initPermissionDevice();
        repository = DaggerDataComponent.builder().application(app).build().getDataRepository();
        api = repository.getRetrofitService(PlayApiService.class);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private UserBean login(String mobile) {
        String sign = MD5Utils.md5(mobile + "1" + BackendServer.SMS_SALT).toLowerCase();
        api.sendSMS(mobile, 1, sign).blockingFirst();
        UserBean user = api.mobileLogin("pc", mobile, "1", "1", server.smsCodes.get(mobile))
                .compose(RxUtil.<UserBean>handleResult()).blockingFirst();
        UserUtils.saveUserBean(user);
        return user;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.call());
    }

    private static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Wallet: the head shows the user's coins, the list the coins a draw took. */
    @Test
    public void walletShowsCoinsAndRecords() throws Exception {
        UserBean user = login("13800000011");
        server.users.get(user.userid).gold = 20000;
        String appSign = MD5Utils.md5(user.userid + user.sessionKey);
        api.submitDrawCashOrder(user.userid, 1, 1, "box", appSign).blockingFirst();

        MyWalletVM vm = new MyWalletVM(app, new WebModel(repository));
        vm.refreshData();
        waitFor(() -> vm.userInfo.get() != null && vm.getList().size() == 1);
        assertEquals(10000, vm.userInfo.get().getTotalGold());
        assertEquals(-10000, vm.getList().get(0).getFunGold());
        assertEquals(1, vm.page);
    }

    /** Draw cash records: an order placed shows in the records list with its amount. */
    @Test
    public void drawCashRecordsListTheOrders() throws Exception {
        UserBean user = login("13800000012");
        server.users.get(user.userid).gold = 50000;
        api.submitDrawCashOrder(user.userid, 5, 1, "box", MD5Utils.md5(user.userid + user.sessionKey)).blockingFirst();

        DrawCashRecordVM vm = new DrawCashRecordVM(app, new WebModel(repository));
        vm.refreshData();
        waitFor(() -> vm.getList().size() == 1);
        assertEquals(5f, vm.getList().get(0).getCashrmb(), 0.001f);
        assertEquals(1, vm.pageIndex);
    }

    /** Exchange: the red gold and choices load; a choice above the balance is refused. */
    @Test
    public void exchangeLoadsChoicesAndRefusesMoreThanTheBalance() throws Exception {
        UserBean user = login("13800000013");
        server.users.get(user.userid).gold = 20000;
        api.exchangeNow(user.userid, 10, MD5Utils.md5(user.userid + user.sessionKey)).blockingFirst();

        ExchangeVM vm = new ExchangeVM(app, new VipModel(repository));
        vm.loadVideoConfig();
        waitFor(() -> vm.exchangeItems.size() == 3);
        assertEquals("1.0", vm.redGold.get());

        vm.exchangeVideo(1);
        waitForToast("兑换失败");
        assertEquals("5", server.lastCall("/app/cash/watch/video/exchange").params.get("exchangeValue"));
        vm.loadVideoConfig();
        waitFor(() -> server.calls.stream().filter(c -> c.path.equals("/app/cash/watch/video/exchange/config")).count() == 2);
        waitFor(() -> vm.exchangeItems.size() == 3);
        assertEquals("1.0", vm.redGold.get());
    }

    /** Activity detail: seven days of activity values, today's from the coins earned today. */
    @Test
    public void activityDetailHasTheLastSevenDays() throws Exception {
        UserBean user = login("13800000014");
        server.users.get(user.userid).todayGold = 70;
        ActiveDetailVM vm = new ActiveDetailVM(app, new WebModel(repository));
        List<List<DailyActive>> posted = new ArrayList<>();
        Observer<List<DailyActive>> observer = posted::add;
        vm.levelLiveData.observeForever(observer);

        vm.loadActiveDetail();
        waitFor(() -> vm.dailyActives.size() == 7 && !posted.isEmpty());
        assertEquals(70, vm.dailyActives.get(6).getAdgold());
        assertEquals(1, vm.dailyActives.get(6).getState());
        assertEquals(7, posted.get(0).size());
    }

    /** Alipay binding: an empty name is refused before any request; a good form binds and reloads. */
    @Test
    public void bindAliRefusesAnEmptyNameThenBinds() throws Exception {
        login("13800000015");
        BindAliVM vm = new BindAliVM(app, new WebModel(repository));
        vm.aliPayAccount.set("13800000015");
        vm.submitCommand.execute();
        waitForToast("请输入支付宝认证的真实姓名");
        assertNull(server.lastCall("/app/bind/alipay/add"));

        vm.aliPayName.set("张三");
        vm.submitCommand.execute();
        waitForToast("绑定成功");

        BindAliVM reopened = new BindAliVM(app, new WebModel(repository));
        reopened.loadAliAccount();
        waitFor(() -> "张三".equals(reopened.aliPayName.get()));
        assertEquals("13800000015", reopened.aliPayAccount.get());
    }

    /** The Alipay account must be an email or an 11-digit mobile number; type 1 needs an ID card. */
    @Test
    public void bindAliChecksAccountAndIdCard() throws Exception {
        BindAliVM vm = new BindAliVM(app, new WebModel(repository));
        vm.aliPayName.set("张三");
        vm.aliPayAccount.set("zhangsan");
        assertFalse(vm.isInputValid());
        vm.aliPayAccount.set("zhang.san@example.com");
        assertTrue(vm.isInputValid());
        vm.accountType.set(1);
        vm.idCardNumber.set("12345");
        assertFalse(vm.isInputValid());
        vm.idCardNumber.set("11010519491231002X");
        assertTrue(vm.isInputValid());
    }

    /** Inviter: an unknown code is reported; another user's code is checked, then bound once. */
    @Test
    public void bindInviterChecksThenBinds() throws Exception {
        UserBean inviter = login("13800000016");
        login("13800000017");
        BindInviteesVM vm = new BindInviteesVM(app, new WebModel(repository));
        List<Integer> events = new ArrayList<>();
        Observer<Message> observer = message -> events.add(message.what);
        vm.getSingleLiveEvent().observeForever(observer);

        vm.inviteCode.set("999999");
        vm.submitCommand.execute();
        waitForToast("您输入的邀请码不存在");
        assertTrue(events.isEmpty());

        vm.inviteCode.set(String.valueOf(inviter.userid));
        vm.submitCommand.execute();
        waitFor(() -> events.contains(1001));
        vm.bindInviter();
        waitFor(() -> Boolean.TRUE.equals(vm.bindSuccess.get()));

        vm.bindInviter();
        waitForToast("绑定失败,请重新尝试");
    }
}
