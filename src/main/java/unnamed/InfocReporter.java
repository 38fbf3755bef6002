/*
 * Static facade and global settings for a data-reporting component. init fills the
 * DataParseHandler singleton with name, common values and version. It gives the InfocSession
 * singleton the base context and, on first setup, a main-looper Handler plus receivers for
 * connectivity and locale changes, then registers an activity lifecycle listener. upload wraps a
 * table and values in a DbWriteRequest and queues it on InfocSession unless its upload state is
 * CLOSED. The other members read or set shared flags.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.os.Handler;

import java.io.InputStream;

public class InfocReporter {
	public static boolean debug = false; // 是否调试开关
	public static boolean enabled = true; // 是否开启数据上报功能
	public static boolean inited = false; // 初始化状态
	public static String version = "3.0.4"; // sdk版本号
	/**
	 * Stays null if init receives a null listener.
	 */
	public static DeviceParams listener = null; // 注册的监听器
	public static UploadPolicy uploadPolicy = UploadPolicy.All; //什么条件上报数据
	/**
	 * Only exposed through getRetentionDays in this class, as maxCacheDays is through
	 * getMaxCacheDays.
	 */
	public static int retentionDays = 7;
	public static int maxCacheDays = 30;
	public static String appId;

	/**
	 * 获取应用的appId
	 */
	public static String getAppId() {
		return appId;
	}

	/**
	 * 设置app的appId
	 * 
	 * @param appId 应用的id
	 */
	public static void setAppId(String appId) {
		InfocReporter.appId = appId;
	}

	/**
	 * 获取是否是调试模式
	 * 
	 * @return true：调试模式，false：非调试 debug
	 */
	public static boolean isDebug() {
		return debug;
	}

	/**
	 * 设置是否是调试模式，默认false
	 * 
	 * @param debug true：调试模式，false：非调试
	 */
	public static void setDebug(boolean debug) {
		InfocReporter.debug = debug;
	}

	/**
	 * 获取是否开启上报功能
	 * 
	 * @return true 开启 false关闭
	 */
	public static boolean isEnabled() {
		return enabled;
	}

	/**
	 * 设置是否开启将数据上报到服务器功能，注意：该方法不会关闭埋点数据库的采集功能。
	 * 
	 * @param enable, true：开启,false：关闭
	 */
	public static void setEnabled(boolean enable) {
		enabled = enable;
	}

	/**
	 * 初始化
	 * @param application   应用
	 * @param publicName    公共名称
	 * @param commonValues  应用上下文共有数据
	 * @param version       版本号
	 * @param listener      监听器，为空时关闭上报功能
	 */
	public static void init(Application application,
	                        String publicName,
	                        ContentValues commonValues,
	                        int version,
	                        DeviceParams listener
	) {
		// A null listener turns reporting off; a non-null one is stored but does not set enabled
		// back to true.
		if (listener == null) {
			InfocReporter.enabled = false;
		} else {
			InfocReporter.listener = listener;
		}
		DataParseHandler parser = DataParseHandler.getInstance();
		parser.publicName = publicName;
		parser.commonValues = commonValues;
		parser.version = version;
		parser.initialized = true;
		InfocSession appConfig = InfocSession.getInstance();
		appConfig.context = application.getBaseContext();
		SharedPrefsUtils.init(application.getBaseContext());
		// The handler acts as a once-only guard: after it exists, repeated init calls don't
		// register the receivers again. Setup also requires a context and autoPostEnabled.
		if (appConfig.context != null && appConfig.handler == null && appConfig.autoPostEnabled) {
			appConfig.handler = new Handler(appConfig.context.getMainLooper());
			try {
				InfocLogger.log("initAutoPoster");
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				// One receiver handles both connectivity and locale changes; a registration
				// failure is logged and not rethrown.
				appConfig.context.registerReceiver(appConfig.receiver, filter);
				IntentFilter localeFilter = new IntentFilter();
				localeFilter.addAction("android.intent.action.LOCALE_CHANGED");
				appConfig.context.registerReceiver(appConfig.receiver, localeFilter);
			} catch (Exception e) {
				InfocLogger.logError(e);
			}
		}
        // Runs on every init call, so each call registers another ActivityLifecycleListener.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        inited = true;
    }

	/**
	 * 添加上下文共有数据
	 * 
	 * @param values 共有数据
	 */
	public static void addCommonValues(ContentValues values) {
		if (values == null) {
			return;
		}
		// Merges into the shared common values, and an existing key is overwritten; a null
		// argument is ignored.
		DataParseHandler.getInstance().commonValues.putAll(values);
	}

	/**
	 * 获取监听器
	 * 
	 * @return DeviceParams,如果有没有设置监听器，会返回空
	 */
	public static DeviceParams getListener() {
		return listener;
	}

	/**
	 * 获取上传策略，具体参考UploadPolicy的枚举值
	 *
	 * @return 上传策略
	 */
	public static UploadPolicy getUploadPolicy() {
		return uploadPolicy;
	}

	/**
	 * 获取sdk版本号
	 * 
	 * @return 版本号
	 */
	public static String getVersion() {
		return version;
	}


	/**
	 * 获取初始化状态
	 * 
	 * @return true初始化成功，false初始化失败
	 */
	public static boolean isInited() {
		return inited;
	}

	public static int getRetentionDays() {
		return retentionDays;
	}

	public static int getMaxCacheDays() {
		return maxCacheDays;
	}

	/**
	 * 设置dat文件的inputStream
	 */
	public static void setDatInputStream(InputStream inputStream) {
		InfocLogger.log("setDatFileInputStream被调用");
		InfocSession appConfig = InfocSession.getInstance();
		appConfig.datInputStream = inputStream;
	}

	/**
	 * 控制日志是否打印
	 *
	 * @param enabled true：打印， false：不打印
	 */
	public static void setLogEnabled(boolean enabled) {
		InfocLogger.enabled = enabled;
	}

	/**
	 * 自定义上报数据
	 *
	 * @param table 上传的table的名称
	 * @param values 上报的数据
	 * @param urgent 是否紧急上报
	 */
	public static void upload(String table, ContentValues values, boolean urgent) {
		InfocSession appConfig = InfocSession.getInstance();
		// While uploads are CLOSED, the data is discarded, not queued.
		if(appConfig.uploadState == UploadState.CLOSED){
			InfocLogger.log("上报被关闭");
			return;
		}
		InfocLogger.log("上报数据：" + "tableName:" + table);
		DbWriteRequest request = new DbWriteRequest();
		if (urgent) {
			// Request type 4 marks urgent data and type 1 normal data.
			request.type = 4;
		} else {
			request.type = 1;
		}
		request.values = values;
		request.table = table;
		appConfig.addRequest(request);
	}
	/**
	 * 自定义上报数据
	 *
	 * @param table 上传的table的名称
	 * @param values 需要上报的数据字符串
	 * @param urgent 是否紧急上报
	 */
	@Deprecated
	public static void uploadWithString(String table, String values, boolean urgent) {
		// Parses the string into ContentValues with ValuesParser, then takes the normal upload
		// path.
		upload(table, ValuesParser.parse(values), urgent);
	}

	/**
	 * 获取当前上传状态，具体的值参考UploadState的枚举值
	 *
	 * @return UploadState 的枚举值
	 */
	public static UploadState getUploadState() {
		return InfocSession.getInstance().uploadState;
	}
}
