/*
 * Holds process-wide SDK state in static fields: the Android application and context, identifiers,
 * service objects set at startup, feature switches and lists of callbacks. Most accessors read or
 * write a field directly. getApplication, getContext, getDeviceId and getAppKey fill their field
 * lazily on first use and return the cached value after that. Membership listeners are added,
 * removed and notified while the list's lock is held, and isLoginAllowed combines a local switch
 * with a stored config value. Every member is static.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SdkState {

    public static Application application;
    public static Context context;
    public static String appId;
    public static GameAccountCallback accountManager;
    public static GameExitCallback appConfig;
    public static ApiProvider apiProvider;
    public static UserInfo currentUser;

    /**
     * Starts as a DefaultDataStore and can be swapped with setDataStore; callers get whichever
     * store was set last.
     */
    public static DataStore dataStore = new DefaultDataStore();
    public static String deviceId;
    public static StatsClient statsClient;
    public static SessionManager sessionManager;
    /**
     * The list references never change, only their contents. eventListeners is always used under
     * its own lock here, while getCallbacks hands out callbacks with no locking.
     */
    public static final List<SdkCallback> callbacks = new LinkedList<>();
    public static final List<MembershipCallback> eventListeners = new LinkedList<>();
    public static boolean ready = false;
    public static boolean active = false;
    public static boolean analyticsEnabled = true;
    public static boolean networkReady = false;
    public static boolean loggable;
    public static boolean offline = false;
    public static boolean autoLogin = true;
    public static boolean reportEnabled = false;
    public static boolean cloudEnabled = true;
    public static boolean sandboxed;
    public static boolean loginEnabled = true;
    public static boolean testMode = false;
    public static boolean pluginEnabled = false;
    public static boolean shareEnabled = true;
    public static boolean payEnabled = true;

    public static boolean getActive() {
        return active;
    }

    public static boolean getNetworkReady() {
        return networkReady;
    }

    public static long getStorageUsage() {
        // Delegates to the StorageUtil singleton on every call; nothing is cached here.
        return StorageUtil.getInstance().getUsage();
    }

    public static void setSandboxed(boolean sandboxed) {
        SdkState.sandboxed = sandboxed;
    }

    public static boolean getSandboxed() {
        return sandboxed;
    }

    public static boolean getReady() {
        return ready;
    }

    public static void setReady(boolean ready) {
        SdkState.ready = ready;
    }

    public static boolean getAutoLogin() {
        return autoLogin;
    }

    public static String getDeviceId() {
        // Cached after the first lookup; if the lookup yields null, the field stays null and the
        // lookup runs again on the next call.
        if (deviceId == null) {
            deviceId = SdkEnvironment.getInstance().getIdentity().getDeviceId();
        }

        return deviceId;
    }

    public static void setAnalyticsEnabled(boolean analyticsEnabled) {
        SdkState.analyticsEnabled = analyticsEnabled;
    }

    public static boolean getAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public static Application getApplication() {
        if (application != null) {
            return application;
        } else {
            // Assigns and returns in one step, so later calls take the first branch unless
            // AppProvider.get() returned null.
            return application = AppProvider.get();
        }
    }

    public static void setApplication(Application application) {
        SdkState.application = application;
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        } else {
            // Same lazy pattern as getApplication; the context filled in is the object that
            // AppProvider.get() returns.
            return context = AppProvider.get();
        }
    }

    public static void setContext(Context context) {
        SdkState.context = context;
    }

    public static void setAppId(String appId) {
        SdkState.appId = appId;
    }

    public static void setChannel(String channel) {
    }

    public static String getAppKey() {
        if (appId == null) {
            // Shares the appId field with setAppId: a value set there is returned as is, and the
            // identity's app key is used only while appId is null.
            appId = SdkEnvironment.getInstance().getIdentity().getAppKey();
        }

        return appId;
    }

    public static GameExitCallback getAppConfig() {
        return appConfig;
    }

    public static void setAppConfig(GameExitCallback config) {
        appConfig = config;
    }

    public static GameAccountCallback getAccountManager() {
        return accountManager;
    }

    public static void setAccountManager(GameAccountCallback manager) {
        accountManager = manager;
    }

    public static StatsClient getStatsClient() {
        return statsClient;
    }

    public static void setStatsClient(StatsClient client) {
        statsClient = client;
    }

    public static boolean getCloudEnabled() {
        return cloudEnabled;
    }

    public static void setCloudEnabled(boolean enabled) {
        cloudEnabled = enabled;
    }

    // Login needs both the local switch and the stored "login" switch
    public static boolean isLoginAllowed() {
        // Looked up on every call rather than cached here.
        boolean remoteSwitch = ConfigStore.getAdConfigValueAs("", "login", Boolean.TRUE, boolean.class).booleanValue();

        // For example, with setLoginEnabled(true) and a stored value of false, this still returns
        // false.
        return loginEnabled && remoteSwitch;
    }

    public static void setLoginEnabled(boolean enabled) {
        loginEnabled = enabled;
    }

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    public static boolean getReportEnabled() {
        return reportEnabled;
    }

    public static void setPayEnabled(boolean enabled) {
        payEnabled = enabled;
    }

    public static boolean getPayEnabled() {
        return payEnabled;
    }

    public static void setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
    }

    public static boolean getShareEnabled() {
        return shareEnabled;
    }

    public static void addEventListener(MembershipCallback callback) {
        // Null callbacks are ignored; a callback added twice is kept twice and is then notified
        // twice.
        synchronized (eventListeners) {
            if (callback != null) {
                eventListeners.add(callback);
            }

            return;
        }
    }

    public static void removeEventListener(MembershipCallback callback) {
        // remove takes out only the first matching entry, so a callback added twice stays
        // registered once.
        if (callback != null) {
            synchronized (eventListeners) {
                eventListeners.remove(callback);
            }
        }
    }

    public static void notifyListeners(boolean login, boolean cached, int errorCode, long accountID) {
        // The lock is held for the whole pass, so adding or removing a listener from another
        // thread waits until every callback has run.
        synchronized (eventListeners) {
            Iterator it = eventListeners.iterator();

            while (it.hasNext()) {
                try {
                    // Each callback runs inside its own try: an exception is logged and the loop
                    // goes on with the next listener.
                    MembershipCallback cb = (MembershipCallback) it.next();
                    cb.onResult(login, cached, errorCode, accountID);
                    // Checked right after onResult, so a one-shot listener can ask to be dropped
                    // after this notification; removal goes through the iterator so the loop
                    // continues correctly. If onResult throws, this check is skipped and the
                    // listener stays.
                    if (cb.shouldRemove()) {
                        it.remove();
                    }
                } catch (Exception exception) {
                    Logger.e("gamesdk", "inform callback error", exception);
                }
            }
        }
    }

    public static List<SdkCallback> getCallbacks() {
        // Returns the live shared list, so callers add and remove entries on it directly.
        return callbacks;
    }

    public static DataStore getDataStore() {
        return dataStore;
    }

    public static void setDataStore(DataStore store) {
        dataStore = store;
    }

    public static ApiProvider getApiProvider() {
        return apiProvider;
    }

    public static void setApiProvider(ApiProvider apiProvider) {
        SdkState.apiProvider = apiProvider;
    }

    public static boolean getOffline() {
        return offline;
    }

    public static void setOffline(boolean offline) {
        SdkState.offline = offline;
    }

    public static SessionManager getSessionManager() {
        return sessionManager;
    }

    public static void setSessionManager(SessionManager sessionMessageSender) {
        sessionManager = sessionMessageSender;
    }

    public static boolean getLoggable() {
        return loggable;
    }

    public static void setLoggable(boolean loggable) {
        SdkState.loggable = loggable;
    }

    /**
     * Null until the public currentUser field is assigned, which no method in this class does.
     */
    @Nullable
    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static boolean getTestMode() {
        return testMode;
    }

    public static boolean getPluginEnabled() {
        return pluginEnabled;
    }

    public static void setPluginEnabled(boolean pluginEnabled) {
        SdkState.pluginEnabled = pluginEnabled;
    }

    public static void setNetworkReady(boolean logged) {
        networkReady = logged;
    }

    public static void setDeviceId(String deviceId) {
        SdkState.deviceId = deviceId;
    }

    public static void setTag(String tag) {
    }

    public static String getSdkVersion() {
        return "2.1.1_202107071654";
    }

    public static String getSdkBuild() {
        return "202107071654";
    }

    public static void setActive(boolean active) {
        SdkState.active = active;
    }
}
