package cn.zenbedex.android.deviceid.identifier;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.service.binding.BaseServiceHelper;
import cn.zenbedex.android.service.binding.ServiceCallback;
import cn.zenbedex.android.shell.device.StringDecoder;

public class ProviderOaidReader extends BaseServiceHelper {
    public static final Uri providerUri = Uri.parse(StringDecoder.decode("", "", ""));

    public boolean supported = queryTrackingEnabled();

    public ProviderOaidReader(Context context, ServiceCallback callback) {
        super(context, callback);

        callback.onSuccess(this);
    }

    private String resolvePackageName() {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();

        if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.packageName)) {
            return applicationInfo.packageName;
        }
        return context.getPackageName();
    }

    private String queryProvider(String action, String key, String packageName) {
        try {
            final Bundle bundle;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(providerUri);

                bundle = client.call(action, packageName, null);

                if (client != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                bundle = context.getContentResolver().call(providerUri, action, packageName, null);
            }

            final int statusCode = bundle.getInt(StringDecoder.decode("", "", ""), -1);
            if (statusCode == 0) {
                return bundle.getString(key);
            }
        } catch (Exception e) {
            addError(e);
        }
        return null;
    }

    private boolean queryTrackingEnabled() {
        final String action = StringDecoder.decode("", "", "");
        final String key = StringDecoder.decode("", "", "");

        try {
            final Bundle bundle;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(providerUri);

                bundle = client.call(action, null, null);

                if (client != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                bundle = context.getContentResolver().call(providerUri, action, null, null);
            }

            final int statusCode = bundle.getInt(StringDecoder.decode("", "", ""), -1);
            if (statusCode == 0) {
                return bundle.getBoolean(key, true);
            }
        } catch (Exception e) {
            addError(e);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getRemoteValueA() {
        if (!supported) {
            addLog(StringDecoder.decode("", "", ""));
            return null;
        }

        return queryProvider(
                StringDecoder.decode("", "", ""),
                StringDecoder.decode("", "", ""),
                resolvePackageName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getRemoteValueB() {
        if (!supported) {
            addLog(StringDecoder.decode("", "", ""));
            return null;
        }

        return queryProvider(
                StringDecoder.decode("", "", ""),
                StringDecoder.decode("", "", ""),
                resolvePackageName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getRemoteValueC() {
        if (!supported) {
            addLog(StringDecoder.decode("", "", ""));
            return null;
        }

        return queryProvider(
                StringDecoder.decode("", "", ""),
                StringDecoder.decode("", "", ""),
                null);
    }

}
