/*
 * Singleton lifecycle listener that tracks the top activity, passes lifecycle events to
 * per-activity ad handlers, and keeps a list of ads that are waiting for their app to be
 * installed. That list is persisted to a file under cacheDir. saveAd records an ad and sets
 * needCheck. The next resume then runs checkInstalledApps, which either prompts that the app is
 * missing or requests a reward token; the token's callback then removes the ad. cachedAds is the
 * in-memory list shared by loadCachedAds, saveAd and removeAd, and removeAd expects it to be set
 * already by one of the others.
 */
package app.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import ad.bid.model.AdItem;
import app.ad.InstallFailDialog;
import app.async.ReportTask;
import app.async.TokenRequestTask;
import app.util.DeviceInfo;
import app.util.LogUtils;
import app.util.ToastHelper;
import unnamed.SdkConfig;

public class AdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Built once when the class loads, from the SDK context's package name, so SdkConfig must hold
     * a context before AdManager is first used.
     */
    public  static final String cacheDir =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/"
                    + SdkConfig.getInstance().getContext().getPackageName()
                    + "/cache/";
    public static AdManager instance;
    /**
     * Both hold simple class names only and are updated solely in onActivityCreated.
     */
    public static String previousActivity = "";
    public static String currentActivity = "";
    /**
     * The most recently resumed activity. Dialogs attach to it, a toast is used instead while it
     * is null, and it is cleared when that activity is destroyed.
     */
    public Activity topActivity;
    public ArrayList<AdItem> cachedAds;
    public Dialog dialog;
    /**
     * Keyed by activityKey, so only the host activity's own lifecycle events reach a handler.
     */
    public HashMap<String, AdLifecycle> handlers = new HashMap<>();
    /**
     * While pendingTitle is non-null, each resume schedules checkTask one second later;
     * RewardToastTask clears both fields after showing them.
     */
    public String pendingTitle = null;
    public String pendingMessage = null;
    public Runnable checkTask = new RewardToastTask(this);
    /**
     * Starts true so the first resume runs a check; saveAd sets it again and a resume clears it
     * after checking.
     */
    public boolean needCheck = true;



    /**
     * Lazily creates the single instance, taking the class lock only while it is still null.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Once cachedAds is set it is returned directly. Otherwise the day file is read and entries
     * older than 86,400,000 ms (24 hours) are pruned in memory only. For example, an ad stamped 25
     * hours ago is dropped, while one stamped 23 hours ago stays. When the file is missing,
     * cachedAds becomes an empty list but this call still returns null, and the next call returns
     * that empty list. A read failure also returns null.
     */
    public ArrayList<AdItem> loadCachedAds() {
        try {
            if (cachedAds != null) {
                return cachedAds;
            }

            File mFile = new File(cacheDir, DeviceInfo.getDayTimestamp());
            if (mFile.exists()) {
                ArrayList<AdItem> car = (ArrayList<AdItem>) DeviceInfo.readObject(mFile);
                if (car != null) {
                    LogUtils.log("缓存中的广告" + car.size());
                    long now = System.currentTimeMillis();
                    Iterator<AdItem> iterator = car.iterator();
                    while (iterator.hasNext()) {
                        if (now - iterator.next().getTimestamp() > 24 * 60 * 60 * 1000) {
                            iterator.remove();
                        }
                    }
                    cachedAds = car;
                    return car;
                }
            } else {
                cachedAds = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void removeHandler(String containerKey) {
        if (TextUtils.isEmpty(containerKey)) {
            return;
        }
        handlers.remove(containerKey);
    }

    public void addHandler(String containerKey, AdLifecycle behavior) {
        if (!TextUtils.isEmpty(containerKey) && behavior != null)
            handlers.put(containerKey, behavior);
    }

    /**
     * Sets needCheck even when the ad is rejected for having no app name. The first entry with the
     * same ad id is replaced, and breaking right after the remove keeps the for-each from
     * continuing over a changed list. The whole list is then rewritten by deleting, recreating and
     * writing the day file.
     */
    public void saveAd(AdItem data) {
        needCheck = true;

        if (data == null || TextUtils.isEmpty(data.getAppName())) return;
        if (cachedAds == null) {
            cachedAds = new ArrayList<>();
        }
        for (AdItem item : cachedAds) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getAdId(), data.getAdId())) {
                cachedAds.remove(item);
                break;
            }
        }
        data.setTimestamp(System.currentTimeMillis());
        cachedAds.add(data);
        try {
            File parent = new File(cacheDir);
            parent.mkdirs();
            File mFile = new File(cacheDir, DeviceInfo.getDayTimestamp());
            if (mFile.exists()) mFile.delete();
            mFile.createNewFile();
            DeviceInfo.writeObject(cachedAds, mFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first entry with a matching ad id. When the list becomes empty, it clears the
     * dialog reference and deletes the file instead of writing an empty list.
     */
    public void removeAd(AdItem data) {
        if (data == null) return;
        for (AdItem ad : cachedAds) {
            if (ad == null) {
                continue;
            }
            if (TextUtils.equals(ad.getAdId(), data.getAdId())) {
                cachedAds.remove(ad);
                break;
            }
        }
        try {
            if (cachedAds.size() == 0) {
                dialog = null;
                File mFile = new File(cacheDir, DeviceInfo.getDayTimestamp());
                mFile.delete();
                return;
            }
            File parent = new File(cacheDir);
            parent.mkdirs();
            File mFile = new File(cacheDir, DeviceInfo.getDayTimestamp());
            if (mFile.exists()) mFile.delete();
            mFile.createNewFile();
            DeviceInfo.writeObject(cachedAds, mFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any earlier prompt first. It walks a copy because removeAd changes cachedAds. A
     * valid ad goes through handleInstallCheck, and a true result stops the loop, so at most one
     * missing-app prompt appears per check. An ad that is not valid is dropped only once its app
     * is installed; otherwise it stays for the next check.
     */
    public final void checkInstalledApps() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After the first successful load these calls return the same cached list instead of
        // reading the file again.
        if (loadCachedAds() == null || loadCachedAds().size() == 0)
            return;
        LogUtils.log("检测事件" + loadCachedAds().size() + "个");
        // 遍历副本，循环中可能移除广告
        for (AdItem data : new ArrayList<>(loadCachedAds())) {
            try {
                if (data.isValid()) {
                    if (handleInstallCheck(data)) break;
                } else {
                    if (DeviceInfo.isPackageInstalled(SdkConfig.getInstance().getContext(), data.getAppName())) {
                        ReportTask.reportEvents(data.getTrackingUrls("app_end_install"));
                        removeAd(data);
                        LogUtils.log("检测到" + data.getAppName() + "安装");
                    } else {
                        LogUtils.log("没有检测到" + data.getAppName() + "安装");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the app is not installed: it shows a toast, or an InstallFailDialog when
     * an activity is on top, and stores the dialog so the next check can dismiss it. An empty app
     * name skips the install test. The installed path starts a token request on the thread pool
     * and reports app_end_install without waiting for the result; the callback later removes the
     * ad.
     */
    public final boolean handleInstallCheck(AdItem data) {
        if (!TextUtils.isEmpty(data.getAppName()) && !DeviceInfo.isPackageInstalled(SdkConfig.getInstance().getContext(), data.getAppName())) {
            if (topActivity == null) {
                ToastHelper.showFailToast(SdkConfig.getInstance().getContext(), "没有检测到" + data.getAppName() + "安装，奖励领取失败");
            } else {
                InstallFailDialog dailog = new InstallFailDialog(topActivity);
                dailog.setAdInfo(data);
                dailog.show();
                this.dialog = dailog;
            }
            return true;
        }
        TokenRequestTask task = new TokenRequestTask(new RewardResultCallback(this,data));

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data.getAttrs().getSp());
        ReportTask.reportEvents(data.getTrackingUrls("app_end_install"));
        LogUtils.log("检测到" + data.getAppName() + "安装");
        return false;
    }

    /**
     * Tracks the last two created activity names. Trace: from an empty state, creating A gives
     * previous "" and current A. Creating B then gives previous A and current B. Creating A again
     * keeps previous A, because A equals previousActivity, and current becomes A.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (TextUtils.isEmpty(currentActivity)) {
            previousActivity = currentActivity = "";
        } else {
            if (!TextUtils.equals(activity.getClass().getSimpleName(), previousActivity)) {
                previousActivity = currentActivity;
            }
        }
        currentActivity = activity.getClass().getSimpleName();
    }

    /**
     * Must match the containerKey that SplashAd builds, or lifecycle events never reach that
     * handler.
     */
    public final String activityKey(Activity activity) {
        return activity.getClass().getSimpleName() + activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set before the check runs so that any prompt the check shows attaches to this activity.
        topActivity = activity;
        if (needCheck) {
            LogUtils.log("开始检测是否有安装");
            checkInstalledApps();
            needCheck = false;
        }
        String containKey = activityKey(activity);
        if (handlers.get(containKey) != null) {
            handlers.get(containKey).onResume();
        }
        if (pendingTitle != null) {
            // Removing the callback before posting leaves only one pending toast, even after
            // repeated resumes.
            SdkConfig.getInstance().removeCallbacks(checkTask);
            SdkConfig.getInstance().postDelayed(checkTask, 1000);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Lets the handler pause its work while its activity is not visible.
        String containKey = activityKey(activity);
        if (handlers.get(containKey) != null) {
            handlers.get(containKey).onStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the top one, so a newer top activity
        // is kept.
        if (topActivity == activity) {
            topActivity = null;
        }
        String containKey = activityKey(activity);
        if (handlers.get(containKey) != null) {
            handlers.get(containKey).onDestroy();
            removeHandler(containKey);
        }
    }
}
