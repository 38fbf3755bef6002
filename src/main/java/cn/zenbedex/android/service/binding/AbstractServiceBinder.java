package cn.zenbedex.android.service.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cn.zenbedex.android.shell.device.StringDecoder;

public abstract class AbstractServiceBinder extends BaseServiceHelper {
    public static final String TAG = StringDecoder.decode("", "", "");
    public ServiceConnection connection;

    public AbstractServiceBinder(Context context, ServiceCallback callback) {
        super(context, callback);
        this.bind();
    }

    private void fallbackOnError() {
        this.callback.onFailure(this);
    }

    public ServiceConnection createConnection() {
        return new BindingConnection(this);
    }

    public abstract void onBinderReady(ComponentName name, IBinder binder);

    public abstract Intent createIntent();

    @Override
    public void release() {
        super.release();
        if (this.connection != null && this.context != null) {
            this.context.unbindService(this.connection);
        }

    }

    public void bind() {
        Intent intent = this.createIntent();
        this.connection = this.createConnection();
        // 1 = Context.BIND_AUTO_CREATE
        boolean result = this.context.bindService(intent, this.connection, 1);
        if (!result) {
            this.addLog(StringDecoder.decode("", "", "") + this.getClass().getSimpleName());
            Log.d(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
            this.fallbackOnError();
        }

    }
}
