package cn.zenbedex.android.deviceid.identifier;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;

import cn.zenbedex.android.service.binding.AbstractServiceBinder;
import cn.zenbedex.android.service.binding.ServiceCallback;
import cn.zenbedex.android.shell.device.StringDecoder;

public class ServiceIdentifier extends AbstractServiceBinder {

    /**
     * 应用application id
     */
    public static String packageName = StringDecoder.decode("", "", "");

    public static OaidInterface service;

    public static String signatureHash = null;

    public ServiceIdentifier(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    public static String queryIdentifier(Context context, String tag) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }

            if (TextUtils.isEmpty(signatureHash)) {
                PackageManager pm = context.getPackageManager();
                @SuppressLint("PackageManagerGetSignatures") PackageInfo packageInfo = pm.getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    String algorithm = StringDecoder.decode("", "", "");
                    byte[] byteStr = signatures[0].toByteArray();
                    byte[] signature = MessageDigest.getInstance(algorithm).digest(byteStr);
                    StringBuilder sb = new StringBuilder();
                    for (byte b : signature) {
                        String str = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
                        sb.append(str);
                    }
                    signatureHash = sb.toString();
                }
            }

            String result = ((OaidInterfaceProxy) service).transactQuery(packageName, signatureHash, tag);
            return TextUtils.isEmpty(result) ? null : result;
        } catch (Exception e) {
            Log.e(StringDecoder.decode("", "", ""),
                    StringDecoder.decode("", "", ""), e);
            return null;
        }
    }

    @Override
    public void onBinderReady(ComponentName name, IBinder binder) {
        service = OaidListener.asInterface(binder);
        callback.onSuccess(this);
    }

    public String queryIdentifierIfBound(Context context, String tag) {
        if (service != null) {
            return queryIdentifier(context, tag);
        }

        return null;
    }

    @Override
    public String getRemoteValueA() {
        return queryIdentifierIfBound(context, StringDecoder.decode("", "", ""));
    }

    @Override
    public String getRemoteValueB() {
        return queryIdentifierIfBound(context, StringDecoder.decode("", "", ""));
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent();

        // spec package
        String targetPackage = StringDecoder.decode("", "", "");
        String targetClass = StringDecoder.decode("", "", "");
        ComponentName cName = new ComponentName(targetPackage, targetClass);
        intent.setComponent(cName);

        // action declare
        String action = StringDecoder.decode("", "", "");
        intent.setAction(action);
        return intent;
    }

    @Override
    public String getRemoteValueC() {
        return queryIdentifierIfBound(context, StringDecoder.decode("", "", ""));
    }

}
