/*
 * Feedback page that lets the user attach a photo. Message 10101 from the view model calls
 * seletePhoto. If read-storage permission is already held, the picker opens at once; otherwise the
 * permission is requested, and onRequestPermissionsResult opens the picker when it is granted. The
 * picked image is previewed, then compressed, and the compressed file is passed to the view
 * model's uploadImage.
 */
package com.galrabex.play.ui.system.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ImagePickerUtil;
import com.galrabex.play.ui.system.vm.FeedBackVM;

import java.io.File;

import unnamed.ActivityFeedBackBinding;
import unnamed.AppComponent;

/**
 * Description: 意见反馈
 */

@Route(path = "/App/System/FeedBack")
public class FeedBackActivity extends BaseActivity<FeedBackVM, ActivityFeedBackBinding> {


    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    public static final int REQUEST_IMAGE_PICKER = 2020;
    /**
     * Request code matched in onRequestPermissionsResult for the storage permission prompt.
     */
    public static final int REQUEST_STATS_ALERT_PERMISSION = 2021;


    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Applies the binding now rather than on the next frame.
        mBinding.executePendingBindings();

        mViewModel.getSingleLiveEvent().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                if (msg == null) {
                    return;
                }
                // Only code 10101 starts photo selection; other codes are ignored.
                if (msg.what == 10101) {
                    seletePhoto();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, null data, an unresolved path or a missing file each end quietly, with
        // no preview and no upload.
        if (requestCode == REQUEST_IMAGE_PICKER) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                String imagePath = ImagePickerUtil.getImagePath(this, data.getData());
                if (imagePath != null) {
                    File file = new File(imagePath);
                    if (file.exists()) {
                        // The preview uses the original file, while the upload uses the compressed
                        // copy made next.
                        ViewAdapter.loadPath(mBinding.imageView, imagePath, 0, 0, 0, false);
                        String path = ImagePickerUtil.compressImageString(imagePath);
                        // If compression returns null, nothing is uploaded, even though the
                        // preview is already shown.
                        if (path != null) {
                            File fileNew = new File(path);
                            mViewModel.uploadImage(fileNew);
                        }

                    }
                }
            }
        }
    }


    public void seletePhoto() {
        //检查读SD卡权限
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //已经有权限
            ImagePickerUtil.startPick(mActivity, REQUEST_IMAGE_PICKER);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STATS_ALERT_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result array does nothing, so the user has to trigger selection
        // again.
        if (requestCode == REQUEST_STATS_ALERT_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImagePickerUtil.startPick(mActivity, REQUEST_IMAGE_PICKER);
        }
    }

}
