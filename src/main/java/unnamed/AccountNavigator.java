/*
 * Static helpers that turn user actions and server-sent banner data into screen navigation through
 * RouterManager, each building a route path, optionally attaching extras such as a page index or
 * URL, and then calling navigation(). The two banner dispatchers read a numeric nav type and, for
 * type 0, a numeric code carried in the link field. They then either build a route inline or reuse
 * the simpler jump helpers defined here. Web destinations go through jumpToWeb or the other web
 * helpers, which navigate only when UrlUtils.isHttp accepts the URL.
 */
package unnamed;

import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.model.MoneyBannerBean;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.UrlUtils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.XianWanUtils;

public class AccountNavigator {

    public AccountNavigator() {
    }


    public static void jumpNewUserWelfare() {
        RouterManager.getInstance().build("/App/Activities/UserWelfare").navigation();
    }

    public static void jumpBingPhone() {
        RouterManager.getInstance().build("/App/user/BindPhone").navigation();
    }

    public static void openDeviceInfo() {
        RouterManager.getInstance().build("/App/System/DeviceInfo").navigation();
    }

    public static void jumpBingAli() {
        RouterManager.getInstance().build("/App/user/BindAli").navigation();
    }

    public static void jumpMyVip() {
        RouterManager.getInstance().build("/App/user/MyVip").navigation();
    }

    public static void jumpMyVipRules() {
        RouterManager.getInstance().build("/App/user/VipRules").navigation();
    }

    public static void jumpWatchVideo() {
        RouterManager.getInstance().build("/App/user/WatchVideo").navigation();
    }

    /**
     * UserUtils.logout runs before the login route is opened, so this screen is always reached
     * with the previous session ended first; phoneLogin opens its login route without logging out.
     */
    public static void login() {
        UserUtils.logout();
        RouterManager.getInstance().build("/App/Login/WXLogin").navigation();
    }

    public static void phoneLogin() {
        RouterManager.getInstance().build("/App/Login/PhoneLogin").navigation();
    }

    public static void jumpDrawCash() {
        RouterManager.getInstance().build("/App/user/DrawCash").navigation();
    }

    public static void jumpMyPlay() {
        RouterManager.getInstance().build("/App/user/MyPlay").navigation();
    }

    public static void jumpMakeMoney() {
        // no-op
    }

    /**
     * Main is one route whose tab is chosen by the page extra: jumpHome passes 0, jumpInvite 2 and
     * jumpMy 3, and executeBanner also sends 1 and 11 the same way.
     */
    public static void jumpInvite() {
        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 2).navigation();
    }

    public static void jumpHome() {
        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 0).navigation();
    }

    public static void jumpMy() {
        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 3).navigation();
    }

    /**
     * Dispatches a home banner: navType 0 reads navLink as a number naming an in-app screen,
     * navType 1 reads navLink as a web URL, and navType 2 to 5 open fixed destinations. A null
     * bean, or a navType or code with no matching case, does nothing.
     */
    public static void executeBanner(HomeBannerBean bean) {
        if (bean == null)
            return;
        switch (bean.getNavType()) {
            case 0:
                // 0 is passed as the fallback value and 0 has no case, so a link that yields 0
                // leads nowhere; for example navLink "13" opens MyCoupon, while "11" matches no
                // case and nothing happens.
                switch (StringUtils.getInteger(bean.getNavLink(), 0)) {
                    case 1:
                        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 1).navigation();
                        break;
                    case 2:
                        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 2).navigation();
                        break;
                    case 3:// 签到
                        RouterManager.getInstance().build("/App/Clock/NormalClock").navigation();
                        break;
                    case 4:
                        RouterManager.getInstance().build("/App/Game/ArenaCompetition").navigation();
                        break;
                    case 5:
                        // The H5 list link comes from XianWanUtils and opens in the default web
                        // view; if that link fails UrlUtils.isHttp, nothing opens.
                        jumpToWeb(XianWanUtils.getH5ListLink());
                        break;
                    case 6:// 会员
                        jumpMyVip();
                        break;
                    case 7:// 提现
                        RouterManager.getInstance().build("/App/user/DrawCash").navigation();
                        break;
                    case 8:
                        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 0).navigation();
                        break;
                    case 9:
                        RouterManager.getInstance().build("/App/user/MyExperience").navigation();
                        break;
                    case 10:// 意见反馈
                        RouterManager.getInstance().build("/App/System/FeedBack").navigation();
                        break;
                    case 12:// 关于我们
                        RouterManager.getInstance().build("/App/System/AboutUs").navigation();
                        break;
                    case 13:// 优惠券
                        RouterManager.getInstance().build("/App/user/MyCoupon").navigation();
                        break;
                    case 14:
                        RouterManager.getInstance().build("/App/user/DrawCashDetail").navigation();
                        break;
                    case 15:
                        RouterManager.getInstance().build("/App/Main/Main").withInt("page", 11).navigation();
                        break;
                }
                break;
            case 1:
                jumpToWeb(bean.getNavLink());
                break;
            case 2: //观看视频
                jumpWatchVideo();
                break;
            case 3:  //消息中心
                RouterManager.getInstance().build("/App/user/PushMessage").navigation();
                break;
            case 4:
                MokuSdkLauncher.startMoKu();
                break;
            case 5:
                // Unlike the other branches, this one does not use RouterManager but passes the
                // current activity from ActivityHolder to YwNavigator.
                YwNavigator.jumpYWMain(ActivityHolder.getCurrentActivity());
                break;
        }
    }

    /**
     * Follows the same scheme as executeBanner for a MoneyBannerBean, but both the numeric code
     * and the URL come from hrefurl, and many codes reuse the jump helpers above instead of
     * building routes inline; navType 3 opens UserMessage rather than PushMessage.
     */
    public static void executeGameBanner(MoneyBannerBean bean) {
        if (bean == null)
            return;
        switch (bean.getNavType()) {
            case 0:
                switch (StringUtils.getInteger(bean.getHrefurl(), 0)) {
                    case 1:
                        jumpMakeMoney();
                        break;
                    case 2:
                        jumpInvite();
                        break;
                    case 3:// 签到
                        RouterManager.getInstance().build("/App/Clock/NormalClock").navigation();
                        break;
                    case 4:
                        RouterManager.getInstance().build("/App/Game/ArenaCompetition").navigation();
                        break;
                    case 5:
                        jumpToWeb(XianWanUtils.getH5ListLink());
                        break;
                    case 6:// 会员
                        jumpMyVip();
                        break;
                    case 7:// 提现
                        jumpDrawCash();
                        break;
                    case 8:
                        jumpHome();
                        break;
                    case 9:
                        jumpMyPlay();
                        break;
                    case 10:// 意见反馈
                        RouterManager.getInstance().build("/App/System/FeedBack").navigation();
                        break;
                    case 12: // 关于我们
                        RouterManager.getInstance().build("/App/System/AboutUs").navigation();
                        break;
                }
                break;
            case 1:
                jumpToWeb(bean.getHrefurl());
                break;
            case 2:
                break;
            case 3:
                RouterManager.getInstance().build("/App/user/UserMessage").navigation();
                break;
        }
    }

    /**
     * urlType 0 opens adlink as a web page, and any other urlType opens the in-app game detail
     * keyed by adid; a null bean does nothing.
     */
    public static void jumpXWDetail(GameBean gameBean) {
        if (gameBean != null) {
            if (gameBean.getUrlType() == 0) {
                jumpToWeb(gameBean.getAdlink());
            } else {
                jumpXWGameDetail(gameBean.getAdid());
            }
        }
    }

    /**
     * Navigation is skipped when StringUtils.isSpace reports the id blank, so the game detail
     * screen is never opened without an xw_adid extra.
     */
    public static void jumpXWGameDetail(String xw_adid) {
        if (!StringUtils.isSpace(xw_adid))
            RouterManager.getInstance().build("/App/Game/CplGameActivity").withString("xw_adid", xw_adid).navigation();
    }


    /**
     * Defaults to a visible title bar, refresh enabled and no progress bar, which differs from the
     * two-argument overload, where progress is shown and refresh is off.
     */
    public static void jumpToWeb(String url) {
        jumpToWeb(url, false, true, false);
    }

    /**
     * Uses the same X5Web route as the four-argument overload, but always shows progress and
     * always turns refresh off; a URL that UrlUtils.isHttp rejects is dropped without any
     * navigation.
     */
    public static void jumpToWeb(String url, boolean hideTitle) {
        if (UrlUtils.isHttp(url))
            RouterManager.getInstance().build("/App/System/X5Web").withString("baseUrl", url)
                    .withBoolean("hideBar", hideTitle).withBoolean("showProgress", true).
                    withBoolean("canRefresh", false).navigation();
    }

    /**
     * Opens the separate KwyWeb route with the title bar and progress shown; unlike the X5Web
     * helpers, it sends no canRefresh extra.
     */
    public static void jumpToKwyWeb(String url) {
        if (UrlUtils.isHttp(url))
            RouterManager.getInstance().build("/App/System/KwyWeb").withString("baseUrl", url)
                    .withBoolean("hideBar", false).withBoolean("showProgress", true).navigation();
    }

    /**
     * The one-argument jumpToWeb delegates here; each flag is passed straight through as an extra,
     * with hideTitle sent under the name hideBar.
     */
    public static void jumpToWeb(String url, boolean hideTitle, boolean canRefresh, boolean showProgress) {
        if (UrlUtils.isHttp(url))
            RouterManager.getInstance().build("/App/System/X5Web").withString("baseUrl", url)
                    .withBoolean("hideBar", hideTitle).withBoolean("showProgress", showProgress).
                    withBoolean("canRefresh", canRefresh).navigation();
    }

    /**
     * Opens the System/Web route with only the URL and no display flags, again only for URLs that
     * UrlUtils.isHttp accepts.
     */
    public static void jumpSysWeb(String url) {
        if (UrlUtils.isHttp(url))
            RouterManager.getInstance().build("/App/System/Web").withString("baseUrl", url).navigation();
    }


}
