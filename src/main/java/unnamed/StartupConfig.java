/*
 * The URL is built once when the class loads, so the app key must be set before first use.
 */
package unnamed;

public class StartupConfig {
    public static final String startupParamsUrl = SdkState.getAppKey() + "/" + "xyx_sdk/config/startup/params";
}
