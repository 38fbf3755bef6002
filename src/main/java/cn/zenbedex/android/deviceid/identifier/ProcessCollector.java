package cn.zenbedex.android.deviceid.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.service.binding.AbstractServiceBinder;
import cn.zenbedex.android.service.binding.ServiceCallback;
import unnamed.IdentifierRemote;
import unnamed.IdentifierRemoteFactory;

import static cn.zenbedex.android.shell.device.StringDecoder.decode;

/**
 * 服务绑定客户端
 */

public class ProcessCollector extends AbstractServiceBinder {

    public static final String TAG = decode("HBFlDAAF", "KX+GAWy+", "rlMkWFP+");
    public IdentifierRemote remote;

    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public ProcessCollector(Context context, ServiceCallback _callback) {
        super(context, _callback);
        // AbstractServiceBinder's constructor has bound the service already
    }

    private IdentifierRemote getRemote() {
        return remote;
    }

    @Override
    public void onBinderReady(ComponentName componentName, IBinder binder) {
        this.remote = IdentifierRemoteFactory.asInterface(binder);

        callback.onSuccess(this);
    }

    @Override
    public String getRemoteValueA() {
        return null;
    }

    @Override
    public String getRemoteValueB() {
        return null;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decode("EiwUbCMsPB0CbRYyMy08EQcqGid4DAgxPwo9EQkQHSYnCjoH",
                "qCyBVCXt", "QyyuLu#s"));
        intent.setPackage(decode("BC8BZy8hIi8CKUIhMD0n",
                "g@lIGTCX", "H+KVsIzm"));
        return intent;
    }

    @Override
    public String getRemoteValueC() {
        // read the id first, then release the remote side
        IdentifierRemote identifierRemote = getRemote();
        String result = null;
        if (identifierRemote != null) {
            try {
                result = identifierRemote.getOaid();
                identifierRemote.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
