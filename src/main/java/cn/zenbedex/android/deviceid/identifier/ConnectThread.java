package cn.zenbedex.android.deviceid.identifier;

import cn.zenbedex.android.service.binding.ServiceCallback;

public class ConnectThread extends Thread {

    public final ReflectIdentifier reflectIdentifier;
    public final ServiceCallback listener;

    public ConnectThread(ReflectIdentifier reflectIdentifier, ServiceCallback listener) {
        super();
        this.reflectIdentifier = reflectIdentifier;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSuccess(reflectIdentifier);
    }
}
