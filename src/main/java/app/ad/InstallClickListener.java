/*
 * Install-button handler for the install-failure dialog: it restarts the APK download through
 * retryInstall and then dismisses the dialog.
 */
package app.ad;

import android.view.View;

public class InstallClickListener implements View.OnClickListener {
    public final InstallFailDialog dialog;

    public InstallClickListener(InstallFailDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // 调用 retryInstall 方法
        InstallFailDialog.retryInstall(dialog);
        // 关闭对话框
        dialog.dismiss();
    }
}
