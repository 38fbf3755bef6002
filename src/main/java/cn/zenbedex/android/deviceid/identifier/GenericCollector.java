package cn.zenbedex.android.deviceid.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.service.binding.AbstractServiceBinder;
import cn.zenbedex.android.service.binding.ServiceCallback;
import unnamed.IdentifierInterface;
import unnamed.IdentifierProxyFactory;

import static cn.zenbedex.android.shell.device.StringDecoder.decode;

/**
 * 通用服务绑定客户端
 */

public class GenericCollector extends AbstractServiceBinder {

    public static final String TAG = decode("BGQ/LS4K", "S-qfoXS$", "&HY@lnTA");
    public IdentifierInterface remote;

    public GenericCollector(Context context, ServiceCallback _callback) {
        super(context, _callback);
    }

    @Override
    public void onBinderReady(ComponentName componentName, IBinder binder) {
        this.remote = IdentifierProxyFactory.asInterface(binder);

        callback.onSuccess(this);
    }

    @Nullable
    @Override
    public String getRemoteValueA() {
        String result = null;
        if (remote != null) {
            try {
                result = remote.getValueA();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Nullable
    @Override
    public String getRemoteValueB() {
        String result = null;
        if (remote != null) {
            try {
                result = remote.getValueB();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decode("ERoobAAVBTBcGDYjTwcTNxsaK2wgJTMGISYaBigi",
                "ruEBafpC", "fglYKSFF"));
        ComponentName componentName =
                new ComponentName(
                        decode("NCUbbRAZGz15JwUiXzkbPicmEy4UBBovJTMyCjU=",
                                "WJvCqjnN", "-lH$mISm"),
                        decode("DDsBWgswLCtBOR8VRBAsKB84CRkPLS05HS0oPS5tCi0fJAARByY3LA4mFTAjBwo9HSIFFw8=",
                                "oTltjCYX", "tkgMfvfN"));
        intent.setComponent(componentName);
        return intent;
    }

    @Nullable
    @Override
    public String getRemoteValueC() {
        String result = null;
        if (remote != null) {
            try {
                result = remote.getValueC();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
