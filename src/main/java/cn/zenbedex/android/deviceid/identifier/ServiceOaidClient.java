package cn.zenbedex.android.deviceid.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.service.binding.AbstractServiceBinder;
import cn.zenbedex.android.service.binding.ServiceCallback;
import cn.zenbedex.android.shell.device.StringDecoder;
import unnamed.IOaidService;
import unnamed.OaidServiceStub;

public class ServiceOaidClient extends AbstractServiceBinder {
    public IOaidService service;

    public ServiceOaidClient(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBinderReady(ComponentName className, IBinder binder) {
        this.service = OaidServiceStub.asInterface(binder);

        callback.onSuccess(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getRemoteValueA() {
        if (service != null) {
            final String packageName = context.getPackageName();

            try {
                return service.queryOaid(packageName);
            } catch (Exception e) {
                addLog(StringDecoder.decode("", "", ""));
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getRemoteValueB() {
        if (service != null) {
            final String packageName = context.getPackageName();

            try {
                return service.queryAaid(packageName);
            } catch (Exception e) {
                addLog(StringDecoder.decode("", "", ""));
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent createIntent() {
        final Intent intent = new Intent();
        intent.setClassName(
                StringDecoder.decode("", "", ""),
                StringDecoder.decode("", "", ""));
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public String getRemoteValueC() {
        if (service != null) {
            try {
                return service.queryVaid();
            } catch (Exception e) {
                addLog(StringDecoder.decode("", "", ""));
            }
        }
        return null;
    }
}
