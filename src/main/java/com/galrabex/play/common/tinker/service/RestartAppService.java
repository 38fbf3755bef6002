/*
 * Relaunches the app. restart starts this service, which waits one second, starts the package's
 * launch activity and stops itself.
 */
package com.galrabex.play.common.tinker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class RestartAppService extends Service {
    /**
     * Created when the service is constructed on its main thread, so the delayed runnable runs on
     * that thread too.
     */
    public Handler handler = new Handler();

    public static void restart(Context context) {
        Intent intent = new Intent(context, RestartAppService.class);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The one-second delay lets a caller kill its own process first, as SampleResultService
        // does right after calling restart.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //重启应用的代码
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                startActivity(intent);
                stopSelf();
            }
        }, 1000);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
