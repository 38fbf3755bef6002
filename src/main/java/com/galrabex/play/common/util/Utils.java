/*
 * Static helpers built around one process-wide Application that init stores: context and
 * string-resource lookups, null and empty string defaults, a debuggable-flag check, finding a
 * View's Activity, pruning files at least three days old from the app directory, list emptiness
 * checks and adding a fragment in a transaction. init must run before getContext, getString and
 * isAppDebug, because they all read mApplication.
 */
package com.galrabex.play.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.List;

import unnamed.PlayLogger;

/**
 * desc: 代码工具类
 */
public class Utils{

    /**
     * Throwing here means any attempt to create an instance fails at runtime, so the class can
     * only be used through its static members.
     */
    public Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Declared volatile so that an Application written by init on one thread is visible to readers
     * on other threads.
     */
    public static volatile Application mApplication;

    /**
     * 初始化工具类
     *
     * @param app 应用程序实例 application
     */
    public static void init(Application app) {
        mApplication = app;
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        // Before init this throws NullPointerException, while getApplication returns null in the
        // same state.
        if (mApplication != null) return mApplication.getApplicationContext();
        throw new NullPointerException("u should init first");

    }

    /**
     * 获取Application
     *
     * @return Application
     */
    public static Application getApplication() {
        return mApplication;
    }

    /**
     * 获取String
     *
     * @param rId 字符串的资源id
     */
    public static String getString(@StringRes int rId) {
        return mApplication.getResources().getString(rId);
    }

    /**
     * 将字符串中的null转换为""
     */
    public static String getNotNull(String string) {
        if (null == string) {
            return "";
        }
        return string;
    }

    /**
     * 将字符串中的null转换为默认值
     */
    public static String getNotNullDefault(String string,String defaultValue){
        if (null == string){
            return defaultValue;
        }
        return string;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either gives defaultValue;
     * getNotNullDefault, by contrast, passes "" through unchanged.
     */
    public static String getNotEmptyDefault(String string,String defaultValue){
        if (TextUtils.isEmpty(string)){
            return defaultValue;
        }
        return string;
    }

    /**
     * 判空字符串
     */
    public static boolean isEmpty(String str){
        if (TextUtils.isEmpty(str) || TextUtils.equals(str,"")){
            return true;
        }
        return false;
    }
    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isAppDebug() {
        // If StringUtils.isSpace reports the package name, the method answers false without asking
        // PackageManager.
        if (StringUtils.isSpace(mApplication.getPackageName())) return false;
        try {
            ApplicationInfo info = mApplication.getPackageManager().getApplicationInfo(mApplication.getPackageName(), 0);
            // Only the FLAG_DEBUGGABLE bit is tested and all other flag bits are ignored; a
            // NameNotFoundException skips this return and falls through to false.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * android中固有的Activity获取方式
     *
     * @param view view
     * @return Activity
     */
    @NonNull
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // A view's context can be a chain of ContextWrappers around the Activity, so base contexts
        // are unwrapped until an Activity is met; the loop ends at the first context that is not a
        // wrapper, which leads to the exception below.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("View " + view + " is not attached to an Activity");
    }

    /**
     * 删除应用目录下超过3天的文件
     */
    public static void delete(Context context) {
        PlayLogger.d("delete: start");
        String downloadPath = AppUtils.getAppPath(context);
        File file = new File(downloadPath);
        // Only direct children are visited; subdirectories are not descended into and are skipped
        // by the isFile check.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File child = files[i];
                    PlayLogger.d("delete: file path-> %s%s  lastModified->%s", child.getPath(), child.getName(), child.lastModified());
                    if (child.isFile()&&child.exists()){
                        // A DateUtil.daysBetween result of 3 or more, for example a file last
                        // modified four days earlier, makes the child eligible for deletion.
                        int daysBetween = DateUtil.daysBetween(child.lastModified(), System.currentTimeMillis());
                        if (daysBetween >=3){
                            PlayLogger.d("delete%s删除成功",child.getName());
                            child.delete();
                        }
                    }
                }
            }
        }
    }

    public static <T> boolean checkListNotEmpty(List<T> list){
        return (list != null) && (list.size() > 0);
    }

    public static <T> boolean checkListEmpty(List<T> list){
        // Negation of checkListNotEmpty, so it is true for both a null list and a list of size 0.
        return !((list != null) && (list.size() > 0));
    }

    /**
     * Returns its argument so it can wrap an expression inline, and throws a message-less
     * NullPointerException for null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit schedules the transaction rather than running it at once, so the fragment appears
        // in container frameId when the manager executes its pending transactions.
        transaction.commit();
    }
}
