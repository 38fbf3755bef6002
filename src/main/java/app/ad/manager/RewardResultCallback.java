/*
 * Handles the reward request outcome for one installed ad. Code 1 shows a success dialog on the
 * top activity, or a toast when there is none, and reports success to the SDK's reward callback. A
 * null result or any other code counts as failure, with an extra toast for code 2. In every case
 * the ad then leaves AdManager's list, so it is not checked again.
 */
package app.ad.manager;

import ad.bid.model.AdItem;
import app.ad.InstallSuccessDialog;
import app.async.CallbackTask;
import app.util.LogUtils;
import app.util.ToastHelper;
import unnamed.SdkConfig;

public class RewardResultCallback implements CallbackTask.ResultCallback<RewardResult> {
    public final AdItem adData;
    public final AdManager manager;
    public RewardResultCallback(AdManager adManager,AdItem adItem) {
        this.manager = adManager;
        adData = adItem;
    }

    @Override
    public void onResult(RewardResult result) {
        if (result != null && result.getCode() == 1) {
            LogUtils.log("金币系统上报完成");
            if (manager.topActivity == null) {
                ToastHelper.showSettingToast(SdkConfig.getInstance().getContext(), "恭喜获得", adData.getAttrs().getBonus() + "", adData.getAttrs().getCurrencyName());
            } else {
                InstallSuccessDialog dailog = new InstallSuccessDialog(manager.topActivity);
                dailog.setAdInfo(adData);
                dailog.show();
                // Storing the dialog lets the next checkInstalledApps dismiss it.
                manager.dialog = dailog;
            }
            if (SdkConfig.getInstance().rewardCallback != null) {
                SdkConfig.getInstance().rewardCallback.onRewardSuccess(adData.getAppName());
            }
        } else {
            if (result != null && result.getCode() == 2) {
                ToastHelper.showFailToast(SdkConfig.getInstance().getContext(), "您已经领取过该广告的奖励");
            }
            LogUtils.log("奖励领取失败");
            if (SdkConfig.getInstance().rewardCallback != null) {
                SdkConfig.getInstance().rewardCallback.onRewardFail(adData.getAppName());
            }
        }
        manager.removeAd(adData);
    }
}
