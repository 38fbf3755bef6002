/*
 * Holds one install request: the web interface that made it and a package name. When run, it
 * requests the write permission and hands the Boolean result to an InstallCallback built from
 * itself.
 */
package com.galrabex.play.ui.system.adapter;

import android.annotation.SuppressLint;

import unnamed.PermissionConstants;

public class InstallRunnable implements Runnable {
    final X5WebInterface owner;
    final String packageName;

    public InstallRunnable(X5WebInterface owner,final String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }


    @SuppressLint("CheckResult")
    @Override
    public void run() {
        X5WebInterface.peekPermissions(owner).request(PermissionConstants.WRITE_PERMISSION).subscribe(new InstallCallback(this));
    }

}
