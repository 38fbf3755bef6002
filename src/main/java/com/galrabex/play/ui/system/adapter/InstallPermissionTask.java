/*
 * Posted by WebInterface.InstallAPP onto the main looper; when run, it requests write permission
 * and subscribes a PermissionObserver that carries this task's bridge object and package onward.
 */
package com.galrabex.play.ui.system.adapter;

import android.annotation.SuppressLint;

import unnamed.PermissionConstants;

public class InstallPermissionTask implements Runnable {
    public final WebInterface webInterface;
    public final String packageName;

    public InstallPermissionTask(WebInterface webInterface, String packageName) {
        this.webInterface = webInterface;
        this.packageName = packageName;
    }

    /**
     * The Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void run() {
        WebInterface.getPermissionRequesterOf(webInterface)
                .request(PermissionConstants.WRITE_PERMISSION)
                .subscribe(new PermissionObserver(this));
    }
}
