package cn.zenbedex.android.deviceid.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.service.binding.AbstractServiceBinder;
import cn.zenbedex.android.service.binding.ServiceCallback;
import cn.zenbedex.android.shell.device.StringDecoder;
import unnamed.IOaidService;
import unnamed.IOaidServiceStub;

public class AidlIdentifier extends AbstractServiceBinder {
    public static IOaidService aidlService;

    public AidlIdentifier(Context context, ServiceCallback listener) {
        super(context, listener);
    }

    @Override
    public void onBinderReady(ComponentName name, IBinder binder) {
        aidlService = IOaidServiceStub.asInterface(binder);
        callback.onSuccess(this);
    }

    @Override
    public String getRemoteValueA() {
        IOaidService service = aidlService;
        if (service == null) {
            return null;
        }

        try {
            return service.queryOaid(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getRemoteValueB() {
        IOaidService service = aidlService;
        if (service == null) {
            return null;
        }

        try {
            return service.queryAaid(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent();
        String packageName = StringDecoder.decode("", "", "");
        String className = StringDecoder.decode("", "", "");
        intent.setClassName(packageName, className);
        return intent;
    }

    @Override
    public String getRemoteValueC() {
        IOaidService service = aidlService;
        if (service == null) {
            return null;
        }

        try {
            return service.queryVaid();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
