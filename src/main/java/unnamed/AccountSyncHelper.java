package unnamed;

import android.text.TextUtils;

/**
 * Hands the host app the game account's restore payload it holds, so the host keeps it.
 */
public class AccountSyncHelper {
    public static void sync() {
        GameAccountCallback callback = SdkState.getAccountManager();
        String payload = AccountManager.getInstance().getRestorePayload();
        // Nothing is sent when no callback is set or the payload is null or empty.
        if (callback != null && !TextUtils.isEmpty(payload)) {
            callback.onRestorePayload(payload);
        }
    }
}
