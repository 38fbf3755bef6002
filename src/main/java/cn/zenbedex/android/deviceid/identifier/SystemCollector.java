package cn.zenbedex.android.deviceid.identifier;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.zenbedex.android.service.binding.BaseServiceHelper;
import cn.zenbedex.android.service.binding.RemoteServiceBinder;
import cn.zenbedex.android.service.binding.ServiceCallback;

public class SystemCollector extends BaseServiceHelper {
    public final RemoteServiceBinder remoteBinder;

    public SystemCollector(Context context, ServiceCallback callback) {
        super(context, callback);

        RemoteServiceBinder.startServiceWithData(context, getAppPackage());
        this.remoteBinder = new RemoteServiceBinder(context, callback);
    }

    @Nullable
    @Override
    public String getRemoteValueA() {
        if (remoteBinder != null) {
            return remoteBinder.getRemoteValueA();
        }
        return null;
    }

    @Nullable
    @Override
    public String getRemoteValueB() {
        if (remoteBinder != null) {
            return remoteBinder.getRemoteValueB();
        }
        return null;
    }

    @Nullable
    @Override
    public String getRemoteValueC() {
        if (remoteBinder != null) {
            return remoteBinder.getRemoteValueC();
        }
        return null;
    }
}
