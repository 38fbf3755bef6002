/*
 * Receives the Tinker patch result and records success or failure with TinkerPatchManager. On
 * success it deletes the raw patch file and restarts the process if checkIfNeedKill says so. The
 * restart is immediate when the app is in the background; otherwise it waits for the screen to
 * turn off. Restarting means starting RestartAppService and then killing this process, so the app
 * comes back about a second later.
 */
package com.galrabex.play.common.tinker.service;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

import unnamed.ActivityHolder;
import unnamed.ScreenHelper;
import unnamed.TinkerPatchManager;

/**
 * 合成trinker结果接收器
 */
public class SampleResultService extends DefaultTinkerResultService {
    public static final String TAG = "Tinker.SampleResultService";

    /**
     * 合成成功后，彻底杀死当前进程
     */
    private void restartProcess() {
        TinkerLog.i(TAG, "app is background now, i can kill quietly");
        //you can send service or broadcast intent to restart your process
        RestartAppService.restart(this);
        // restart is called before this kill because nothing in this process runs after it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onPatchResult(final PatchResult result) {
        if (result == null) {
            TinkerLog.e(TAG, "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i(TAG, "SampleResultService receive result: %s", result.toString());

        //first, we want to kill the recover process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        // The patch process has already been killed at this point, whatever the outcome, and only
        // then is the result recorded.
        if (result.isSuccess) {
            TinkerPatchManager.recordTinkerApplySuccess();
        } else {
            TinkerPatchManager.recordTinkerApplyFailed();
        }

        //is success and newPatch, it is nice to delete the raw file, and restart at once
        if (result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));
            if (checkIfNeedKill(result)) {
                if (ActivityHolder.isAppBackground()) {
                    TinkerLog.i(TAG, "it is in background, just restart process");
                    restartProcess();
                } else {
                    TinkerLog.i(TAG, "tinker wait screen to restart process");
                    // The monitor calls restartProcess once the screen goes off, so a user in the
                    // foreground is not interrupted mid-use.
                    new ScreenHelper.ScreenOffMonitor(getApplicationContext(),new ScreenHelper.ScreenOffMonitor.ScreenOffListener() {
                        @Override
                        public void onScreenOff() {
                            restartProcess();
                        }
                    });
                }
            } else {
                TinkerLog.i(TAG, "I have already install the newly patch version!");
            }
        }
    }

}
