package cn.zenbedex.android.service.binding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.zenbedex.android.shell.device.StringDecoder;

public abstract class BaseServiceHelper implements InfoSource {
    public static final String TAG = StringDecoder.decode("", "", "");
    public Context context;
    public List logs;
    public ServiceCallback callback;

    public BaseServiceHelper(Context context, ServiceCallback callback) {
        this.logs = new ArrayList();
        this.context = context;
        this.callback = callback;
    }

    @Nullable
    public String getLog() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = this.logs.iterator();

        while(iterator.hasNext()) {
            String log = (String)iterator.next();
            sb.append(log).append('\n');
        }

        return sb.toString();
    }

    public void addError(Exception e) {
        this.logs.add(StringDecoder.decode("", "", "") + e);
    }

    public void addLog(String log) {
        this.logs.add(log);
    }

    public String getAppPackage() {
        ApplicationInfo appInfo = this.context.getApplicationInfo();
        if (appInfo != null) {
            String pkgName = appInfo.packageName;
            if (!TextUtils.isEmpty(pkgName)) {
                return pkgName;
            }
        }

        return this.context.getPackageName();
    }

    public void release() {
    }
}
