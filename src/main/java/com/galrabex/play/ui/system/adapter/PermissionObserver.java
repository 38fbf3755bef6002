/*
 * Receives the outcome of the write-permission request made by InstallPermissionTask. A grant
 * starts DownFileService with the bridge's context and two package names, and a refusal shows the
 * storage-permission dialog instead.
 */
package com.galrabex.play.ui.system.adapter;

import com.galrabex.play.common.server.DownFileService;

import io.reactivex.observers.DisposableObserver;

public class PermissionObserver extends DisposableObserver<Boolean> {
    public final InstallPermissionTask task;

    public PermissionObserver(InstallPermissionTask task) {
        this.task = task;
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            // Passes both the package last sent to CheckInstall and the package that was given to
            // InstallAPP.
            DownFileService.startActionFoo(
                    WebInterface.getContextOf(task.webInterface),
                    WebInterface.getPackageNameOf(task.webInterface),
                    task.packageName);
        } else {
            WebInterface.requestStoragePermissionOf(task.webInterface);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
