/*
 * Adds the routes of the "app" group to the router's lookup map. One loadInto call puts 54 entries
 * into the map the caller passes in. Each entry maps a mixed-case path to a RouteMeta. The
 * RouteMeta records whether the target is an activity or a fragment, the target class, a lowercase
 * copy of the path, the group name, an optional map from extra keys to type codes, and two ints.
 * The class keeps no state, so none of these paths can be found in the map until loadInto has run.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrabex.play.ui.activities.page.ExchangeActiveActivity;
import com.galrabex.play.ui.activities.page.ExchangeHistoryActivity;
import com.galrabex.play.ui.activities.page.NewUserWelfareActivity;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;
import com.galrabex.play.ui.early_clock.activity.MyRecordActivity;
import com.galrabex.play.ui.early_clock.activity.NoviceClockActivity;
import com.galrabex.play.ui.game.activity.CplGameActivity;
import com.galrabex.play.ui.game.activity.GameActivity;
import com.galrabex.play.ui.game.activity.SearchActivity;
import com.galrabex.play.ui.game.activity.SmallGameActivity;
import com.galrabex.play.ui.game.fragment.MiniGameFragment;
import com.galrabex.play.ui.login.activity.LoginActivity;
import com.galrabex.play.ui.login.activity.PhoneLoginActivity;
import com.galrabex.play.ui.main.subfragment.CpaFragment;
import com.galrabex.play.ui.main.subfragment.CplFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCpaFragment;
import com.galrabex.play.ui.main.subfragment.MoneyCplFragment;
import com.galrabex.play.ui.main.unuse.VipFragment;
import com.galrabex.play.ui.main.view.GameFragment;
import com.galrabex.play.ui.main.view.HomeFragment;
import com.galrabex.play.ui.main.view.InviteFragment;
import com.galrabex.play.ui.main.view.MainActivity;
import com.galrabex.play.ui.main.view.MakeMoneyFragment;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.system.activity.AboutUsActivity;
import com.galrabex.play.ui.system.activity.AdvertActivity;
import com.galrabex.play.ui.system.activity.DeviceActivity;
import com.galrabex.play.ui.system.activity.FeedBackActivity;
import com.galrabex.play.ui.system.activity.GuideActivity;
import com.galrabex.play.ui.system.activity.KwyWebActivity;
import com.galrabex.play.ui.system.activity.ProcessingResultsActivity;
import com.galrabex.play.ui.system.activity.SplashActivity;
import com.galrabex.play.ui.system.activity.TextShowActivity;
import com.galrabex.play.ui.system.activity.WebActivity;
import com.galrabex.play.ui.system.activity.X5WebActivity;
import com.galrabex.play.ui.test.page.BannerActivity;
import com.galrabex.play.ui.user.activity.AccountManagerActivity;
import com.galrabex.play.ui.user.activity.ActiveDetailActivity;
import com.galrabex.play.ui.user.activity.BindAliActivity;
import com.galrabex.play.ui.user.activity.BindInviteesActivity;
import com.galrabex.play.ui.user.activity.BindPhoneActivity;
import com.galrabex.play.ui.user.activity.DrawCashActivity;
import com.galrabex.play.ui.user.activity.DrawCashDetailActivity;
import com.galrabex.play.ui.user.activity.ExchangeActivity;
import com.galrabex.play.ui.user.activity.MessageFragment;
import com.galrabex.play.ui.user.activity.MyCouponActivity;
import com.galrabex.play.ui.user.activity.MyExperienceActivity;
import com.galrabex.play.ui.user.activity.MyPlayActivity;
import com.galrabex.play.ui.user.activity.MyWalletActivity;
import com.galrabex.play.ui.user.activity.PushMessageActivity;
import com.galrabex.play.ui.user.activity.SystemNoticeFragment;
import com.galrabex.play.ui.user.activity.VipActivity;
import com.galrabex.play.ui.user.activity.VipRulesActivity;
import com.galrabex.play.ui.user.activity.WatchVideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The router loads this group through the IRouteGroup interface alone. Because the class has no
 * fields, one instance can fill any number of maps.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  /**
   * Each route goes in through Map.put, so a key already in atlas is replaced, not merged. All 54
   * keys below are distinct, so the order of the puts does not change the result. String keys are
   * matched exactly, case included.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments follow RouteMeta.build's order: route type, target class, path, group,
    // extra-type map, priority, extra. The path argument is the key in lowercase
    // ("/App/Activities/ExchangeValue" becomes "/app/activities/exchangevalue"), and the group is
    // always "app". A null map means the route declares no typed extras. Every route here passes
    // the same last pair, -1 and Integer.MIN_VALUE.
    atlas.put("/App/Activities/ExchangeValue", RouteMeta.build(RouteType.ACTIVITY, ExchangeActiveActivity.class, "/app/activities/exchangevalue", "app", null, -1, -2147483648));
    atlas.put("/App/Activities/History", RouteMeta.build(RouteType.ACTIVITY, ExchangeHistoryActivity.class, "/app/activities/history", "app", null, -1, -2147483648));
    atlas.put("/App/Activities/UserWelfare", RouteMeta.build(RouteType.ACTIVITY, NewUserWelfareActivity.class, "/app/activities/userwelfare", "app", null, -1, -2147483648));
    atlas.put("/App/Clock/MyRecord", RouteMeta.build(RouteType.ACTIVITY, MyRecordActivity.class, "/app/clock/myrecord", "app", null, -1, -2147483648));
    // The last segment of a key need not match its class: "NormalClock" resolves to
    // EarlyClockActivity. Renaming a class leaves callers' paths as they are, but renaming a key
    // breaks every caller that still uses the old string.
    atlas.put("/App/Clock/NormalClock", RouteMeta.build(RouteType.ACTIVITY, EarlyClockActivity.class, "/app/clock/normalclock", "app", null, -1, -2147483648));
    atlas.put("/App/Clock/NoviceClock", RouteMeta.build(RouteType.ACTIVITY, NoviceClockActivity.class, "/app/clock/noviceclock", "app", null, -1, -2147483648));
    // ArenaCompetition opens SmallGameActivity, so trace a route by its key rather than by its
    // class name.
    atlas.put("/App/Game/ArenaCompetition", RouteMeta.build(RouteType.ACTIVITY, SmallGameActivity.class, "/app/game/arenacompetition", "app", null, -1, -2147483648));
    // The anonymous HashMap subclass fills itself in its instance initializer. This route declares
    // one extra, xw_adid, with type code 8, the same code the web routes give baseUrl.
    atlas.put("/App/Game/CplGameActivity", RouteMeta.build(RouteType.ACTIVITY, CplGameActivity.class, "/app/game/cplgameactivity", "app", new HashMap<String, Integer>() {{put("xw_adid", 8); }}, -1, -2147483648));
    atlas.put("/App/Game/MiniGame", RouteMeta.build(RouteType.ACTIVITY, GameActivity.class, "/app/game/minigame", "app", new HashMap<String, Integer>() {{put("gameId", 4); put("fromType", 3); put("gameNumber", 8); }}, -1, -2147483648));
    // This is a FRAGMENT route: the key yields the MiniGameFragment class instead of an activity,
    // although it sits in the same Game segment as the activity routes.
    atlas.put("/App/Game/MiniGameFragment", RouteMeta.build(RouteType.FRAGMENT, MiniGameFragment.class, "/app/game/minigamefragment", "app", null, -1, -2147483648));
    atlas.put("/App/Game/SearchHistory", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/game/searchhistory", "app", null, -1, -2147483648));
    atlas.put("/App/Login/PhoneLogin", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/app/login/phonelogin", "app", null, -1, -2147483648));
    atlas.put("/App/Login/WXLogin", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login/wxlogin", "app", null, -1, -2147483648));
    atlas.put("/App/Main/CpaFragment", RouteMeta.build(RouteType.FRAGMENT, CpaFragment.class, "/app/main/cpafragment", "app", null, -1, -2147483648));
    // This key maps to CplFragment, not to the GameFragment class, which is registered under
    // /App/Main/SmallGameFragment.
    atlas.put("/App/Main/GameFragment", RouteMeta.build(RouteType.FRAGMENT, CplFragment.class, "/app/main/gamefragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/main/homefragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/InviteFragment", RouteMeta.build(RouteType.FRAGMENT, InviteFragment.class, "/app/main/invitefragment", "app", null, -1, -2147483648));
    // msg and page share code 3, so both extras declare the same type.
    atlas.put("/App/Main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/main", "app", new HashMap<String, Integer>() {{put("msg", 3); put("page", 3); }}, -1, -2147483648));
    atlas.put("/App/Main/MakeMoneyFragment", RouteMeta.build(RouteType.FRAGMENT, MakeMoneyFragment.class, "/app/main/makemoneyfragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/MoneyCpaFragment", RouteMeta.build(RouteType.FRAGMENT, MoneyCpaFragment.class, "/app/main/moneycpafragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/MoneyCplFragment", RouteMeta.build(RouteType.FRAGMENT, MoneyCplFragment.class, "/app/main/moneycplfragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/app/main/myfragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/SmallGameFragment", RouteMeta.build(RouteType.FRAGMENT, GameFragment.class, "/app/main/smallgamefragment", "app", null, -1, -2147483648));
    atlas.put("/App/Main/VipFragment", RouteMeta.build(RouteType.FRAGMENT, VipFragment.class, "/app/main/vipfragment", "app", null, -1, -2147483648));
    atlas.put("/App/System/AboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/system/aboutus", "app", null, -1, -2147483648));
    atlas.put("/App/System/Advert", RouteMeta.build(RouteType.ACTIVITY, AdvertActivity.class, "/app/system/advert", "app", null, -1, -2147483648));
    atlas.put("/App/System/DeviceInfo", RouteMeta.build(RouteType.ACTIVITY, DeviceActivity.class, "/app/system/deviceinfo", "app", null, -1, -2147483648));
    atlas.put("/App/System/FeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/system/feedback", "app", null, -1, -2147483648));
    atlas.put("/App/System/Guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/system/guide", "app", null, -1, -2147483648));
    // KwyWeb and X5Web give baseUrl, hideBar and showProgress identical codes, and X5Web adds
    // canRefresh. Web declares only baseUrl.
    atlas.put("/App/System/KwyWeb", RouteMeta.build(RouteType.ACTIVITY, KwyWebActivity.class, "/app/system/kwyweb", "app", new HashMap<String, Integer>() {{put("baseUrl", 8); put("hideBar", 0); put("showProgress", 0); }}, -1, -2147483648));
    // payMoney alone uses code 7, payAccount uses 8, and resultType and paymentType share 3.
    atlas.put("/App/System/ProcessResult", RouteMeta.build(RouteType.ACTIVITY, ProcessingResultsActivity.class, "/app/system/processresult", "app", new HashMap<String, Integer>() {{put("payMoney", 7); put("payAccount", 8); put("resultType", 3); put("paymentType", 3); }}, -1, -2147483648));
    atlas.put("/App/System/Splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/system/splash", "app", null, -1, -2147483648));
    atlas.put("/App/System/TextShow", RouteMeta.build(RouteType.ACTIVITY, TextShowActivity.class, "/app/system/textshow", "app", new HashMap<String, Integer>() {{put("time", 8); put("title", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/App/System/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/system/web", "app", new HashMap<String, Integer>() {{put("baseUrl", 8); }}, -1, -2147483648));
    atlas.put("/App/System/X5Web", RouteMeta.build(RouteType.ACTIVITY, X5WebActivity.class, "/app/system/x5web", "app", new HashMap<String, Integer>() {{put("baseUrl", 8); put("hideBar", 0); put("showProgress", 0); put("canRefresh", 0); }}, -1, -2147483648));
    atlas.put("/App/Test/Banner", RouteMeta.build(RouteType.ACTIVITY, BannerActivity.class, "/app/test/banner", "app", null, -1, -2147483648));
    // From here on the second segment is lowercase "user", unlike Main or System above. Since
    // lookups are case-sensitive, callers must write /App/user/... exactly.
    atlas.put("/App/user/AccountManager", RouteMeta.build(RouteType.ACTIVITY, AccountManagerActivity.class, "/app/user/accountmanager", "app", null, -1, -2147483648));
    atlas.put("/App/user/ActiveDetail", RouteMeta.build(RouteType.ACTIVITY, ActiveDetailActivity.class, "/app/user/activedetail", "app", null, -1, -2147483648));
    atlas.put("/App/user/BindAli", RouteMeta.build(RouteType.ACTIVITY, BindAliActivity.class, "/app/user/bindali", "app", null, -1, -2147483648));
    atlas.put("/App/user/BindInvitees", RouteMeta.build(RouteType.ACTIVITY, BindInviteesActivity.class, "/app/user/bindinvitees", "app", null, -1, -2147483648));
    atlas.put("/App/user/BindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/user/bindphone", "app", null, -1, -2147483648));
    atlas.put("/App/user/DrawCash", RouteMeta.build(RouteType.ACTIVITY, DrawCashActivity.class, "/app/user/drawcash", "app", null, -1, -2147483648));
    // This is the only user route that declares an extra, and drawcash_page uses code 3, like page
    // on Main.
    atlas.put("/App/user/DrawCashDetail", RouteMeta.build(RouteType.ACTIVITY, DrawCashDetailActivity.class, "/app/user/drawcashdetail", "app", new HashMap<String, Integer>() {{put("drawcash_page", 3); }}, -1, -2147483648));
    atlas.put("/App/user/Exchange", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/app/user/exchange", "app", null, -1, -2147483648));
    atlas.put("/App/user/MyCoupon", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/app/user/mycoupon", "app", null, -1, -2147483648));
    atlas.put("/App/user/MyExperience", RouteMeta.build(RouteType.ACTIVITY, MyExperienceActivity.class, "/app/user/myexperience", "app", null, -1, -2147483648));
    atlas.put("/App/user/MyPlay", RouteMeta.build(RouteType.ACTIVITY, MyPlayActivity.class, "/app/user/myplay", "app", null, -1, -2147483648));
    // MyVip opens VipActivity, while VipFragment is a separate FRAGMENT route under
    // /App/Main/VipFragment.
    atlas.put("/App/user/MyVip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/app/user/myvip", "app", null, -1, -2147483648));
    atlas.put("/App/user/MyWallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/app/user/mywallet", "app", null, -1, -2147483648));
    atlas.put("/App/user/PushMessage", RouteMeta.build(RouteType.ACTIVITY, PushMessageActivity.class, "/app/user/pushmessage", "app", null, -1, -2147483648));
    // SystemMessage and UserMessage are FRAGMENT routes even though their classes sit in the user
    // activity package. They resolve to SystemNoticeFragment and MessageFragment.
    atlas.put("/App/user/SystemMessage", RouteMeta.build(RouteType.FRAGMENT, SystemNoticeFragment.class, "/app/user/systemmessage", "app", null, -1, -2147483648));
    atlas.put("/App/user/UserMessage", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/app/user/usermessage", "app", null, -1, -2147483648));
    atlas.put("/App/user/VipRules", RouteMeta.build(RouteType.ACTIVITY, VipRulesActivity.class, "/app/user/viprules", "app", null, -1, -2147483648));
    // A new route needs a key not already in the map, or Map.put silently replaces the earlier
    // RouteMeta.
    atlas.put("/App/user/WatchVideo", RouteMeta.build(RouteType.ACTIVITY, WatchVideoActivity.class, "/app/user/watchvideo", "app", null, -1, -2147483648));
  }
}
