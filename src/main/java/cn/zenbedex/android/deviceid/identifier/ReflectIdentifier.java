package cn.zenbedex.android.deviceid.identifier;

import android.content.Context;

import java.lang.reflect.Method;

import cn.zenbedex.android.service.binding.BaseServiceHelper;
import cn.zenbedex.android.service.binding.ServiceCallback;
import cn.zenbedex.android.shell.device.StringDecoder;

/**
 * 通过反射调用实现类
 */
public class ReflectIdentifier extends BaseServiceHelper {
    public Object instance;
    public Class implClass;

    public ReflectIdentifier(Context context, ServiceCallback listener) {
        super(context, listener);
        initInstance();
        new ConnectThread(this, listener).start();
    }

    private void initInstance() {
        try {
            String className = StringDecoder.decode("", "", "");
            implClass = Class.forName(className);
            instance = implClass.newInstance();
        } catch (Exception e) {
            String message = StringDecoder.decode("", "", "");
            addLog(message);
        }
    }

    @Override
    public String getRemoteValueA() {
        if (instance == null) {
            return null;
        }
        try {
            String methodName = StringDecoder.decode("", "", "");
            Method method = implClass.getDeclaredMethod(methodName, Context.class);
            return (String) method.invoke(instance, context);
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public String getRemoteValueB() {
        if (instance == null) {
            return null;
        }
        try {
            String methodName = StringDecoder.decode("", "", "");
            Method method = implClass.getDeclaredMethod(methodName, Context.class);
            return (String) method.invoke(instance, context);
        } catch (Exception e) {

        }

        return null;
    }

    @Override
    public String getRemoteValueC() {
        if (instance == null) {
            return null;
        }
        try {
            String methodName = StringDecoder.decode("", "", "");
            Method method = implClass.getDeclaredMethod(methodName, Context.class);
            return (String) method.invoke(instance, context);
        } catch (Exception e) {
            String message = StringDecoder.decode("", "", "");
            addLog(message);
        }

        return null;
    }
}
