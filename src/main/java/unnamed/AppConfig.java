/*
 * Holds app-wide settings as static fields. String and number literals give the app identity,
 * channel, paging sizes and ad slot ids. Mutable statics hold device identifiers, screen size and
 * per-platform hour limits, which other code writes and reads at run time. A few fields are filled
 * by calls to `Build`, `AppUtils` and `XQApiFactory` when the class initializes.
 */
package unnamed;

import android.os.Build;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.util.AppUtils;

public class AppConfig {
    /**
     * A compile-time constant, so javac inlines it into every reader, and any branch on it is
     * fixed when that code is compiled.
     */
    public final static boolean isYYB = true;//是否是应用宝

    public final static String GAMEHOST = "https://game-service.example";

    public final static String GAMEAPPID = "YOUR_GAME_APP_ID";
    public final static int HIDE_TIME = 50;
    public final static String QUICK_TAB_DEFAULT = "7";
    public final static String SN = "YOUR_SN";
    public final static String PHONE_CHECK_SN = "YOUR_PHONE_CHECK_SN";
    public final static String PACK_NAME = "youxiazhuang";
    public final static String APP_NAME = "游侠赚";
    public final static String cType = "2";
    public final static String XW_APP_ID = "YOUR_XW_APP_ID";
    public final static String XW_APP_SECRET = "YOUR_XW_APP_SECRET";
    public final static String XQ_APPID = "YOUR_XQ_APP_ID";
    public final static String XQ_APPSECRET = "YOUR_XQ_APP_SECRET";
    public final static String CSJ_APP_ID = "YOUR_CSJ_APP_ID";//穿山甲
    public final static String CSJ_APP_NAME = "游侠赚";
    public final static String GDT_APP_ID = "YOUR_GDT_APP_ID";//联盟id
    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";//QQ ID
    //原生广告：
    public final static String GDT_NF_CODE_ID[] = new String[]{"1001655578856190","3041457578951102"};
    /**
     * Holds the same text as the first entry of `GDT_NF_CODE_ID`, and `GDT_FULLSCREEN_NF` holds
     * the second, so changing either slot id means editing both places.
     */
    public final static String GDT_REWARD_VIDEO_NF = "1001655578856190";//激励视频
    public final static String GDT_FULLSCREEN_NF = "3041457578951102";//全屏视频广告位
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";
    /**
     * Null until code outside this class assigns it; nothing here sets a value.
     */
    public static String channel;
    /**
     * `final` fixes only the array reference; its three elements can still be reassigned by any
     * caller.
     */
    public final static String GDT_CODE_ID[] = new String[]{"4021657558249905", "6081252578158023", "2071759528156007"};
    public final static String CSJ_INTERACTION_SPLASH = "887379188";
    public final static String CSJ_REWARD_VIDEO_TREE_SIGN = "933887128";
    /**
     * These four banner fields hold the same id, but each is a separate constant, so changing one
     * leaves the others as they are.
     */
    public final static String CSJ_BANNER_HOME_SIGN = "945472381";
    public final static String CSJ_BANNER_EARLY_CLICK_DIALOG = "945472381";
    public final static String CSJ_BANNER_EARLY_CLICK = "945472381";
    public final static String CSJ_BANNER_WATCH_VIDEO = "945472381";

    /**
     * `ONE` through `THREE` share one id; `FOUR` and `WATCH_VIDEO` below share another.
     */
    public final static String CSJ_REWARD_VIDEO_HOME_SIGN_ONE = "945472365";
    public final static String CSJ_REWARD_VIDEO_HOME_SIGN_TWO = "945472365";
    public final static String CSJ_REWARD_VIDEO_HOME_SIGN_THREE = "945472365";

    public final static String CSJ_REWARD_VIDEO_HOME_SIGN_FOUR = "945472343";

    public final static String CSJ_REWARD_VIDEO_WATCH_VIDEO = "945472343";

    public final static String CSJ_REWARD_VIDEO_NF = "945472280";//激励视频
    public final static String CSJ_REWARD_VIDEO_BQ = "945472322";
    /**
     * Same id as `CSJ_REWARD_VIDEO_NF`.
     */
    public final static String CSJ_FULLSCREEN_NF = "945472280";//全屏视频广告位
    public final static String CSJ_FULLSCREEN_BQ = "945472312";
    public final static String CSJ_INTERACTION_NF = "945472294";
    public final static String CSJ_INTERACTION_BQ = "";
    public final static String CSJ_BANNER_BQ = "";
    public final static String CSJ_BANNER_600_90_NF = "945472272";//穿山甲横幅广告位
    public final static String DEFAULT_CHANNEL = "7777";
    public final static String INVITE_CODE_CHECK = "@yxz";
    /**
     * Integer form of `DEFAULT_CHANNEL`; both must hold 7777 to agree.
     */
    public final static int DEFAULT_CHANNEL_INT = 7777;
    public final static String DEFAULT_INVITE_CODE = "44V2KV";
    public final static boolean FIXED_INVITE_CODE = false;//是否使用固定邀请码进行测试
    public final static int PAGE_SIZE = 20;
    public final static int MY_EXPERIENCE_PAGE_SIZE = 50;
    public final static int TOAST_TIME = 3;
    public final static int SHARE_INSTALL_PLANT_FROM = 1;
    /**
     * Unlike the literal constants above, this field and the next two are computed once when the
     * class initializes and are never refreshed afterwards.
     */
    public final static int osVerCode = Build.VERSION.SDK_INT;
    public final static String phoneModel = AppUtils.getDeviceBrand();
    public final static String osVersion = AppUtils.getSystemVersion();
    public static String androidId;
    public static String deviceId;
    /**
     * Starts as "0", the same text as `ZERO_STRING`; `xwDeviceID` and `inviteCode` below start
     * with that value too.
     */
    public static String msaOAID = "0";
    public static String umDeviceToken;
    /**
     * Plain mutable statics, so code may overwrite these defaults of 6, 2 and 2 hours at run time.
     */
    public static int CSJ_PLAT_TIME_IN_HOUR = 6;
    public static int GDT_PLAT_TIME_IN_HOUR = 2;
    public static int BMH_PLAT_TIME_IN_HOUR = 2;
    /**
     * 60 * 60 gives 3600 seconds.
     */
    public static long PLAT_DIS_TIME_SECOND = 60 * 60;//平台暂停时间1小时
    public static String xwDeviceID = "0";
    public static String inviteCode = "0";//邀请码
    public static String subscriberId = null; // Sim Unique identifier
    public static String CPU_ABI = Build.CPU_ABI;
    public static String mac;
    public static String phoneCode = null; // IMEI sim卡唯一编号
    public static String phoneType = null; // device type
    public static String serialNo = null; // Serial number
    public static boolean isLimited = false;
    public static String tinkerID;
    public static String newTinkerID;
    public static boolean isSupportMsa;//是否支持oaid

    /**
     * `volatile` makes a write from one thread visible to reads on other threads without locking.
     */
    public static volatile boolean isEmulator = false;

    public static int version;
    public static String versionName;
    public static String DOWNLOAD_PATH;
    public static String PATCH_PATH;
    public static final String WEB_DATA_DIR = "database";
    public static final String WEB_GEOLOCATION_DIR = "geolocation";
    public static final String WEB_CACHE_DIR = "appcache";
    public static final String DOWNLOAD = "download";
    public static final String PATCH = "patch";
    public static final String CRASH = "crash";
    public static final String ZERO_STRING = "0";

    /**
     * Reading this field, or any other non-constant field, first runs class initialization, which
     * calls into `XQApiFactory` and `AppUtils`.
     */
    public static final String XQ_SDK_VERSION_NAME = XQApiFactory.getSdkVersion();

    public static final int XQ_SDK_VERSION_CODE = XQApiFactory.getSdkVersionCode();
    public static final String DEFAULT_DATABASE_NAME = "room.db";

    /**
     * Defaults that hold until code writes measured values: action bar 70, width 1080, height
     * 1920.
     */
    public static int ACTIONBAR_HEIGHT = 70;
    public static int SCREEN_WIDTH = 1080;
    public static int SCREEN_HEIGHT = 1920;

}
