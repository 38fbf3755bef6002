/*
 * Supplies empty-string results for getKey and getName and empty bodies for the three callbacks,
 * so subclasses override only the ones they need.
 */
package unnamed;

import org.json.JSONObject;

public abstract class DefaultCallbackAdapter implements ResultCallback {
    @Override
    public String getKey() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void onResult(JSONObject jsonObject, boolean isOk) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void onDurationChanged(long newDuration) {
    }
}
