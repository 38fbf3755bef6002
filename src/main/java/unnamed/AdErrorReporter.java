package unnamed;

/**
 * Reports an ad SDK failure of the game centre's ad loaders: where it happened (the step and the
 * ad slot, e.g. "onError-游戏激励视频"), the SDK's error code and message. Logged, and kept as a
 * report record (RecordBuilder) like the game centre's other reports.
 */
public class AdErrorReporter {
    public static final String TABLE = "gamemoneysdk_ad_error";

    /**
     * Logs the failure, then saves one record with the scene, the code and the message.
     */
    public static void report(String scene, int code, String message) {
        Logger.warning("gamesdk_adError", scene + " code: " + code + " message: " + message);
        RecordBuilder record = new RecordBuilder(TABLE);
        record.putString("scene", scene);
        record.putInt("errcode", code);
        // A null message is saved as an empty string, while the log line above shows it as "null".
        record.putString("msg", message == null ? "" : message);
        record.save();
    }

    public static void reportError(String scene, int code, String message) {
        report(scene, code, message);
    }
}
