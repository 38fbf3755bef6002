package cn.zenbedex.android.device;

import cn.zenbedex.android.service.binding.InfoSource;
import cn.zenbedex.android.service.binding.ServiceCallback;

/**
 * The type Dispatching listener.
 */
public class DispatchingListener implements ServiceCallback {
    public final DeviceInfoManager dispatcher;

    /**
     * Instantiates a new Dispatching listener.
     *
     * @param manager the manager
     */
    public DispatchingListener(DeviceInfoManager manager) {
        this.dispatcher = manager;
    }

    @Override
    public void onSuccess(InfoSource source) {
        DeviceInfoManager.onSourceReady(dispatcher, source);
    }

    @Override
    public void onFailure(InfoSource source) {
        DeviceInfoManager.onSourceFailed(dispatcher, source);
    }
}
