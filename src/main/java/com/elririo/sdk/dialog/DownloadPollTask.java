/*
 * A scheduler tick for one package and URL that does no checking itself: it hands a
 * DownloadStatusCheck to AppInstallUtil.runOnMainThread, so the fragment state is read there.
 */
package com.elririo.sdk.dialog;

import com.elririo.sdk.util.AppInstallUtil;

public class DownloadPollTask implements Runnable {

    public final DownloadFragment fragment;
    public final String packageName;
    public final String downloadUrl;

    public DownloadPollTask(DownloadFragment fragment, String packageName, String downloadUrl) {
        this.fragment = fragment;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void run() {
        AppInstallUtil.runOnMainThread(new DownloadStatusCheck(this));
    }

}
