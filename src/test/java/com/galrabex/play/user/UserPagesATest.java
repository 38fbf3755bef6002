package com.galrabex.play.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;


import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.R;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.user.activity.BindAliActivity;
import com.galrabex.play.ui.user.activity.DrawCashActivity;
import com.galrabex.play.ui.user.activity.DrawCashDetailActivity;
import com.galrabex.play.ui.user.activity.DrawCashDetailFragment;
import com.galrabex.play.ui.user.activity.ExchangeActivity;
import com.galrabex.play.ui.user.activity.MyWalletActivity;
import com.galrabex.play.ui.user.activity.WatchVideoActivity;
import com.galrabex.play.ui.system.model.WebModel;
import com.galrabex.play.ui.user.vm.BindAliVM;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.AccountNavigator;
import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.PlayApiService;

/**
 * The user pages' first half (wallet, draw cash records, exchange, activity detail, Alipay and
 * inviter binding) through their view models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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
        AppDevice.initSysTemDevice();
        AppDevice.initPermissionDevice();
        repository = DaggerDataComponent.builder().application(app).build().getDataRepository();
        // Used to make backend calls that no page makes, such as the exchange that gives the
        // exchange test its red gold.
        api = repository.getRetrofitService(PlayApiService.class);
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
    }

    /**
     * Polls for up to 10000 ms. Between checks it idles the main looper so that callbacks posted
     * by finished requests run, then sleeps 10 ms so background threads can move on. A final idle
     * and check lets a condition met right at the deadline pass; otherwise the test fails with
     * "timed out".
     */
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
        // Exact match only; with no toast yet the latest text does not equal the wanted text, so
        // polling continues.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The My tab of a signed-in start, as the user opens it. */
    private MyFragment openMyTab(String mobile) throws Exception {
        // Tab 3 is cast to MyFragment; the idle lets the tab's view model take its first results
        // before the fragment is handed back.
        AppRun.signIn(server, mobile);
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.fragments[3];
    }

    private static <T extends Activity> T open(Runnable click, Class<T> page) throws Exception {
        // The click must start an activity before nextStarted reads the intent, so this order is
        // required.
        click.run();
        return AppRun.start(AppRun.nextStarted(), page);
    }

    private DrawCashActivity openDrawCash(MyFragment my) throws Exception {
        DrawCashActivity draw = open(my.mViewModel.drawCashCommand::execute, DrawCashActivity.class);
        // The draw's event command needs all four loads (account, user info, Alipay account, cash
        // options); returning earlier would let it act on missing data.
        waitFor(() -> draw.mViewModel.accountBean.get() != null && draw.mViewModel.userInfo.get() != null
                && draw.mViewModel.aliPayAccount.get() != null && draw.mViewModel.cashLiveData.getValue() != null);
        return draw;
    }

    private static CommonDialog latestDialog() {
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogText() {
        // Throws ClassCastException if the latest dialog is not a CommonDialog.
        return ((TextView) latestDialog().findViewById(R.id.tv_CommonContent)).getText().toString();
    }

    /**
     * Draw cash from the My tab: without an Alipay account the app asks to bind one (an empty
     * name is refused there); too few coins give the app's message; then the draw goes through,
     * and the wallet and the draw records show it.
     */
    @Test
    public void drawCashBindsAlipayThenDrawsAndTheWalletShowsIt() throws Exception {
        MyFragment my = openMyTab("13800000011");
        // This is the server's record for the signed-in user; changing it changes what later calls
        // return.
        BackendServer.User user = server.users.get(UserUtils.getUserBean().userid);
        user.wxCode = "wx";
        user.gold = 2000;
        // One draw option of 0.3; 2000 coins is below its cost.
        server.drawAmounts.add(0.3);
        DrawCashActivity draw = openDrawCash(my);

        draw.mViewModel.eventCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("为了账户资金安全，提现需要绑定您的支付宝，是否立即绑定？", dialogText());
        // The confirm button is simulated by calling the dialog's listener directly with a null
        // tip.
        BindAliActivity bind = open(() -> latestDialog().listener.onClickConfirm(null), BindAliActivity.class);
        bind.mViewModel.aliPayAccount.set("13800000011");
        bind.mViewModel.submitCommand.execute();
        waitForToast("请输入支付宝认证的真实姓名");
        // The refused empty name must never reach the server.
        assertNull(server.lastCall("/app/bind/alipay/add"));
        bind.mViewModel.aliPayName.set("张三");
        bind.mViewModel.submitCommand.execute();
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());

        DrawCashActivity again = openDrawCash(my);
        again.mViewModel.eventCommand.execute();
        // The dialog text is polled because the coin check waits on the backend's reply.
        waitFor(() -> "游币不足，先去赚点游币吧".equals(dialogText()));
        assertNull(server.lastCall("/app/cash/order/add"));

        // With 20000 coins the draw of 0.3 costs 3000, leaving 20000 - 3000 = 17000. The wallet
        // record at -3000 matches this.
        user.gold = 20000;
        DrawCashActivity paid = openDrawCash(my);
        paid.mViewModel.eventCommand.execute();
        // The successful draw starts a next page carrying the drawn money as the "payMoney" extra.
        Intent result = AppRun.nextStarted();
        assertEquals(0.3, result.getDoubleExtra("payMoney", 0), 0.001);
        assertEquals(17000, user.gold);
        assertTrue(paid.isFinishing());

        MyWalletActivity wallet = open(my.mViewModel.walletCommand::execute, MyWalletActivity.class);
        waitFor(() -> wallet.mViewModel.userInfo.get() != null && wallet.mViewModel.getList().size() == 1);
        assertEquals(17000, wallet.mViewModel.userInfo.get().getTotalGold());
        assertEquals(-3000, wallet.mViewModel.getList().get(0).getFunGold());

        DrawCashDetailActivity detail = open(my.mViewModel.drawDetailCommand::execute, DrawCashDetailActivity.class);
        // get() throws if the detail page holds no records fragment.
        DrawCashDetailFragment records = (DrawCashDetailFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DrawCashDetailFragment).findFirst().get();
        waitFor(() -> records.mViewModel.getList().size() == 1);
        assertEquals(0.3f, records.mViewModel.getList().get(0).getCashrmb(), 0.001f);
    }

    /** Exchange from the reward videos page: the red gold and choices load; more than the balance is refused. */
    @Test
    public void exchangeRefusesMoreThanTheBalance() throws Exception {
        openMyTab("13800000013");
        BackendServer.User user = server.users.get(UserUtils.getUserBean().userid);
        // One red bag (id 10, 10000 coins, one left), exchanged at once through the API with the
        // md5 of user id plus session key, so the page's red gold reads "1.0".
        server.redBags.add(new HashMap<>(Map.of("id", 10, "exchange_title", "1.0元", "coin_num", 10000, "active_num", 0, "last_num", 1)));
        api.exchangeNow(user.userid, 10, MD5Utils.md5(user.userid + user.sessionKey)).blockingFirst();
        WatchVideoActivity videos = open(AccountNavigator::jumpWatchVideo, WatchVideoActivity.class);
        ExchangeActivity exchange = open(videos.mViewModel.exchangeCommand::execute, ExchangeActivity.class);
        // The page is read only after all three choices have loaded.
        waitFor(() -> exchange.mViewModel.exchangeItems.size() == 3);
        assertEquals("1.0", exchange.mViewModel.redGold.get());

        // Choice 1 sends exchangeValue "5", which is more than the balance; the red gold
        // afterwards shows the balance is unchanged.
        exchange.mViewModel.exchangeVideo(1);
        waitForToast("兑换失败");
        assertEquals("5", server.lastCall("/app/cash/watch/video/exchange").params.get("exchangeValue"));
        assertEquals("1.0", exchange.mViewModel.redGold.get());
    }

    /** The Alipay account must be an email or an 11-digit mobile number; type 1 needs an ID card. */
    @Test
    public void bindAliChecksAccountAndIdCard() throws Exception {
        // The view model is built without a page, so isInputValid can be checked synchronously.
        BindAliVM vm = new BindAliVM(app, new WebModel(repository));
        vm.aliPayName.set("张三");
        // "zhangsan" is neither an email nor an 11-digit number.
        vm.aliPayAccount.set("zhangsan");
        assertFalse(vm.isInputValid());
        vm.aliPayAccount.set("zhang.san@example.com");
        assertTrue(vm.isInputValid());
        // Account type 1 also checks the ID card: "12345" fails, while the 18-character number
        // passes.
        vm.accountType.set(1);
        vm.idCardNumber.set("12345");
        assertFalse(vm.isInputValid());
        vm.idCardNumber.set("11010519491231002X");
        assertTrue(vm.isInputValid());
    }
}
