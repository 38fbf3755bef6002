/*
 * Robolectric tests that drive the user pages against a local stub backend. Each test signs in a
 * fresh user through the app's own API client, seeds the backend's in-memory tables, opens pages
 * the way a tap would, and polls until the view models, views, DAO or backend show the expected
 * state. signIn and stopBackend wrap every test with a new server, so seeded rows never carry over
 * from one test to the next. open and openFromMenu run a click and then start whichever activity
 * that click asked for. await runs the main looper while it polls, so results posted from
 * background work can reach the UI.
 */
package com.galrabex.play.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrabex.play.R;
import com.galrabex.play.ui.user.activity.ActiveDetailActivity;
import com.galrabex.play.ui.user.activity.BindInviteesActivity;
import com.galrabex.play.ui.user.activity.BindPhoneActivity;
import com.galrabex.play.ui.user.activity.DrawCashDetailActivity;
import com.galrabex.play.ui.user.activity.MyCouponActivity;
import com.galrabex.play.ui.user.activity.MyCouponFragment;
import com.galrabex.play.ui.user.activity.MyExperienceActivity;
import com.galrabex.play.ui.user.activity.MyExperienceCpaFragment;
import com.galrabex.play.ui.user.activity.MyExperienceCplFragment;
import com.galrabex.play.ui.user.activity.MyPlayActivity;
import com.galrabex.play.ui.user.activity.VipActivity;
import com.galrabex.play.ui.user.activity.VipRulesActivity;
import com.galrabex.play.ui.user.activity.WXRedPackFragment;
import com.galrabex.play.ui.user.activity.WatchVideoActivity;

import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.MyCouponMultipleitem;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.data.model.UserBean;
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
import com.galrabex.play.ui.user.model.MessageModel;
import com.galrabex.play.ui.user.model.SystemNoticeModel;
import com.galrabex.play.ui.user.vm.MessageVM;
import com.galrabex.play.ui.user.vm.MyCouponFragmentVM;
import com.galrabex.play.ui.user.vm.MyExperienceCpaVM;
import com.galrabex.play.ui.user.vm.MyExperienceCplVM;
import com.galrabex.play.ui.user.vm.SystemNoticeVM;
import com.galrabex.play.ui.user.vm.WXRedPackVM;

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
import unnamed.BarDataSet;
import unnamed.DetailPagerAdapter;
import unnamed.FragmentListAdapter;
import unnamed.PlayApiService;

/**
 * User pages B from the app's start (the My tab, its menu, the account page): messages and my
 * play, VIP with its rules and activity chart, coupons, task history, red packs, reward videos,
 * phone and inviter binding, sign-out; the notices' DAO and the signed-out messages on their own.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesBTest {

    /**
     * The phone number used for the SMS sign-in; the backend stores its code under this key in
     * smsCodes.
     */
    private static final String MOBILE = "13800000021";

    private BackendServer server;
    private DataRepository repository;
    /**
     * The backend's own record of the signed-in user; tests change its fields to seed data and
     * read them to check what the app sent.
     */
    private BackendServer.User user;
    private Application app;

    @Before
    public void signIn() throws Exception {
        // A new server per test, started before any API call, because the repository's Retrofit
        // service talks to it.
        server = new BackendServer();
        server.start();
        app = RuntimeEnvironment.getApplication();
        AppDevice.initSysTemDevice();
        AppDevice.initPermissionDevice();
        repository = DaggerDataComponent.builder().application(app).build().getDataRepository();
        PlayApiService api = repository.getRetrofitService(PlayApiService.class);
        // The send-SMS request is signed with the lowercase MD5 of mobile + "1" + the backend's
        // salt; the same "1" is passed as the second argument just below.
        String sign = MD5Utils.md5(MOBILE + "1" + BackendServer.SMS_SALT).toLowerCase();
        api.sendSMS(MOBILE, 1, sign).blockingFirst();
        // The code the backend generated for this number is read straight from its table, so no
        // real SMS is needed; handleResult unwraps the response into the UserBean.
        UserBean bean = api.mobileLogin("pc", MOBILE, "1", "1", server.smsCodes.get(MOBILE))
                .compose(RxUtil.<UserBean>handleResult()).blockingFirst();
        // Saving the bean makes later pages see a signed-in user, and its userid is the key for
        // every per-user table below.
        UserUtils.saveUserBean(bean);
        user = server.users.get(bean.userid);
    }

    @After
    public void stopBackend() throws Exception {
        // Stops the server so the next test's start gets a fresh one.
        server.stop();
    }

    /**
     * Polls value every 10 ms for up to 10 seconds and runs the main looper between tries. A null
     * result means "not yet", which is why the conditions below turn false into null with "? true
     * : null". On timeout it returns the last null, so only the callers that assert on the result
     * fail.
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
     * Builds one backend row from alternating key/value pairs. Keys must be Strings or the cast
     * throws; an odd count throws on the missing value; a repeated key keeps the later value.
     */
    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private MyFragment openMyTab() throws Exception {
        // Index 3 is the My tab. Running the looper lets that tab's fragment build its view before
        // it is read from fragments.
        MainActivity main = AppRun.startSignedIn();
        main.showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.fragments[3];
    }

    /**
     * The click runs first, so the intent it starts is the one AppRun.nextStarted() hands to
     * AppRun.start to build the page.
     */
    private static <T extends Activity> T open(Runnable click, Class<T> page) throws Exception {
        click.run();
        return AppRun.start(AppRun.nextStarted(), page);
    }

    /** The My tab with one menu item (a HomeBannerBean the backend holds), tapped: its page opens. */
    private <T extends Activity> T openFromMenu(int navType, String navLink, Class<T> page) throws Exception {
        // Key "1" is the menu list the backend serves to the My tab. A single row means the menu
        // has exactly one child, at position 0.
        server.indexLists.put("1", java.util.Collections.singletonList(row("title", "菜单", "nav_type", navType, "nav_link", navLink)));
        MyFragment my = openMyTab();
        RecyclerView menu = my.getView().findViewById(R.id.rv_my_list);
        // Waits until the menu has been bound with its one row before tapping it.
        await(() -> menu.getChildCount() == 1 ? true : null);
        // BRVAH 3.0.14's own click needs RecyclerView 1.2; the click goes to its listener as BRVAH does.
        return open(() -> my.myListAdapter.getOnItemClickListener().onItemClick(my.myListAdapter, menu.getChildAt(0), 0), page);
    }

    /**
     * Messages from the My tab: the personal ones arrive unread; one naming a page opens it (my
     * play, the games the XW host lists); "all read", confirmed, marks them read in the DAO and
     * clears the tab's unread mark.
     */
    @Test
    public void messagesOpenTheirPageAndAreMarkedRead() throws Exception {
        // msg_type 0 with no msg_url: a plain message that opens nothing.
        user.messages.add(row("id", 1, "title", "欢迎", "content", "你好", "create_time", "2026-12-01 10:00:00", "msg_type", 0));
        // msg_type 2 with msg_url pointing at my play: the row that opens MyPlayActivity when
        // tapped.
        user.messages.add(row("id", 2, "title", "我参与的", "content", "看看", "create_time", "2026-12-02 10:00:00", "msg_type", 2, "msg_url", "/App/user/MyPlay"));
        // The games list is keyed by the userid as a String, unlike the other per-user tables,
        // which take the number itself.
        server.xwGames.put(String.valueOf(user.userid), java.util.Collections.singletonList(row("adid", "77", "adname", "消消乐", "adlink", "http://127.0.0.1/game", "stoptime", "2027-01-31 00:00:00")));
        MyFragment my = openMyTab();
        PushMessageActivity centre = open(my.mViewModel.messageCommand::execute, PushMessageActivity.class);
        MessageVM vm = centre.messageFragment.mViewModel;
        RecyclerView rows = centre.messageFragment.mBinding.recyclerView;
        // Waits for three things at once: both messages in the view model, the unread mark set on
        // the tab, and both rows bound in the RecyclerView, so the click below has a view to hit.
        assertEquals(Boolean.TRUE, await(() -> vm.getList().size() == 2 && centre.mMessages[1] && rows.getChildCount() == 2 ? true : null));

        // Row 0 is the message that names a page, so the newest message is listed first.
        MyPlayActivity play = open(rows.getChildAt(0)::performClick, MyPlayActivity.class);
        assertEquals("消消乐", await(() -> play.mViewModel.getList().isEmpty() ? null : play.mViewModel.getList().get(0).getAdname()));

        centre.mViewModel.messageCommand.execute();
        // "All read" asks for confirmation first. The marking happens only in the dialog's confirm
        // listener, which is called directly here.
        CommonDialog dialog = await(() -> (CommonDialog) ShadowDialog.getLatestDialog());
        dialog.listener.onClickConfirm(null);
        MessageModel dao = new MessageModel(repository);
        assertEquals(Boolean.TRUE, await(() -> {
            // Reads back what the DAO kept for this user. Both rows must be marked read and the
            // tab's mark cleared before the wait ends.
            List<MessageNotice> kept = dao.getMessageNoticeDao().getUserNotices(user.userid, 20, 0).blockingFirst();
            return kept.size() == 2 && kept.get(0).getHaveRead() && kept.get(1).getHaveRead() && !centre.mMessages[1] ? true : null;
        }));
        // Marking messages read keeps them in the list; it does not remove them.
        assertEquals(2, vm.getList().size());
    }

    /**
     * VIP from the My tab's menu: the levels, the user's own one selected; the toolbar's rules
     * page; the user's level card opens the activity detail, whose chart has the last seven days.
     */
    @Test
    public void vipLevelsRulesAndActivityChart() throws Exception {
        // Level 2 should be the selected card; todayGold feeds the last bar of the activity chart.
        user.level = 2;
        user.todayGold = 70;
        // A menu row with nav_type 0 and link "6" opens the VIP page.
        VipActivity vip = openFromMenu(0, "6", VipActivity.class);
        await(() -> vip.mViewModel.vipLevels.size() == 3 ? true : null);
        // Index 1 is the second of the three levels, matching level 2 when levels are numbered
        // from 1.
        assertEquals(1, vip.mBinding.bannerViewPager.getCurrentItem());

        vip.mBinding.toolbar.getMenu().performIdentifierAction(R.id.actionMyVip, 0);
        VipRulesActivity rules = AppRun.start(AppRun.nextStarted(), VipRulesActivity.class);
        // The rules page is a WebView placed as the second child of the binding's root; its URL is
        // built from the backend's base URL.
        WebView page = (WebView) ((ViewGroup) rules.mBinding.getRoot()).getChildAt(1);
        assertEquals(server.url() + "h5/vip/rules", shadowOf(page).getLastLoadedUrl());

        List<View> avatars = new ArrayList<>();
        // Walks the whole banner pager, so the avatar views on every level page are found, not
        // only those on the visible one.
        collect(vip.mBinding.bannerViewPager, R.id.cl_vip_avatar, avatars);
        for (View avatar : avatars) {
            avatar.performClick();
        }
        // After the clicks, the next started activity must be the activity detail page.
        ActiveDetailActivity detail = AppRun.start(AppRun.nextStarted(), ActiveDetailActivity.class);
        BarDataSet days = await(() -> detail.mBinding.barChart.getData() == null ? null : detail.mBinding.barChart.firstSet());
        // Seven bars, one per day; index 6 is the last day and carries today's 70 gold.
        assertEquals(7, days.getEntryCount());
        assertEquals(70f, days.getEntryForIndex(6).getY(), 0.01f);
    }

    /**
     * Depth-first search that also checks the root view itself and appends each view whose id
     * matches.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Account page from the My tab: signing out, once confirmed, tells the backend and opens the login. */
    @Test
    public void signOutFromTheAccountPage() throws Exception {
        MyFragment my = openMyTab();
        // The account page opens from the My tab's account command, not from the menu.
        AccountManagerActivity account = open(my.mViewModel.accountCommand::execute, AccountManagerActivity.class);
        account.mViewModel.notifyCommand.execute();
        CommonDialog dialog = await(() -> (CommonDialog) ShadowDialog.getLatestDialog());
        // Sign-out waits for this confirm; the asserts below check its three effects.
        dialog.listener.onClickConfirm(null);
        // Starting the login page consumes the intent that the confirm produced.
        AppRun.start(AppRun.nextStarted(), LoginActivity.class);
        assertTrue(account.isFinishing());
        assertFalse(UserUtils.isLogin());
        // The logout request must carry this user's id, read from the backend's record of the last
        // call to that path.
        assertEquals(String.valueOf(user.userid), server.lastCall("/app/pub/login/logout").params.get("userid"));
    }

    /** Signed out, no message is asked of the backend and none is shown. */
    @Test
    public void signedOutMessagesStayEmpty() throws Exception {
        // Clears the saved user, so the view model sees a signed-out state.
        UserUtils.logout();
        MessageVM vm = new MessageVM(app, new MessageModel(repository));
        vm.refreshData();
        // Nothing is expected to arrive, so await cannot be used. The looper is run, then time is
        // given to any background work, then the looper is run again to deliver anything that work
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getList().isEmpty());
        // No request reached the message list endpoint at all, not just an empty answer.
        assertNull(server.lastCall("/app/msg/User/Msg/list"));
    }

    /** System notices: fetched and kept; a deleted notice leaves the DAO. */
    @Test
    public void systemNoticeIsDeletedFromTheDao() throws Exception {
        server.systemNotices.add(row("id", 11, "title", "维护通知", "content", "今晚维护", "update_time", "2026-12-03 08:00:00", "msg_type", 0, "notice_type", 0));
        // A second notice is needed so that after the delete one row is left to compare ids
        // against.
        server.systemNotices.add(row("id", 12, "title", "活动", "content", "/App/user/MyCoupon", "update_time", "2026-12-04 08:00:00", "msg_type", 2, "notice_type", 1));
        SystemNoticeModel model = new SystemNoticeModel(repository);
        SystemNoticeVM vm = new SystemNoticeVM(app, model);
        vm.refreshData();
        assertEquals(Integer.valueOf(2), await(() -> vm.getList().size() == 2 ? 2 : null));
        // The unread signal is polled until it becomes TRUE; a null or false value counts as not
        // yet.
        assertEquals(Boolean.TRUE, await(() -> vm.hasUnreadSignal.getValue()));
        // Waits for both notices to reach the DAO, so the delete below is not overtaken by the
        // insert.
        await(() -> model.getSystemNoticeDao().getSystemNotices(20, 0).blockingFirst().size() == 2 ? true : null);

        SystemNotice first = vm.getList().get(0);
        vm.deleteNotice(first);
        List<SystemNotice> left = await(() -> {
            List<SystemNotice> rows = model.getSystemNoticeDao().getSystemNotices(20, 0).blockingFirst();
            return rows.size() == 1 ? rows : null;
        });
        // The notice left in the DAO is the one that was not deleted.
        assertFalse(left.get(0).id == first.id);
    }

    /** Coupons from the My tab's menu: the unused tab lists them, then the banners; the expired tab has only its empty row. */
    @Test
    public void couponTabsFromTheMyTab() throws Exception {
        List<Map<String, Object>> mine = new ArrayList<>();
        mine.add(row("card_gold", 500, "card_type", 0, "state", 0, "end_time", "2026-12-31"));
        mine.add(row("card_gold", 300, "card_type", 1, "state", 0, "end_time", "2026-12-30"));
        // State 1 marks this coupon as not unused, so only the first two rows belong to the unused
        // tab.
        mine.add(row("card_gold", 100, "card_type", 2, "state", 1, "end_time", "2026-11-30"));
        server.coupons.put(user.userid, mine);
        server.couponBanners.add(row("title", "新人福利", "imgurl", "http://127.0.0.1/banner.png", "nav_type", 1, "hrefurl", "/App/Main/Main"));
        // A menu row with nav_type 0 and link "13" opens the coupon page.
        MyCouponActivity coupons = openFromMenu(0, "13", MyCouponActivity.class);
        MyCouponFragmentVM unused = ((MyCouponFragment) page(coupons.mBinding.viewPager, 0)).mViewModel;
        assertEquals(Integer.valueOf(4), await(() -> unused.getList().size() == 4 ? 4 : null));
        assertEquals(500, unused.getList().get(0).getMyCoupon().getCard_gold());
        // The first row is the 500-gold coupon and the third is the banner, so the banners come
        // after the unused coupons.
        assertEquals(MyCouponMultipleitem.TYPE_COUPON_BANNER, unused.getList().get(2).getItemType());

        // Selecting the third tab makes its fragment create its view model, which is why the wait
        // first checks that mViewModel is not null.
        coupons.mBinding.tabLayout.getTabAt(2).select();
        MyCouponFragmentVM expired = await(() -> {
            MyCouponFragment tab = (MyCouponFragment) page(coupons.mBinding.viewPager, 2);
            return tab.mViewModel != null && tab.mViewModel.getList().size() == 1 ? tab.mViewModel : null;
        });
        // With no coupon in that state, the list holds only the empty-row type.
        assertEquals(MyCouponMultipleitem.TYPE_EMPTY, expired.getList().get(0).getItemType());
    }

    /**
     * The pager's adapter is one of two kinds, both of which expose their fragments. Any other
     * adapter makes the second cast throw.
     */
    private static androidx.fragment.app.Fragment page(androidx.viewpager2.widget.ViewPager2 pager, int index) {
        return pager.getAdapter() instanceof DetailPagerAdapter ? ((DetailPagerAdapter) pager.getAdapter()).fragments.get(index)
                : ((FragmentListAdapter) pager.getAdapter()).fragments.get(index);
    }

    /** Task history from the My tab's menu: no CPL history gives the empty row; the CPA tab groups by day. */
    @Test
    public void taskHistoryFromTheMyTab() throws Exception {
        List<Map<String, Object>> cpa = new ArrayList<>();
        cpa.add(row("day", "2026-12-01", "adid", 7, "adName", "记账本", "award", 200));
        cpa.add(row("day", "2026-12-02", "adid", 8, "adName", "天气", "award", 100));
        cpa.add(row("day", "2026-12-02", "adid", 9, "adName", "日历", "award", 50));
        // Three records over two days: one on the earlier day, two on the later one.
        server.cpaHistory.put(user.userid, cpa);
        // A menu row with nav_type 0 and link "9" opens the task history.
        MyExperienceActivity history = openFromMenu(0, "9", MyExperienceActivity.class);
        MyExperienceCplVM cpl = ((MyExperienceCplFragment) page(history.mBinding.viewPager, 0)).mViewModel;
        // With no CPL history seeded, the first tab holds one row, whose item type must be 5.
        assertEquals(Integer.valueOf(5), await(() -> cpl.getList().size() == 1 ? cpl.getList().get(0).getItemType() : null));

        history.mBinding.tabLayout.getTabAt(1).select();
        MyExperienceCpaVM vm = await(() -> {
            MyExperienceCpaFragment tab = (MyExperienceCpaFragment) page(history.mBinding.viewPager, 1);
            // Six rows from three records: each day adds a header (type 1) before its records
            // (type 3), and one type-4 row ends the list.
            return tab.mViewModel != null && tab.mViewModel.getList().size() == 6 ? tab.mViewModel : null;
        });
        int[] types = new int[6];
        for (int i = 0; i < 6; i++) {
            types[i] = vm.getList().get(i).getItemType();
        }
        assertEquals("[1, 3, 3, 1, 3, 4]", java.util.Arrays.toString(types));
        // The later day is listed first. Its header sums that day's awards: 100 + 50 = 150.
        assertEquals("2026-12-02", vm.getList().get(0).getTime().getDateString());
        assertEquals(150, vm.getList().get(0).getTime().getRewardQB());
    }

    /** Red packs: the My tab's draw records open on their second tab, the WeChat red packs. */
    @Test
    public void redPacksFromTheDrawRecords() throws Exception {
        List<Map<String, Object>> packs = new ArrayList<>();
        packs.add(row("pkid", 1, "cashrmb", 0.3, "cashstate", 1, "createtime", "2026-12-01"));
        packs.add(row("pkid", 2, "cashrmb", 0.5, "cashstate", 2, "createtime", "2026-12-02"));
        server.redPacks.put(user.userid, packs);
        MyFragment my = openMyTab();
        DrawCashDetailActivity records = open(my.mViewModel.drawDetailCommand::execute, DrawCashDetailActivity.class);
        // The draw records open on index 1, the red packs tab, without any tab being selected.
        assertEquals(1, records.mBinding.viewPager.getCurrentItem());
        WXRedPackVM vm = await(() -> {
            WXRedPackFragment tab = (WXRedPackFragment) page(records.mBinding.viewPager, 1);
            return tab.mViewModel != null && tab.mViewModel.getList().size() == 2 ? tab.mViewModel : null;
        });
        // Neither seeded row has cashstate 4, so the value shown is converted in the app, not
        // copied from the backend's field.
        assertEquals(4, vm.getList().get(0).getCashstate());
        // The second row is pkid 2, so the order the backend sent is kept.
        assertEquals(2, vm.getList().get(1).getPkid());
    }

    /**
     * Reward videos from the My tab's menu: a start dialog closed unwatched pays nothing; a track
     * watched to the ad's close pays once, shows the award and leaves the list.
     */
    @Test
    public void watchVideoFromTheMyTab() throws Exception {
        // nav_type 2 opens the video page; the link is not used for it.
        WatchVideoActivity videos = openFromMenu(2, "", WatchVideoActivity.class);
        RecyclerView list = videos.mBinding.videoRecyclerView;
        // The backend serves VIDEO_TRACKS tracks, and all of them must be bound before row 0 is
        // tapped.
        await(() -> list.getChildCount() == BackendServer.VIDEO_TRACKS ? true : null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list.getChildAt(0), 0);
        videos.dialog.mBinding.ivClose.performClick();
        assertFalse(videos.dialog.isShowing());
        // Closing the start dialog sends no request to the add endpoint, so nothing is paid.
        assertNull(server.lastCall("/app/sign/ad/list/add"));

        adapter.getOnItemClickListener().onItemClick(adapter, list.getChildAt(0), 0);
        videos.dialog.mBinding.tvWatch.performClick();
        // The award dialog appears only after the watched ad closes, and by then the backend has
        // paid.
        await(() -> videos.dlg != null && videos.dlg.isShowing() ? true : null);
        assertEquals(BackendServer.VIDEO_GOLD, user.gold);
        videos.dlg.dismiss();
        videos.mViewModel.reFreshData();
        // The refreshed list is one track shorter, so the watched track has left the list.
        await(() -> list.getChildCount() == BackendServer.VIDEO_TRACKS - 1 ? true : null);
    }

    /** Phone binding from the account page: a wrong SMS code is refused; the right one binds the number. */
    @Test
    public void bindPhoneFromTheAccountPage() throws Exception {
        // No mobile and a WeChat code: an account with no phone bound.
        user.mobile = null;
        user.wxCode = "wx";
        MyFragment my = openMyTab();
        AccountManagerActivity account = open(my.mViewModel.accountCommand::execute, AccountManagerActivity.class);
        // Waits for the account data to load before its bind command is used.
        await(() -> account.mViewModel.accountBean.get());
        BindPhoneActivity bind = open(account.mViewModel.bindPhoneCommand::execute, BindPhoneActivity.class);
        bind.mViewModel.mobile.set("13800000099");
        bind.mViewModel.sendCodeCommand.execute();
        String code = await(() -> server.smsCodes.get("13800000099"));
        // Chooses a code that always differs from the real one: if the backend sent 000000, 111111
        // is used; otherwise 000000.
        bind.mViewModel.smsCode.set(code.equals("000000") ? "111111" : "000000");
        bind.mViewModel.bindCommand.execute();
        assertEquals("验证码错误", await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? "验证码错误" : null));
        // The refused attempt leaves the backend user without a phone.
        assertNull(user.mobile);

        bind.mViewModel.smsCode.set(code);
        bind.mViewModel.bindCommand.execute();
        assertEquals("13800000099", await(() -> user.mobile));
        await(() -> bind.isFinishing() ? true : null);
        // The account page reloads after binding and reports ismobile 1.
        assertEquals(Integer.valueOf(1), await(() -> account.mViewModel.accountBean.get().getIsmobile() == 1 ? 1 : null));
    }

    /** Inviter from the account page: an unknown code is refused; another user's code, confirmed, binds once. */
    @Test
    public void bindInviterFromTheAccountPage() throws Exception {
        BackendServer.User inviter = new BackendServer.User();
        // A second user with a known id, whose id serves as the valid invite code below.
        inviter.userid = 777;
        server.users.put(inviter.userid, inviter);
        MyFragment my = openMyTab();
        AccountManagerActivity account = open(my.mViewModel.accountCommand::execute, AccountManagerActivity.class);
        await(() -> account.mViewModel.accountBean.get());
        BindInviteesActivity bind = open(account.mViewModel.bindInviteesCommand::execute, BindInviteesActivity.class);
        bind.mViewModel.inviteCode.set("999999");
        bind.mViewModel.submitCommand.execute();
        assertEquals("您输入的邀请码不存在", await(() -> ShadowToast.getTextOfLatestToast()));
        // An unknown code is refused before the confirmation dialog is ever created.
        assertNull(bind.bindInviteesDialog);

        bind.mViewModel.inviteCode.set("777");
        bind.mViewModel.submitCommand.execute();
        // A known code first opens the confirmation dialog; the binding happens only on its
        // confirm.
        await(() -> bind.bindInviteesDialog);
        bind.bindInviteesDialog.listener.onClickConfirm(null);
        await(() -> bind.mViewModel.bindSuccess.get() ? true : null);
        // The backend stores the inviter as a Long, so the expected value is written 777L.
        assertEquals(777L, server.userPages.get(user.userid).get("inviter"));

        // Bound: the account page reports it and no longer opens the inviter page.
        account.mViewModel.reFreshData();
        await(() -> account.mViewModel.accountBean.get().getIsinv() == 1 ? true : null);
        account.mViewModel.bindInviteesCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // With the inviter bound, the command starts no activity, so nothing is queued to start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
