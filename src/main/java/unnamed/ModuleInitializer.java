/*
 * Sets up an optional web view engine through reflection and then creates web views and wrapper
 * modules from it. initX5 runs the setup on a background task and sets initialized only when the
 * setup method succeeds. createWebView and createWebViewModule both return null until that flag is
 * true, so they must follow a successful initX5. Every reflective failure is logged and turned
 * into a null result rather than thrown.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public class ModuleInitializer {
    public static boolean initialized;
    public static boolean x5Available;


    public static boolean getInitialized() {
        return initialized;
    }

    public static boolean getX5Available() {
        return x5Available;
    }

    public static void setX5Available(boolean x5Available) {
        ModuleInitializer.x5Available = x5Available;
    }

    public static View createWebView(Context context){
        // Returns null when setup has not yet succeeded, so callers must be ready to handle a null
        // view.
        if(!getInitialized())return null;
        try {
            Class<?> webViewClass = Class.forName("com.tencent.smtt.sdk.WebView");
            View view = (View) webViewClass.getConstructor(Context.class).newInstance(context);
            return view;
        } catch (Exception e) {
            Log.e("gamesdk_X5", "context", e);
            return null;
        }
    }

    public static WebViewProvider createWebViewModule(View view){
        if(!getInitialized())return null;
        if(view==null)return null;
        try {
            Class<?> webViewModuleClass = null;
            // The module class is loaded through the view's own class loader, with false so that
            // it is not initialized at this point.
            webViewModuleClass = Class.forName("com.cmgame.x5fit.X5WebViewModule", false,
                    view.getClass().getClassLoader());
            // The constructor is looked up by the view's exact runtime class, so a view of any
            // other class makes the lookup fail and null is returned.
            WebViewProvider javaWebViewModule = (WebViewProvider) webViewModuleClass.getConstructor(view.getClass()).newInstance(view);
            return javaWebViewModule;
        }catch(Exception e){
            Log.e("gamesdk_X5", "context", e);
            return null;
        }
    }

    public static synchronized void initX5(Application application){
        // The setup runs as a task, so initialized may still be false right after this method
        // returns.
        TaskExecutor.execute(new TaskExecutor.Task() {
            @Override
            public String getName() {
                return "initX5";
            }
            @Override
            public void run() {
                Class<?> X5CmGameSdk = null;
                try {
                    // A missing config value counts as TRUE, so the setup goes ahead by default.
                    Boolean noNeedX5 = ConfigStore.getAdConfigValueAs("", "all_use_x5", Boolean.TRUE, boolean.class);
                    // The setup is skipped only when the config value is false and the SDK level
                    // is above 22; on level 22 or lower it always runs.
                    if(!noNeedX5&&Build.VERSION.SDK_INT>22){
                        initialized = false;
                        return;
                    }
                    Logger.i("gamesdk_X5", "initqqx5");
                    X5CmGameSdk = Class.forName("com.cmgame.x5fit.X5CmGameSdk");
                    Method initX5Sdk = X5CmGameSdk.getMethod("initX5Sdk", new Class[]{Application.class});
                    initX5Sdk.invoke(null, new Object[]{application});
                    // Set only after the reflective call returns without throwing.
                    initialized = true;


                }catch(Exception e){
                    // Any failure, including a missing class or method, is only logged, which
                    // leaves initialized unchanged.
                    Logger.i("gamesdk_X5", "initX5 error: "+e.getMessage());
                }
            }
        });
    }

}
