/*
 * Shows the about page and reacts to two view model streams: a non-zero update mode opens the
 * update dialog, and message 200002 opens the auto-account dialog. The update dialog held in dlg
 * is shared by the update prompt and the download listener. While the dialog is showing, the
 * listener pushes progress, completion and error states into it. A forced update downloads the
 * file into the app path, and once it completes, hands the file to AppUtils.installAPK. Only the
 * update dialog is dismissed when the activity is destroyed.
 */
package com.galrabex.play.ui.system.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.vm.AboutUsVM;
import com.galrabex.play.widgets.dialog.UpdateDialog;
import com.galrabex.play.widgets.dialog.WxAutoAccountDialog;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import unnamed.ActivityAboutUsBinding;
import unnamed.AppComponent;

/**
 * Description: 关于我们
 */

@Route(path = "/App/System/AboutUs")
public class AboutUsActivity extends BaseActivity<AboutUsVM, ActivityAboutUsBinding> {

    /**
     * Latest download task; each call to downLoad replaces it.
     */
    public BaseDownloadTask task;
    /**
     * Latest update dialog; the download listener writes progress into it only while it is still
     * showing.
     */
    public UpdateDialog dlg;
    public WxAutoAccountDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);

        mViewModel.updateLiveData.observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(@Nullable UpdateBean updateBean) {
                if (updateBean == null) return;
                // A null bean or update mode 0 means no prompt; any other mode, forced or not,
                // opens the update dialog.
                if (updateBean.getUpdateMode() != 0) {
                    updateVersion(updateBean);
                }
            }
        });
        registerLoadingEvent();

        //注册事件
        mViewModel.getSingleLiveEvent().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message msg) {
                if (msg == null) return;

                // Only code 200002 is handled; any other code is ignored.
                switch (msg.what) {
                    case 200002:
                        wxAutoAccount();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog(dlg);
    }

    /**
     * 更新
     */
    private void updateVersion(final UpdateBean updateBean) {
        // Each update bean creates a new dialog and overwrites dlg, so download progress goes to
        // the newest one.
        dlg = new UpdateDialog(mContext);
        dlg.show();
        dlg.setUpdateBean(updateBean);
        dlg.setListener(new UpdateDialog.UpdateListener() {
            @Override
            public void OnClickOfficial() {
                // This choice opens the download URL in a browser instead of downloading inside
                // the app.
                AppUtils.jumpBrowser(mContext, updateBean.getDownload());
            }

            @Override
            public void onDownForced() {
                // This choice downloads inside the app, with progress shown in this same dialog.
                downLoad(updateBean.getDownload());
            }

            // Cancel does nothing here, whether or not the update is forced.
            @Override
            public void onClickCancel(boolean isForceUpdate) {
            }
        });
    }

    /**
     * 自动微信申请流程
     */
    private void wxAutoAccount() {
        // Every 200002 message opens a fresh dialog; its play callback asks the view model to
        // toggle the auto-account state.
        dialog = new WxAutoAccountDialog(mContext);
        dialog.show();
        dialog.setPlayADListener(new WxAutoAccountDialog.PlayADListener() {
            @Override
            public void onPlay() {
                if (mViewModel != null) {
                    mViewModel.toggleAutoAccount();
                }
            }
        });
    }

    private void downLoad(String url) {
        // A null URL stops before any task is created; an empty string still goes on to the
        // downloader.
        if (url == null) return;
        String path = AppUtils.getAppPath(Utils.getContext());
        task = FileDownloader.getImpl().create(url);
        // The true flag treats the path as a directory, so the downloader chooses the file name
        // inside it.
        task.setPath(path, true);
        // Limits progress callbacks to 300 over the whole download, and refreshes the speed at
        // most every 400 ms.
        task.setCallbackProgressTimes(300);
        task.setMinIntervalUpdateSpeed(400);
        task.setListener(new FileDownloadListener() {

            @Override
            public void pending(BaseDownloadTask task, int totalLength, int completedLength) {

            }

            //任务处于下载中,回调的方法
            @Override
            public void progress(BaseDownloadTask task, int completedLength, int totalLength) {
                if (dlg != null && dlg.isShowing()) {
                    // The percent is computed in double so that large byte counts don't overflow
                    // int, e.g. 5,000,000 of 20,000,000 bytes gives 25.
                    dlg.setProgress((int) ((completedLength * 100d) / totalLength));
                }
            }

            //任务下载暂停,回调的方法
            @Override
            public void paused(BaseDownloadTask listModel, int completedLength, int totalLength) {
            }


            //任务下载完毕,回调的方法
            @Override
            public void completed(BaseDownloadTask task) {
                if (dlg != null && dlg.isShowing()) {
                    // Sets 100 explicitly and hides the bar, because the capped progress callbacks
                    // need not end exactly at 100.
                    dlg.setProgress(100);
                    dlg.setProgressShow(false);
                }
                if (task != null) {
                    // Installation needs a non-empty target path, and it runs even if the dialog
                    // was already closed.
                    if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                        File file = new File(task.getTargetFilePath());
                        AppUtils.installAPK(mContext, file);
                    }
                }
            }

            //任务下载异常,回调的方法
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if (dlg != null && dlg.isShowing()) {
                    dlg.setError(true);
                }
                // The failure toast shows every time, whether or not the dialog is still on
                // screen.
                ToastUtil.showToast("下载失败");
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }
        });
        task.start();
    }

}
