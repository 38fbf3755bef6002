/*
 * Runnable that AdManager posts one second after a resume. It shows the pending reward toast, then
 * clears both fields so that later resumes stop scheduling it.
 */
package app.ad.manager;

import app.util.ToastHelper;
import unnamed.SdkConfig;

public class RewardToastTask implements Runnable {
    public final AdManager manager;

    public RewardToastTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ToastHelper.showSettingToast(SdkConfig.getInstance().getContext(), "恭喜获得", manager.pendingTitle, manager.pendingMessage);
        manager.pendingTitle = null;
        manager.pendingMessage = null;
    }
}
