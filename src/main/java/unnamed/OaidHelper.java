package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.device.CollectResult;
import cn.zenbedex.android.device.DeviceInfoManager;
import cn.zenbedex.android.device.StateListener;

/**
 * The app's way to the device's OAID: DeviceInfoManager reads it with the collector for the
 * device's maker, and the callback gets whether the device offers identifiers, whether it holds
 * the OAID back, and the OAID (value A of the collector). The manager keeps one listener, so the
 * one already waiting (the black box's, when the splash starts both) is handed the result too.
 */
public class OaidHelper {

    public interface OaidCallback {
        void onIdsValid(boolean support, boolean isLimited, String oaid);
    }

    /**
     * Reads the OAID once through DeviceInfoManager and reports it to the callback on the
     * listener's thread.
     */
    public void getDeviceIds(Context context, final OaidCallback callback) {
        // Captured before start() puts in the new listener, so the listener already waiting still
        // gets this result.
        final StateListener waiting = DeviceInfoManager.getInstance().callback;
        DeviceInfoManager.getInstance().start(context, new StateListener() {
            @Override
            public void onStateChange(CollectResult result) {
                if (waiting != null) {
                    waiting.onStateChange(result);
                }
                // Only code 0 counts as identifiers being offered; any other code reports no
                // support and a null OAID.
                boolean support = result.code == 0;
                String oaid = support ? result.fingerprint : null;
                // Limited means supported but with an empty OAID.
                callback.onIdsValid(support, support && TextUtils.isEmpty(oaid), oaid);
            }
        });
    }
}
