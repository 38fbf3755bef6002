package cn.zenbedex.android.bugly.storage;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.bugly.AppContext;
import cn.zenbedex.android.bugly.appinfo.AppInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashHandler {

    /**
     * 处理异常日志写入到文件
     */
    public void handle(Throwable ex) {
        if (!shouldReport(ex)) {
            return;
        }
        saveCrashLog(ex);
    }

    /**
     * 判断是否应该记录崩溃日志。
     * 满足条件：应用 ID 与当前包名一致，或崩溃栈、异常信息中包含 appId。
     */
    private boolean shouldReport(Throwable ex) {
        return isAppIdMatched() || matchesKeyword(ex);
    }

    /**
     * 应用 ID 是否与当前包名一致。
     */
    private boolean isAppIdMatched() {
        return AppInfo.isAppIdMatched();
    }

    /**
     * 将崩溃日志写入文件
     */
    private void saveCrashLog(Throwable ex) {
        Context context = AppContext.getContext();
        FileHelper.ensureCacheDir(context);

        try {
            File file = FileHelper.createTimestampedFile(context, AppInfo.getAppId());
            writeStackTrace(ex, file);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * 将异常堆栈信息写入文件
     */
    private void writeStackTrace(Throwable ex, File file) throws IOException {
        FileWriter writer = new FileWriter(file);
        BufferedWriter buffWriter = new BufferedWriter(writer);
        PrintWriter printWriter = new PrintWriter(buffWriter);
        ex.printStackTrace(printWriter);
        printWriter.flush();
        printWriter.close();
    }

    /**
     * 判断崩溃栈或异常信息中是否包含 appId。
     */
    private boolean matchesKeyword(Throwable ex) {
        final String targetId = AppInfo.getAppId();

        String msg = ex.getMessage();
        if (!TextUtils.isEmpty(msg) && msg.contains(targetId)) {
            return true;
        }

        StackTraceElement[] stackTraceElements = ex.getStackTrace();

        for (int i = 0; i < stackTraceElements.length; i++) {
            StackTraceElement element = stackTraceElements[i];
            if (element != null) {
                String text = element.toString();
                if (text.contains(targetId)) {
                    return true;
                }
            }
        }

        return false;
    }

}
