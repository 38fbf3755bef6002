/*
 * Shows device identifiers when the view model sends message 1001: a device ID gated by
 * phone-state permission, the MSA OAID with its support and limit flags, and patch IDs. Each value
 * is cached in static AppConfig fields, then pushed into an observable field on the view model.
 * The three lookups start in sequence. The device ID and the OAID arrive through callbacks, so the
 * displayed fields may fill in any order.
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
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.ui.system.vm.DeviceVM;

import unnamed.ActivityDeviceBinding;
import unnamed.ActivityHolder;
import unnamed.AppComponent;
import unnamed.AppConfig;
import io.reactivex.functions.Consumer;
import unnamed.OaidHelper;
import unnamed.PermissionConstants;
import unnamed.PermissionRequester;
import unnamed.TinkerIdProvider;

/**
 * Description: 设备信息
 */
@Route(path = "/App/System/DeviceInfo")
public class DeviceActivity extends BaseActivity<DeviceVM, ActivityDeviceBinding> {
    /**
     * Created in initData, and recreated in getMsaOAID if it is null.
     */
    public OaidHelper msaHelper;
    /**
     * Tied to this activity and used to request the phone-state permissions.
     */
    public PermissionRequester mRxPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        mBinding.setDevice(mViewModel);
        msaHelper = new OaidHelper();
        mRxPermissions = new PermissionRequester(this);

        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message msg) {
                if (msg == null) return;
                switch (msg.what) {
                    // Code 1001 refreshes all three identifiers; other codes are ignored.
                    case 1001:
                        getDeviceInfo();
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfo() {
        getDeviceID();
        getMsaOAID();
        getTinkerID();
    }

    /**
     * 请求电话状态权限后获取设备ID
     */
    private void getDeviceID() {
        // When needRequestPermissionVersion is false, nothing is read and the device ID field is
        // left unchanged.
        if (!AppUtils.needRequestPermissionVersion()) {
            return;
        }
        RxUtil.addSubscribe(
                mRxPermissions
                        .request(PermissionConstants.PHONE_STATE_PERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // Runs for any permission result, granted or not, and stores the
                                // ID globally before updating the view.
                                AppConfig.deviceId = AppDevice.getDeviceID();
                                if (mViewModel != null) {
                                    mViewModel.deviceId.set(AppConfig.deviceId);
                                }
                            }
                        }));
    }


    /**
     * 获取MSA OAID
     */
    private void getMsaOAID() {
        if (msaHelper == null) {
            msaHelper = new OaidHelper();
        }
        msaHelper.getDeviceIds(mContext, new OaidHelper.OaidCallback() {
            @Override
            public void onIdsValid(boolean isSupport, boolean isLimit, String oaid) {
                AppConfig.isSupportMsa = isSupport;
                AppConfig.isLimited = isLimit;
                // An empty OAID keeps the previously cached value, which is what the status text
                // below then shows.
                if (!TextUtils.isEmpty(oaid)) {
                    AppConfig.msaOAID = oaid;
                }
                if (mViewModel != null) {
                    String supportStatus;
                    // Supported and limited shows a limit notice; supported and unlimited shows
                    // the OAID; unsupported shows a notice plus the cached OAID on a new line.
                    if (isSupport) {
                        if (isLimit) {
                            supportStatus = "广告限制处于打开状态";
                        } else {
                            supportStatus = AppConfig.msaOAID;
                        }
                    } else {
                        supportStatus = "不支持设备" + "\n" + AppConfig.msaOAID;
                    }
                    mViewModel.oaid.set(supportStatus);
                }
            }
        });
    }

    /**
     * 获取Tinker id
     */
    private void getTinkerID() {
        // The base patch ID is looked up only while the static field is null, with "0" as the
        // fallback.
        if (AppConfig.tinkerID == null) {
            AppConfig.tinkerID = StringUtils.getNotNullDefault(TinkerIdProvider
                    .getTinkerId(ActivityHolder.application), "0");
        }
        // Looks up the new patch ID when isNullOrDefault holds for it against the base ID; a null
        // lookup falls back to the base ID.
        if (StringUtils.isNullOrDefault(AppConfig.newTinkerID, AppConfig.tinkerID)) {
            AppConfig.newTinkerID = StringUtils.getNotNullDefault(TinkerIdProvider
                    .getNewTinkerId(ActivityHolder.application), AppConfig.tinkerID);
        }
        if (mViewModel != null) {
            // Shows the new patch ID, which can equal the base ID.
            mViewModel.tinkerId.set(AppConfig.newTinkerID);
        }
    }

}
