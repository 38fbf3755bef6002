/*
 * Main-button handler for the install-success dialog: it tries to open the installed app through
 * its deep link, notifies the SDK event listener only if that succeeds, and dismisses the dialog
 * in either case.
 */
package app.ad;

import android.view.View;

import app.ad.manager.DeepLinkLauncher;
import unnamed.SdkConfig;

public class OpenAppClickListener implements View.OnClickListener {
        public final InstallSuccessDialog dialog;

        public OpenAppClickListener(InstallSuccessDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // 启动应用的逻辑
            if(DeepLinkLauncher.openDeepLink(dialog.getContext(), dialog.adInfo)) {
                if(SdkConfig.getInstance().eventListener!=null){
                    SdkConfig.getInstance().eventListener.onAppLaunch(dialog.adInfo.getAttrs().getAppName());
                }
            };
            dialog.dismiss();
        }
}
