/*
 * Static entry point of the game SDK. initSdk checks the caller's SdkConfig, copies its flags into
 * SdkState, sets the initialized flag and starts the helper modules, and the account, launch and
 * layout calls then read that shared state. Global listeners are stored in SdkState, while the
 * account, play-time and ad-action callbacks stay in static fields here. The account methods
 * return with a warning until initSdk has run, and launchGame throws if the application or context
 * is missing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.SdkConfig;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class AppResourceManager {
	/**
	 * Starts as a default config with the built-in logger and network client, and initSdk replaces
	 * it with the caller's config, so anything read from it before init sees only those defaults.
	 */
	public static SdkConfig config = createConfig();
	/**
	 * 避免短时间内反复初始化账号数据
	 */
	public static long sInitAccountTime = 0L;

	@Nullable
	public static GameAccountCallback accountCallback;

	/**
	 * Set to true only by initSdk and never reset here; clearAccount and initAccount check it.
	 */
	public static boolean initialized = false;

	@Nullable
	public static GamePlayTimeCallback playTimeCallback;

	@Nullable
	public static GameAdActionCallback adActionCallback;

	/**
	 * 更新账号
	 */
	public static void updateAccountToken(String token) {
		// Hands the initialized flag to the account manager along with the token, so it can tell
		// whether the SDK is set up.
		AccountManager.getInstance().applyRestorePayload(initialized , token);
	}

	/**
	 *  清除账号数据
	 */
	public static void clearAccount() {
		if (!initialized) {
			SdkLogger.warning("gamesdk_start",
					"please call[clearCmGameAccount] after initCmGameSdk");
			return;
		}
		SdkLogger.debug("gamesdk_start", "clearCmGameAccount");
		// Local account data is cleared first, then the login data, and only then is a login
		// started again, with its result ignored.
		AccountCleaner.clear();
		AccountManager.getInstance().clearLoginData();
		AccountManager.getInstance().ensureLoggedIn(new LoginCallback() {
			@Override
			public void onResult(Boolean success, String message) {
			}
		});
	}

	public static void bindAccount() {
		// Reads the app id and test mode from config, which holds the caller's values only after
		// initSdk.
		ServiceRequest.fetchGameAdConfig(config.getAppId() , config.isTestMode());
		ServiceRequest.fetchConfigSupport();
	}

	public static void initSdkModules() {
		ModuleInitializer.initX5(SdkState.getApplication());
	}

	/**
	 * 设置全局账号回调
	 */
	public static void setUserListener(GameAccountCallback listener) {
		SdkState.setAccountManager(listener);
	}



	/**
	 * 设置全局登录主动触发回调
	 */
	public static void setLoginListener(StatsClient listener) {
		SdkState.setStatsClient(listener);
	}

	/**
	 * 设置全局分享数据回调
	 */
	public static void setShareListener(SessionManager listener) {
		SdkState.setSessionManager(listener);
	}

	/**
	 * 设置全局支付主动触发回调
	 */
	public static void setPayListener(ApiProvider listener) {
		SdkState.setApiProvider(listener);
	}

	/**
	 * Drops the global listeners set above, so none outlives the screen that set them.
	 */
	public static void release() {
		SdkState.setAccountManager(null);
		SdkState.setStatsClient(null);
		SdkState.setSessionManager(null);
		SdkState.setApiProvider(null);
		accountCallback = null;
	}

	/**
	 * 设置 AccountCallback
	 */
	public static void setAccountCallback(GameAccountCallback accountCallback) {
		AppResourceManager.accountCallback = accountCallback;
	}

	/**
	 * 设置游戏试玩时间回调
	 */
	public static void setPlayTimeCallback(GamePlayTimeCallback playTimeCallback) {
		AppResourceManager.playTimeCallback = playTimeCallback;
	}

	/**
	 * 设置广告行为回调
	 */
	public static void setAdActionCallback(GameAdActionCallback adActionCallback) {
		AppResourceManager.adActionCallback = adActionCallback;
	}

	/**
	 * 设置游戏退出回调
	 */
	public static void setExitCallback(GameExitCallback listener) {
		// The exit callback is stored through setAppConfig, and clearExitListener sets it back to
		// null.
		SdkState.setAppConfig(listener);
	}

	public static SdkConfig getConfig() {
		return config;
	}

	public static SdkConfig createConfig() {
		SdkConfig sdkConfig = new SdkConfig();
		sdkConfig.setLogger(new SdkConfig.DefaultLogger());
		sdkConfig.setNetworkClient(new SdkConfig.DefaultNetworkClient());
		return sdkConfig;
	}

	/** Load Internal Page Layout*/
	public static void fetchGameLayouts(@Nullable final GameListCallback callback) {
		// The loader's layout list is not passed on: on success the callback gets a copy of every
		// cached game info, taken before the hop to the main thread.
		GameListLoader.GameListListener cubeLayoutListListener = new GameListLoader.GameListListener() {
			@Override
			public void onSuccess(final List<CubeLayoutInfo> cubeLayoutInfoList, final boolean isCache) {
				final List<GameInfo> gameInfoList = new ArrayList<>(
						GameDataCache.getAllGameInfos());
				// Both outcomes are delivered on the main thread, and the null check happens
				// there, so passing a null callback just drops the result.
				MainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onSuccess(gameInfoList, isCache);
						}
					}
				});
			}

			@Override
			public void onFailed(final Throwable e) {
				MainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onError(e);
						}
					}
				});
			}
		};
		// Requests the layout named "main".
		GameListLoader.requestLayout("main", cubeLayoutListListener);
	}

	/** 启动游戏*/
	public static void launchGame(@NonNull GameInfo gameInfo) {
		// Both values are set by initSdk, so calling this before init throws instead of launching.
		if (SdkState.getApplication() == null || SdkState.getContext() == null) {
			SdkLogger.info("gamesdk_start", "initCmGameSdk failed, check");
			throw new IllegalStateException("initCmGameSdk failed, check");
		}
		// The account manager's exit step and token refresh run before the launch itself.
		AccountManager.getInstance().onExit();
		AccountManager.getInstance().refreshToken();
		GameLauncher.launch(gameInfo, null);

	}

	/** 根据游戏ID启动游戏*/
	public static void openGameById(@NonNull String gameId) {
		// A one-element list is used because the cache loads game infos by a list of ids.
		List<String> gameIds = new ArrayList<>();
		gameIds.add(gameId);

		GameDataCache.loadGameInfos(gameIds, new GameDataCache.GameInfoCallback() {
			@Override
			public void onGameInfoLoaded(@NonNull List<GameInfo> gameInfos) {
				// Only the first loaded game is launched; an empty result shows the "game not
				// supported" toast using the context stored by initSdk.
				if (ListUtils.isNotEmpty(gameInfos)) {
					launchGame(gameInfos.get(0));
				} else {
					Context context = SdkState.getContext();
					Toast.makeText(context, context.getString(R.string.cmgame_sdk_not_support_game),
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 初始化 SDK
	 */
	public static void initSdk(final Application application, SdkConfig conf, DataStore store, boolean Loggable) {
		// Both checks run before any state is written, so a rejected config leaves SdkState and
		// the initialized flag as they were.
		if (TextUtils.isEmpty(conf.getAppId())) {
			throw new IllegalArgumentException("you must supply app_id");
		}
		if (TextUtils.isEmpty(conf.getBaseUrl())) {
			throw new IllegalArgumentException("you must supply base url");
		}
		// Wraps the application so that getApplicationContext returns the application itself,
		// which is what gets stored as the SDK context.
		Context context = new ContextWrapper(application) {
			@Override
			public Context getApplicationContext() {
				return getBaseContext();
			}
		};

		conf.setEncodedAppId(TrimUtils.trimTrailing(conf.getAppId(), new char[]{}));
		SdkState.setDeviceId(conf.getAppId());

		conf.setEncodedBaseUrl(TrimUtils.trimTrailing(conf.getBaseUrl(), new char[]{}));
		SdkState.setAppId(conf.getBaseUrl());

		SdkState.setContext(context);
		SdkState.setLoggable(Loggable);
		SdkState.setReady(conf.isReady());
		SdkState.setSandboxed(conf.isSandboxed());
		SdkState.setAnalyticsEnabled(conf.isAnalyticsEnabled());
		SdkState.setChannel(conf.getChannel());
		SdkState.setApplication(application);
		SdkState.setDataStore(store);
		SdkState.setActive(conf.isActive());
		SdkState.setOffline(conf.isOffline());
		SdkState.setLoginEnabled(conf.isLoginEnabled());
		SdkState.setReportEnabled(conf.isReportEnabled());
		SdkState.setNetworkReady(conf.isNetworkReady());
		SdkState.setCloudEnabled(conf.isCloudEnabled());
		SdkState.setPluginEnabled(conf.isPluginEnabled());
		SdkState.setShareEnabled(conf.isShareEnabled());
		SdkState.setPayEnabled(conf.isPayEnabled());
		// From here on getConfig and bindAccount use the caller's config object.
		config = conf;

		// The flag is set before the helper modules start, so any account calls they make are not
		// turned away with the initialization warning.
		initialized = true;
		DataHelper.init();
		CrashReporter.install();
		SdkLogger.debug("gamesdk_start", "initCmGameSdk version: " + getSdkVersion());
		SdkInitHelper.init(application);
		initSdkModules();
		ProcessHelper.init(application);
		ConfigLoader.getInstance().load(conf);
	}

	/** 获取游戏账号信息*/
	public static void initAccount() {
		if (!initialized) {
			SdkLogger.warning("gamesdk_start", "please call[init Account] after init");
			return;
		}
		long curTime = System.currentTimeMillis();
		// Debounce of 5 seconds: with a last call at 7000 ms and a current time of 10000 ms, the
		// gap of 3000 is under 5000, so the call returns early; on the first call the stored time
		// is 0 and the gap is large.
		if (curTime > 0 && (curTime - sInitAccountTime < 5 * 1000)) {
			SdkLogger.debug("gamesdk_start",
					"initCmGameAccount repeat called and curTime: " + curTime + " sInitAccountTime: " + sInitAccountTime);
			return;
		}
		// The stored time changes only when a call goes through, so calls that are turned away do
		// not extend the window.
		sInitAccountTime = curTime;
		SdkLogger.debug("gamesdk_start", "initCmGameAccount right");
		AccountManager.getInstance().ensureLoggedIn(new LoginCallback() {
			@Override
			public void onResult(Boolean success, String message) {
				if (success) {
					AccountManager.getInstance().refreshToken();
				}
			}
		});
		// Runs right after the login is started and does not wait for its callback.
		bindAccount();
		AccountSyncHelper.sync();
	}

	public static void clearLoginListener() {
		SdkState.setStatsClient(null);
	}

	public static void clearExitListener() {
		SdkState.setAppConfig(null);
	}

	public static void clearPayListener() {
		SdkState.setApiProvider(null);
	}

	public static void clearShareListener() {
		SdkState.setSessionManager(null);
	}

	public static void clearUserListener() {
		SdkState.setAccountManager(null);
	}

	@Nullable
	public static GameAccountCallback getAccountCallback() {
		return accountCallback;
	}

	public static String getSdkVersion() {
		return SdkState.getSdkVersion();
	}
}
