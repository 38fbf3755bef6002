package com.galrabex.play.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.MyCouponMultipleitem;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.model.WatchVideosInfo;
import com.galrabex.play.common.data.model.WatchVideosItem;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.user.activity.AccountManagerActivity;
import com.galrabex.play.ui.user.activity.PushMessageActivity;
import com.galrabex.play.ui.system.model.WebModel;
import com.galrabex.play.ui.user.model.MessageModel;
import com.galrabex.play.ui.user.model.SystemNoticeModel;
import com.galrabex.play.ui.user.model.VipModel;
import com.galrabex.play.ui.user.vm.MessageVM;
import com.galrabex.play.ui.user.vm.MyCouponFragmentVM;
import com.galrabex.play.ui.user.vm.MyExperienceCpaVM;
import com.galrabex.play.ui.user.vm.MyExperienceCplVM;
import com.galrabex.play.ui.user.vm.SystemNoticeVM;
import com.galrabex.play.ui.user.vm.WXRedPackVM;
import com.galrabex.play.ui.user.vm.WatchVideoVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.DaggerDataComponent;
import unnamed.DataRepository;
import unnamed.MyExperienceMultipleitem;
import unnamed.PlayApiService;

/**
 * User pages B without a screen: messages and notices (read, mark read, kept in the DAOs),
 * coupons, task history, red-pack records and reward videos, through their view models against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesBTest {

    private static final String MOBILE = "13800000021";

    private BackendServer server;
    private DataRepository repository;
    private BackendServer.User user;
    private Application app;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        server.start();
        app = RuntimeEnvironment.getApplication();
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
    public void stopBackend() throws Exception {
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

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private MyFragment openMyTab() throws Exception {
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.fragments[3];
    }

    private static <T extends Activity> T open(Runnable click, Class<T> page) throws Exception {
        click.run();
        return AppRun.start(AppRun.nextStarted(), page);
    }

    /** Messages from the My tab: the personal ones load unread; "all read" asks to confirm. */
    @Test
    public void messagesOpenFromTheMyTab() throws Exception {
        user.messages.add(row("id", 1, "title", "欢迎", "content", "你好", "create_time", "2026-12-01 10:00:00", "msg_type", 0));
        user.messages.add(row("id", 2, "title", "奖励", "content", "金币到账", "create_time", "2026-12-02 10:00:00", "msg_type", 1));
        MyFragment my = openMyTab();
        PushMessageActivity centre = open(my.mViewModel.messageCommand::execute, PushMessageActivity.class);
        centre.mBinding.viewPager.setCurrentItem(1);
        MessageVM vm = centre.messageFragment.mViewModel;
        assertEquals(Boolean.TRUE, await(() -> vm.getList().size() == 2 && Boolean.TRUE.equals(vm.hasUnreadEvent.getValue()) ? true : null));

        centre.mViewModel.messageCommand.execute();
        CommonDialog dialog = await(() -> (CommonDialog) ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
    }

    /** Personal messages: fetched, kept in the DAO for this user, marked read there. */
    @Test
    public void messagesAreKeptAndMarkedRead() throws Exception {
        user.messages.add(row("id", 1, "title", "欢迎", "content", "你好", "create_time", "2026-12-01 10:00:00", "msg_type", 0));
        user.messages.add(row("id", 2, "title", "奖励", "content", "金币到账", "create_time", "2026-12-02 10:00:00", "msg_type", 1));
        MessageModel model = new MessageModel(repository);
        MessageVM vm = new MessageVM(app, model);
        vm.refreshData();
        assertEquals(Integer.valueOf(2), await(() -> vm.getList().size() == 2 ? 2 : null));
        assertEquals(Boolean.TRUE, await(() -> vm.hasUnreadEvent.getValue()));

        List<MessageNotice> kept = await(() -> {
            List<MessageNotice> rows = model.getMessageNoticeDao().getUserNotices(user.userid, 20, 0).blockingFirst();
            return rows.size() == 2 ? rows : null;
        });
        // Newest first, stamped with the signed-in user.
        assertEquals("奖励", kept.get(0).getTitle());
        assertEquals(user.userid, kept.get(0).getUserId());

        vm.markAllRead();
        assertEquals(Boolean.TRUE, await(() -> {
            for (MessageNotice notice : model.getMessageNoticeDao().getUserNotices(user.userid, 20, 0).blockingFirst()) {
                if (!notice.getHaveRead()) {
                    return null;
                }
            }
            return true;
        }));
        // A page read without refreshing comes from the DAO alone: nothing unread any more.
        MessageVM again = new MessageVM(app, new MessageModel(repository));
        again.requestMessages(false);
        assertEquals(Boolean.FALSE, await(() -> again.hasUnreadEvent.getValue()));
        assertEquals(2, again.getList().size());
    }

    /** Account page from the My tab: signing out, once confirmed, tells the backend and opens the login. */
    @Test
    public void signOutFromTheAccountPage() throws Exception {
        MyFragment my = openMyTab();
        AccountManagerActivity account = open(my.mViewModel.accountCommand::execute, AccountManagerActivity.class);
        account.mViewModel.notifyCommand.execute();
        CommonDialog dialog = await(() -> (CommonDialog) ShadowDialog.getLatestDialog());
        dialog.listener.onClickConfirm(null);
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertTrue(account.isFinishing());
        assertFalse(UserUtils.isLogin());
        assertEquals(String.valueOf(user.userid), server.lastCall("/app/pub/login/logout").params.get("userid"));
    }

    /** Signed out, no message is asked of the backend and none is shown. */
    @Test
    public void signedOutMessagesStayEmpty() throws Exception {
        UserUtils.logout();
        MessageVM vm = new MessageVM(app, new MessageModel(repository));
        vm.refreshData();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getList().isEmpty());
        assertNull(server.lastCall("/app/msg/User/Msg/list"));
    }

    /** System notices: fetched and kept; a deleted notice leaves the DAO. */
    @Test
    public void systemNoticeIsDeletedFromTheDao() throws Exception {
        server.systemNotices.add(row("id", 11, "title", "维护通知", "content", "今晚维护", "update_time", "2026-12-03 08:00:00", "msg_type", 0, "notice_type", 0));
        server.systemNotices.add(row("id", 12, "title", "活动", "content", "/App/user/MyCoupon", "update_time", "2026-12-04 08:00:00", "msg_type", 2, "notice_type", 1));
        SystemNoticeModel model = new SystemNoticeModel(repository);
        SystemNoticeVM vm = new SystemNoticeVM(app, model);
        vm.refreshData();
        assertEquals(Integer.valueOf(2), await(() -> vm.getList().size() == 2 ? 2 : null));
        assertEquals(Boolean.TRUE, await(() -> vm.hasUnreadSignal.getValue()));
        await(() -> model.getSystemNoticeDao().getSystemNotices(20, 0).blockingFirst().size() == 2 ? true : null);

        SystemNotice first = vm.getList().get(0);
        vm.deleteNotice(first);
        List<SystemNotice> left = await(() -> {
            List<SystemNotice> rows = model.getSystemNoticeDao().getSystemNotices(20, 0).blockingFirst();
            return rows.size() == 1 ? rows : null;
        });
        assertFalse(left.get(0).id == first.id);
    }

    /** Coupons: unused ones first (the first on top), then the banners and a closing row. */
    @Test
    public void couponsAreFollowedByBanners() throws Exception {
        List<Map<String, Object>> mine = new ArrayList<>();
        mine.add(row("card_gold", 500, "card_type", 0, "state", 0, "end_time", "2026-12-31"));
        mine.add(row("card_gold", 300, "card_type", 1, "state", 0, "end_time", "2026-12-30"));
        mine.add(row("card_gold", 100, "card_type", 2, "state", 1, "end_time", "2026-11-30"));
        server.coupons.put(user.userid, mine);
        server.couponBanners.add(row("title", "新人福利", "imgurl", "http://127.0.0.1/banner.png", "nav_type", 1, "hrefurl", "/App/Main/Main"));

        MyCouponFragmentVM vm = new MyCouponFragmentVM(app, new WebModel(repository));
        vm.refreshData();
        assertEquals(Integer.valueOf(4), await(() -> vm.getList().size() == 4 ? 4 : null));
        assertEquals(MyCouponMultipleitem.TYPE_COUPON, vm.getList().get(0).getItemType());
        assertEquals(500, vm.getList().get(0).getMyCoupon().getCard_gold());
        assertTrue(vm.getList().get(0).getMyCoupon().isTop);
        assertEquals(MyCouponMultipleitem.TYPE_COUPON_BANNER, vm.getList().get(2).getItemType());
        assertEquals(MyCouponMultipleitem.TYPE_NO_MORE, vm.getList().get(3).getItemType());
        // Fewer than 20: no more pages.
        assertFalse(vm.enableLoadMore.get());
    }

    /** No expired coupon: the list is the single empty row of that tab, without banners. */
    @Test
    public void noExpiredCouponShowsTheEmptyRow() throws Exception {
        server.couponBanners.add(row("title", "新人福利", "nav_type", 1));
        MyCouponFragmentVM vm = new MyCouponFragmentVM(app, new WebModel(repository));
        vm.couponType.set(2);
        vm.refreshData();
        assertEquals(Integer.valueOf(1), await(() -> vm.getList().size() == 1 ? 1 : null));
        assertEquals(MyCouponMultipleitem.TYPE_EMPTY, vm.getList().get(0).getItemType());
        assertEquals(2, vm.getList().get(0).getType());
        assertNull(server.lastCall("/app/usercard/card/banner/list"));
    }

    /** Task history: a title row a day, its items (the last one closing the day), a bottom row. */
    @Test
    public void cpaHistoryIsGroupedByDay() throws Exception {
        List<Map<String, Object>> cpa = new ArrayList<>();
        cpa.add(row("day", "2026-12-01", "adid", 7, "adName", "记账本", "award", 200));
        cpa.add(row("day", "2026-12-02", "adid", 8, "adName", "天气", "award", 100));
        cpa.add(row("day", "2026-12-02", "adid", 9, "adName", "日历", "award", 50));
        server.cpaHistory.put(user.userid, cpa);

        MyExperienceCpaVM vm = new MyExperienceCpaVM(app, new WebModel(repository));
        vm.refreshData();
        assertEquals(Integer.valueOf(6), await(() -> vm.getList().size() == 6 ? 6 : null));
        int[] types = new int[6];
        for (int i = 0; i < 6; i++) {
            types[i] = vm.getList().get(i).getItemType();
        }
        assertEquals("[1, 3, 3, 1, 3, 4]", java.util.Arrays.toString(types));
        MyExperienceMultipleitem newestDay = vm.getList().get(0);
        assertEquals("2026-12-02", newestDay.getTime().getDateString());
        assertEquals(150, newestDay.getTime().getRewardQB());
        assertTrue(newestDay.getTime().getTop());
        assertFalse(vm.getList().get(1).getCpa().getBottom());
        assertTrue(vm.getList().get(2).getCpa().getBottom());
        assertEquals(1, vm.getList().get(5).getType());
    }

    /** No CPL history: the single empty row of the CPL list. */
    @Test
    public void emptyCplHistoryShowsTheEmptyRow() throws Exception {
        MyExperienceCplVM vm = new MyExperienceCplVM(app, new WebModel(repository));
        vm.refreshData();
        assertEquals(Integer.valueOf(1), await(() -> vm.getList().size() == 1 ? 1 : null));
        assertEquals(5, vm.getList().get(0).getItemType());
        assertEquals(0, vm.getList().get(0).getType());
    }

    /** Red-pack records: listed as WeChat red packs (cash state 4). */
    @Test
    public void redPackRecordsAreListed() throws Exception {
        List<Map<String, Object>> packs = new ArrayList<>();
        packs.add(row("pkid", 1, "cashrmb", 0.3, "cashstate", 1, "createtime", "2026-12-01"));
        packs.add(row("pkid", 2, "cashrmb", 0.5, "cashstate", 2, "createtime", "2026-12-02"));
        server.redPacks.put(user.userid, packs);
        WXRedPackVM vm = new WXRedPackVM(app, new WebModel(repository));
        vm.refreshData();
        assertEquals(Integer.valueOf(2), await(() -> vm.getList().size() == 2 ? 2 : null));
        assertEquals(4, vm.getList().get(0).getCashstate());
        assertEquals(2, vm.getList().get(1).getPkid());
    }

    /** Reward videos: a watched track pays once and leaves the list; a second claim is refused. */
    @Test
    public void watchedVideoPaysOnce() throws Exception {
        WatchVideoVM vm = new WatchVideoVM(app, new VipModel(repository));
        vm.reFreshData();
        List<WatchVideosItem> tracks = await(() -> vm.adListLiveData.getValue());
        assertEquals(BackendServer.VIDEO_TRACKS, tracks.size());
        WatchVideosItem track = tracks.get(0);

        List<Message> events = new ArrayList<>();
        vm.mSingleLiveEvent.observeForever(events::add);
        vm.submitWatchVideo(track.getAdId(), track.getAdSession(), true);
        Message paid = await(() -> events.isEmpty() ? null : events.get(0));
        assertEquals(888, paid.what);
        assertEquals(track.getAdId(), ((WatchVideosInfo) paid.obj).getAdId());
        assertEquals(BackendServer.VIDEO_GOLD, user.gold);

        vm.submitWatchVideo(track.getAdId(), track.getAdSession(), true);
        assertEquals("该视频红包已领取", await(() -> ShadowToast.getTextOfLatestToast()));
        assertEquals(BackendServer.VIDEO_GOLD, user.gold);

        vm.adListLiveData.setValue(null);
        vm.loadWatchVideoList();
        assertEquals(BackendServer.VIDEO_TRACKS - 1, await(() -> vm.adListLiveData.getValue()).size());
    }

    /** A video closed before its end (not rewarded) earns nothing. */
    @Test
    public void unfinishedVideoEarnsNothing() throws Exception {
        WatchVideoVM vm = new WatchVideoVM(app, new VipModel(repository));
        vm.loadWatchVideoList();
        WatchVideosItem track = await(() -> vm.adListLiveData.getValue()).get(1);
        vm.submitWatchVideo(track.getAdId(), track.getAdSession(), false);
        assertEquals("视频未看完", await(() -> ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user.gold);
    }
}
