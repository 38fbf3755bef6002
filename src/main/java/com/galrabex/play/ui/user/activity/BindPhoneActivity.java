/*
 * Phone binding screen that binds its view model to the layout and reacts to the view model's
 * one-shot messages. Code 2043 moves focus to the verification code field and starts a 60-second
 * countdown in the view model. Code 1003 calls checkBindPhone, and all other codes are ignored.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.user.vm.BindPhoneVM;

import unnamed.AppComponent;
import unnamed.BindPhoneBinding;

@Route(path = "/App/user/BindPhone")
public class BindPhoneActivity extends BaseActivity<BindPhoneVM, BindPhoneBinding> {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    switch (message.what) {
                        case 1003:
                            checkBindPhone();
                            break;
                        // Focus moves to the code input first so the user can type the received
                        // code right away; the countdown starts only if the view model exists.
                        case 2043:
                            mBinding.etCode.requestFocus();
                            if(mViewModel!=null){
                                mViewModel.startCountDown(60L);

                            }
                            break;
                    }
                }

            }
        });


    }

    private void checkBindPhone() {

    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
