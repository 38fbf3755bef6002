/*
 * Sets up and keeps refreshing the remote config. init wires up stats and a callback, forces one
 * sync, runs checkAndRefresh, and then registers a receiver so that every screen-on and
 * connectivity broadcast runs checkAndRefresh again. checkAndRefresh throttles through a
 * per-process timestamp in CacheStore. Within 30 minutes of the last accepted check it only
 * reloads the config on a background task. Otherwise it attaches a listener and starts a sync,
 * unless one is already running.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

/**
 * 云控配置管理类
 */
public class CloudConfigManager {
    public static void init() {
        // 初始化下云控和统计配置
        StatsInitializer.init(AppContextProvider.getContext());

        // 设置云控回调
        CallbackRegistry.setCallback(new DefaultCallback());

        // 设置统计
        StatsInitializer.setup(AppContextProvider.getProcessName(), "minigamesdk");


        // 强制刷新配置
        ConfigSync.getInstance().forceRefresh();

        // 先远程获取配置
        checkAndRefresh();

        // 注册屏幕亮屏和网络切换广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    // 亮屏广播
                    refreshConfig();
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    // 网络状态变化广播
                    refreshConfig();
                }
            }
        };

        // Registered on the application context and never unregistered here, so it lasts for the
        // life of the process.
        AppContextProvider.getContext().registerReceiver(receiver, intentFilter);
    }

    public static void refreshConfig() {
        checkAndRefresh();
    }


    public static void reloadCloudConfig() {
        TaskExecutor.execute(new TaskExecutor.Task() {
            @Override
            public void run() {
                CloudConfigLoader.getInstance().reload();
            }

            @Override
            public String getName() {
                return "reloadcloudcfg";
            }
        });
    }

    public static void checkAndRefresh() {
        // shouldRefreshConfig stamps the time as soon as it answers true, so a call right after
        // gets false even if the started sync fails.
        if (!shouldRefreshConfig()) {
            reloadCloudConfig();
            return;
        }

        ConfigListener listener = new ConfigListener() {
            @Override
            public boolean onResult(int configInfo, boolean success) {
                // Only a positive configInfo together with success records a time, and it goes to
                // ConfigUtils under the same key; the throttle itself reads CacheStore.
                if (configInfo > 0 && success) {
                    ConfigUtils.putLong(getConfigTimeKey(), System.currentTimeMillis());
                }
                return true;
            }
        };

        // The listener is added before the isRefreshing check, so it is attached whether or not
        // this call starts the sync.
        ConfigSync.getInstance().addListener(listener);
        // 如果还没正在刷新就触发刷新云控配置
        if (!ConfigSync.getInstance().isRefreshing()) {
            ConfigSync.getInstance().refresh(listener);
        }
    }

    public static String getConfigTimeKey() {
        return buildConfigTimeKey();
    }

    public static boolean shouldRefreshConfig() {
        // A missing key reads as 0, so the first check always passes. Example: a stamp of
        // 1,000,000 and a now of 2,800,000 differ by 1,800,000 ms, exactly 30 minutes, so a
        // refresh is allowed.
        long lastRefreshTime = CacheStore.getLong(buildConfigTimeKey(), 0L);
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldRefresh = false;
        if (currentTimeMillis - lastRefreshTime >= getRefreshIntervalMillis()) {
            shouldRefresh = true;
            CacheStore.putLong(buildConfigTimeKey(), currentTimeMillis);
        }
        return shouldRefresh;
    }

    public static long getRefreshIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(30);
    }


    public static String buildConfigTimeKey() {
        // Colons are removed from the process name, so "app:remote" gives
        // "cloudcfg_time_appremote", one key per process.
        return "cloudcfg_time_" + AppContextProvider.getProcessName().replace(":", "");
    }
}
