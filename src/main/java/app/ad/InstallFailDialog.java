/*
 * Shows a full-screen, non-cancelable dialog when an ad's app has not finished installing, with
 * the app name and the bonus still to be earned. The ad item must be set through setAdInfo before
 * show, because show does nothing while it is null. show calls super.show first, which runs
 * onCreate and sets the layout, and only then initViews, so the views exist when they are looked
 * up. The close button drops the ad from the ad manager. The install button calls startDownload,
 * whose result goes to DownloadCallback.
 */
package app.ad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlaren.bmhad.R;

import app.async.DownloadTask;
import app.ad.manager.ApkCacheManager;
import ad.bid.model.AdItem;
import app.util.ToastUtils;
import unnamed.SdkConfig;

public class InstallFailDialog extends Dialog {
    public AdItem adInfo;
    /** 标题 */
    public TextView titleText;
    public TextView descText;
    public Button installButton;
    public InstallFailDialog(@NonNull Context context) {
        super(context);
    }
    public static void retryInstall(InstallFailDialog dialog) {
        dialog.startDownload();
    }
    public final void initViews()  {
        ((ImageView) findViewById(R.id.colseAd)).setOnClickListener(new CloseAdClickListener(this));
        titleText = (TextView) findViewById(R.id.titleTv);
        descText = findViewById(R.id.appDescSmall);
        installButton = findViewById(R.id.endOkBt);
        installButton.setOnClickListener(new InstallClickListener(this));
        if(adInfo ==null){
            return;
        }
        titleText.setText("您尚未完成“"+adInfo.getAttrs().getAppName()+"”的安装");
        // The bonus is wrapped in a red font tag and parsed as HTML, so a bonus of 5 shows "+5" in
        // red, followed by the currency name.
        descText.setText(Html.fromHtml("安装完成后可获得<font color='red'>+"+adInfo.getAttrs().getBonus()+"</font>"+adInfo.getAttrs().getCurrencyName()));
    }
    public void setAdInfo(AdItem adInfo) {
        this.adInfo = adInfo;
    }
    public final void startDownload() {
        if(adInfo ==null){
            return;
        };
        // The toast appears only when the APK is not already cached; the download request below is
        // made either way.
        if(!ApkCacheManager.isCacheReady(getContext(), adInfo.getClickUrl())){
            ToastUtils.show2( adInfo.getAttrs().getAppName()+"正在下载，安装后领取奖励");
        }
        // The download is keyed by the ad's click URL, with the app name and logo URL passed along
        // for display.
        DownloadTask.DownloadParams params = new DownloadTask.DownloadParams(adInfo.getClickUrl(), adInfo.getAttrs().getAppName(),adInfo.getAttrs().getAppLogo().getUrl());
        ApkCacheManager.prepareDownloadWithCallback(SdkConfig.getInstance().getContext(), params, new DownloadCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置全屏参数
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses do not close the dialog; only its close and install buttons dismiss it.
        setCancelable(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bad_layout_fail_dialog);
    }

    @Override
    public void show() {
        if (adInfo ==null){
            return;
        }
        super.show();
        // This must follow super.show, since the content view is only set during onCreate.
        initViews();
        if(SdkConfig.getInstance().eventListener!=null){
            SdkConfig.getInstance().eventListener.onInstallFailDialogShow(adInfo.getAttrs().getAppName());
        }
    }
}
