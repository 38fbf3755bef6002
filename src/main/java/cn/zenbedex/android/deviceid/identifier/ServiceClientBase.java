package cn.zenbedex.android.deviceid.identifier;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.zenbedex.android.service.binding.BaseServiceHelper;
import cn.zenbedex.android.service.binding.ServiceCallback;

public class ServiceClientBase extends BaseServiceHelper {

    public final ReflectIdentifier reflectIdentifier;

    public ServiceClientBase(Context context, ServiceCallback callback) {
        super(context, callback);
        this.reflectIdentifier = new ReflectIdentifier(context, callback);
    }

    @Nullable
    @Override
    public String getRemoteValueA() {
        return reflectIdentifier != null ? reflectIdentifier.getRemoteValueA() : null;
    }

    @Nullable
    @Override
    public String getRemoteValueB() {
        return reflectIdentifier != null ? reflectIdentifier.getRemoteValueB() : null;
    }

    @Nullable
    @Override
    public String getRemoteValueC() {
        return reflectIdentifier != null ? reflectIdentifier.getRemoteValueC() : null;
    }
}
