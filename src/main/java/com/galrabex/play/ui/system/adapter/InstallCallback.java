/*
 * Handles the storage-permission result for one install request. On true it starts a download
 * through DownFileService, passing the owner's context, the owner's pending package and the
 * package from the request. On false it asks the owner to show the storage-permission dialog.
 * Errors and completion are ignored.
 */
package com.galrabex.play.ui.system.adapter;

import com.galrabex.play.common.server.DownFileService;

import io.reactivex.observers.DisposableObserver;

public class InstallCallback extends DisposableObserver<Boolean> {
    InstallRunnable installRunnable;

    public InstallCallback(InstallRunnable installRunnable){
        this.installRunnable = installRunnable;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            DownFileService.startActionFoo(X5WebInterface.peekContext(installRunnable.owner),
                    X5WebInterface.peekPackageName(installRunnable.owner),
                    installRunnable.packageName);
        } else {
            X5WebInterface.promptStoragePermission(installRunnable.owner);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
