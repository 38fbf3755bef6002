/*
 * Creation follows a fixed order: route extras and the cached user load before the layout, and the
 * layout before setupDaggerComponent, whose injected factory initViewModel then needs. The view
 * model comes from createViewModel if a subclass overrides it, otherwise from the type
 * ClassUtils.getVMClass returns. Without a view model, every event hookup and refresh is skipped.
 * reFreshData runs once at creation, and again on each later resume for screens whose
 * isChangeRefresh is true. onDestroy closes both dialogs, detaches the view model and unbinds.
 */
package com.galrabex.play.common.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galrabex.play.common.R;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.ClassUtils;
import com.galrabex.play.common.util.UserUtils;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import unnamed.PlayLogger;
import unnamed.RouterManager;
import unnamed.ViewModelFactory;

/**
 * Base activity, the sibling of BaseFragment: sets its layout as a data binding, takes its view
 * model factory from the Dagger component (setupDaggerComponent), attaches the view model to its
 * lifecycle and observes the view model's loading, back and finish events before initData runs.
 */
public abstract class BaseActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends AppCompatActivity {
    public static final float DEFAULT_WIDTH_RATIO = 0.85f;

    public V mBinding;
    public VM mViewModel;

    /**
     * Filled by the subclass's setupDaggerComponent; obtainViewModel hands it to
     * ViewModelProvider, so it must be set before initViewModel runs.
     */
    @Inject
    public ViewModelFactory mViewModelFactory;
    public Context mContext;
    public Activity mActivity;

    /**
     * Stays false until the first onResume finishes, so the resume that directly follows onCreate
     * does not refresh a second time.
     */
    public boolean canOnResume;

    /**
     * dismissDialog() closes mDialog; each showProgressDialog call replaces mProgressDialog.
     */
    public Dialog mDialog, mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayLogger.info("onCreate: %s -> %s", getClass().getSimpleName(), System.currentTimeMillis());
        mActivity = this;
        mContext = this;
        // Fills the @Autowired fields from the route's extras.
        RouterManager.getInstance().inject(this);
        // Called only for its effect of refreshing UserUtils.mUserBean; the returned user is
        // discarded.
        getUserBean();
        if (isBinding()) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
            mBinding.setLifecycleOwner(this);
        } else {
            setContentView(getLayoutId());
        }
        setupDaggerComponent();
        initViewModel();
        initData(savedInstanceState);
        reFreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Example sequence: create (refresh), first resume (no refresh, flag set), pause, second
        // resume (refresh, if isChangeRefresh returns true).
        if (isChangeRefresh() && canOnResume) {
            reFreshData();
        }
        canOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        dismissDialog();
        if (mViewModel != null) {
            // Detaching stops the view model from receiving lifecycle callbacks from this
            // destroyed activity.
            getLifecycle().removeObserver(mViewModel);
            mViewModel = null;
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * Hook for subclasses that build their view model directly; returning null falls back to the
     * class lookup in initViewModel.
     */
    public VM createViewModel() {
        return null;
    }

    public void initViewModel() {
        if (mViewModel == null) {
            mViewModel = createViewModel();
        }
        if (mViewModel == null) {
            Class vmClass = ClassUtils.getVMClass(this);
            if (vmClass != null) {
                // ViewModelProvider returns the instance already held in this activity's store for
                // that class, so an activity recreated after rotation gets the same view model.
                mViewModel = (VM) obtainViewModel(vmClass);
            }
        }
        if (mViewModel != null) {
            // Lets the view model receive lifecycle events. The observers below are registered
            // only when a view model exists, because each one dereferences mViewModel.
            getLifecycle().addObserver(mViewModel);
            registerLoadingEvent();
            registerBackEvent();
            registerFinishEvent();
        }
    }

    public void reFreshData() {
        if (mViewModel != null) {
            mViewModel.reFreshData();
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setupDaggerComponent();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Override to return false for a plain setContentView layout; mBinding then stays null.
     */
    public boolean isBinding() {
        return true;
    }

    /**
     * Return true to reload the data each time the screen comes back to the foreground.
     */
    public boolean isChangeRefresh() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    public void registerLoadingEvent() {
        mViewModel.getLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isVisible) {
                // Null or false hides the dialog, so only an explicit true shows it.
                if (isVisible != null && isVisible) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    public void registerBackEvent() {
        mViewModel.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onBackPressed();
            }
        });
    }

    public void registerFinishEvent() {
        mViewModel.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                finish();
            }
        });
    }

    public void registerSingleLiveEvent(@NonNull Observer<Message> observer) {
        mViewModel.getSingleLiveEvent().observe(this, observer);
    }

    public void registerNetErrorEvent(@NonNull Observer<Boolean> observer) {
        mViewModel.getNetErrorEvent().observe(this, observer);
    }

    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(getViewModelStore(), mViewModelFactory).get(modelClass);
    }

    public boolean isLogin() {
        UserBean userBean = getUserBean();
        return userBean != null && userBean.isLogin();
    }

    public UserBean getUserBean() {
        // Reloads the user from UserUtils.getUserBean and caches it in UserUtils.mUserBean before
        // returning it, so isLogin reads a fresh value on every call.
        return UserUtils.mUserBean = UserUtils.getUserBean();
    }

    /**
     * Opens the login screen with no stored user, as AccountNavigator.login does.
     */
    public void login() {
        // Clears the stored user first, so the login screen starts from a logged-out state.
        UserUtils.logout();
        RouterManager.getInstance().build("/App/Login/WXLogin").navigation();
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void showProgressDialog() {
        showProgressDialog(R.layout.mvvmframe_progress_dialog, false);
    }

    public void showProgressDialog(@LayoutRes int layoutId, boolean cancelable) {
        // Closing any earlier progress dialog first keeps at most one open before the field is
        // overwritten.
        dismissProgressDialog();
        mProgressDialog = BaseProgressDialog.newInstance(this);
        mProgressDialog.setContentView(inflate(layoutId));
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        dismissDialog(mProgressDialog);
    }

    public void dismissDialog() {
        dismissDialog(mDialog);
    }

    public void dismissDialog(Dialog dialog) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissPopupWindow(PopupWindow popupWindow) {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public View inflate(@LayoutRes int layoutId) {
        // With a null parent, the layout_ attributes on the inflated root are not applied.
        return LayoutInflater.from(this).inflate(layoutId, null);
    }
}
