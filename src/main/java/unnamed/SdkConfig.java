package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixlaren.bmhad.BadAdSolt;

import app.ad.manager.ActivityTracker;
import app.ad.manager.AdManager;
import app.ad.slot.AdLoader;
import app.util.LogUtils;

/**
 * Entry and settings of the ad SDK: the app's context, app key and token, the user, the
 * listeners the SDK reports to, and the main-thread handler its tasks post to.
 */
public class SdkConfig {
    public static SdkConfig instance;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context context;
    /**
     * Empty, not null, until init sets them.
     */
    public String appKey = "";
    public String appToken = "";
    public String userId;
    public int yearOfBirth;
    public String gender;
    public String oaid;
    public boolean enabled = false;
    public AdEventListener adEventListener;
    public EventListener eventListener;
    public RewardCallback rewardCallback;

    /**
     * Creates the instance on the first call. The lock keeps two threads from each creating one.
     */
    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * On the main thread the runnable runs at once. From any other thread it is posted, and this
     * returns before it runs.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Keeps the app's context and keys and follows the app's activities (install checks,
     * exposure of registered ad views).
     */
    public void init(Application application, String appKey, String appToken) {
        // Keeps the application context, so no activity is held by this singleton.
        this.context = application.getApplicationContext();
        this.appKey = appKey;
        this.appToken = appToken;
        // Each call adds both callbacks again. A second init would deliver every lifecycle event
        // to them twice.
        application.registerActivityLifecycleCallbacks(AdManager.getInstance());
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        // Set last, so isEnabled turns true only after the context and keys are in place.
        enabled = true;
    }

    public void loadRewardVideoAd(Context context, BadAdSolt adSlot, RewardVideoAd.RewardVideoAdListener listener) {
        AdLoader.loadRewardAd(context, adSlot, listener);
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppToken() {
        return appToken;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(String userId, int yearOfBirth, int gender) {
        this.userId = userId;
        this.yearOfBirth = yearOfBirth;
        // Stored as text: gender 1 is kept as "1".
        this.gender = String.valueOf(gender);
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setDebug(boolean debug) {
        LogUtils.setDebug(debug);
    }

    /**
     * Runs on the main looper after the delay. removeCallbacks cancels it by the same Runnable
     * object.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    /** Shown and closed reward-video pages, by ad name. */
    public interface AdEventListener {
        void onShown(String name);

        void onClosed(String name);
    }

    /** Install steps of a downloaded app, by app name. */
    public interface EventListener {
        void onInstallStart(String appName);

        void onAppLaunch(String appName);

        void onInstallFailDialogShow(String appName);
    }

    /** Outcome of the coin reward for an installed app, by package name. */
    public interface RewardCallback {
        void onRewardSuccess(String packageName);

        void onRewardFail(String packageName);
    }
}
