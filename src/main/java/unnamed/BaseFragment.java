/*
 * Gives fragments a common base that inflates the layout, optionally wraps it with data binding,
 * and finds or builds a BaseViewModel whose loading, back and finish events it forwards to the
 * fragment and host activity. onViewCreated runs setup in a fixed order: the dependency hook, view
 * model setup, event observers, then initData (directly, or lazily once the view exists and the
 * fragment is visible) and a refresh. onResume, setUserVisibleHint and onHiddenChanged share the
 * isFirstCreated, canOnResume, isViewCreated and isViewVisible flags to decide when to call
 * reFreshData again. It also tracks one progress dialog and one general dialog, sized to a
 * fraction of screen width, plus analytics page tracking and login helpers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelStore;

import com.umeng.analytics.MobclickAgent;
import com.galrabex.play.common.R;
import com.galrabex.play.common.common.base.BaseProgressDialog;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.common.livedata.StatusEvent;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.util.ClassUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.UserUtils;

import javax.inject.Inject;

/**
 * VM is the view model type resolved in initViewModel; V is the binding type produced from the
 * inflated root.
 */
public abstract class BaseFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends Fragment {

    /**
     * Null when isBinding() returns false; otherwise bound in onCreateView and unbound, but not
     * cleared, in onDestroy.
     */
    public V mBinding;
    /**
     * Set in onViewCreated through createViewModel or the ViewModelProvider fallback and cleared
     * in onDestroy; the register*Event methods dereference it.
     */
    public VM mViewModel;


    /**
     * Handed to every ViewModelProvider built by getViewModel and obtainViewModel, so it must be
     * set before onViewCreated reaches initViewModel.
     */
    @Inject
    public ViewModelFactory mViewModelFactory;
    /**
     * mContext and mActivity are captured in onCreateView, so they are null before the view is
     * created.
     */
    public Context mContext;
    public View mRootView;
    public Activity mActivity;
    /**
     * Fraction of screen width used by showDialog overloads that take no ratio; on a
     * 1080-pixel-wide screen it gives a 918-pixel dialog.
     */
    public static final float DEFAULT_WIDTH_RATIO = 0.85f;
    /**
     * True from onCreate and again from each onViewCreated until the first setUserVisibleHint call
     * or the first time onHiddenChanged reports the fragment shown; while true those callbacks
     * skip their refresh because onViewCreated already refreshed.
     */
    public boolean isFirstCreated;

    /**
     * False until the first onResume completes, so that first resume does not refresh again right
     * after onViewCreated.
     */
    public boolean canOnResume;

    /** dialog */
    public Dialog mDialog, mProgressDialog;

    /** 用于懒加载 */
    public boolean isViewCreated = false;
    /** 当前Fragment是否对用户可见 */
    public boolean isViewVisible = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PlayLogger.info("onAttach:%s -> %s", getClass().getSimpleName(), System.currentTimeMillis());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayLogger.info("onCreate: %s -> %s", getClass().getSimpleName(), System.currentTimeMillis());
        RouterManager.getInstance().inject(this);
        // Reloads the shared UserUtils.mUserBean before any subclass code runs.
        BaseFragment.this.getUserBean();
        isFirstCreated = true;
        canOnResume = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PlayLogger.info("onCreateView: %s", System.currentTimeMillis());
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        if (isBinding()) {
            // bind wraps the already inflated root, so the layout must be a data binding layout
            // while isBinding() returns true.
            mBinding = DataBindingUtil.bind(mRootView);
        }
        mContext = getContext();
        mActivity = getActivity();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model from receiving this fragment's lifecycle events and drops the
        // reference.
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
            mViewModel = null;
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page start and end use the same simple class name, so each onPause closes the page
        // opened by the matching onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayLogger.info("onResume: Start %s -> %s", getClass().getSimpleName(), System.currentTimeMillis());
        MobclickAgent.onPageStart(getClass().getSimpleName());
        // Refresh on resume needs all three: the subclass opted in through isChangeRefresh, this
        // is not the first resume, and the fragment is visible.
        if (isChangeRefresh() && canOnResume && isVisible()) {
            PlayLogger.debug("onResume  reFreshData");
            reFreshData();
        }
        canOnResume = true;
        PlayLogger.info("onResume: End %s -> %s", getClass().getSimpleName(), System.currentTimeMillis());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlayLogger.info("onViewCreated:%s  START-> %s", getClass().getSimpleName(), System.currentTimeMillis());
        isViewCreated = true;
        // A recreated view resets the flag, so the next visibility callback again skips its
        // refresh.
        isFirstCreated = true;
        // setupDaggerComponent runs before initViewModel, which passes mViewModelFactory to the
        // provider; the back and finish observers come after initViewModel because they
        // dereference mViewModel.
        setupDaggerComponent();
        initViewModel();
        registerBackEvent();
        registerFinishEvent();
        // In lazy mode initData runs here only if setUserVisibleHint(true) has already arrived;
        // otherwise it waits for that call.
        if (enableLazyData()) {
            lazyLoad(savedInstanceState);
        } else {
            initData(savedInstanceState);
        }
        PlayLogger.debug("onViewCreated  reFreshData");
        // This refresh runs on every view creation, lazy or not, and does nothing without a view
        // model.
        reFreshData();
    }

    /**
     * Runs initData once both flags are set, then clears isViewCreated so later visibility changes
     * do not repeat it; called from setUserVisibleHint, it passes null saved state.
     */
    private void lazyLoad(Bundle savedInstanceState) {
        PlayLogger.verbose("lazyLoad start...");
        PlayLogger.verbose("isViewCreated:%s", isViewCreated);
        PlayLogger.verbose("isViewVisable%s", isViewVisible);
        if (!isViewCreated || !isViewVisible) {
            return;
        }
        initData(savedInstanceState);
        isViewCreated = false;
    }

    /**
     * Return an instance to skip the lookup; the default null makes initViewModel take the class
     * from ClassUtils.getVMClass and obtain it from this fragment's ViewModelStore.
     */
    public VM createViewModel() {
        return null;
    }

    private void initViewModel() {
        // An existing instance is kept, so a view recreated while the fragment lives reuses the
        // same view model.
        if (mViewModel == null)
            mViewModel = createViewModel();
        if (mViewModel == null) {
            Class vmClass = ClassUtils.getVMClass(this);
            if (vmClass != null) {
                mViewModel = (VM) obtainViewModel(vmClass);
            }
        }
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
            registerLoadingEvent();
        }
    }

    /**
     * Every refresh path (onViewCreated, onResume, setUserVisibleHint, onHiddenChanged) ends here,
     * so overriding it changes all of them.
     */
    public void reFreshData() {
        if (mViewModel != null) {
            mViewModel.reFreshData();
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setupDaggerComponent();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public View getRootView() {
        return mRootView;
    }

    /**
     * Returning true defers initData until the view exists and setUserVisibleHint(true) has been
     * seen.
     */
    public boolean enableLazyData() {
        return false;
    }

    /**
     * Scoped to this fragment and built with mViewModelFactory through ViewModelProviders.of.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        ViewModelProvider provider = ViewModelProviders.of(this, mViewModelFactory);
        T viewModel = provider.get(modelClass);
        return viewModel;
    }

    public void registerLoadingEvent() {
        // Tied to the view lifecycle, so it is removed when the view is destroyed and re-added on
        // the next onViewCreated; true shows the progress dialog, false hides it.
        mViewModel.mLoadingEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isVisible) {
                if (isVisible) {
                    BaseFragment.this.showLoading();
                } else {
                    BaseFragment.this.hideLoading();
                }
            }
        });
    }

    public void registerBackEvent() {
        mViewModel.getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
    }

    public void registerFinishEvent() {
        mViewModel.getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                getActivity().finish();
            }
        });
    }

    /**
     * These three observe with the fragment itself as owner, so they outlive view recreation; call
     * them only after initViewModel has set mViewModel, for example from initData.
     */
    public void registerMessageEvent(@NonNull MessageEvent.MessageObserver listener) {
        mViewModel.getMessageEvent().observe(this, listener);
    }

    public void registerSingleLiveEvent(@NonNull Observer<Message> registry) {
        mViewModel.getSingleLiveEvent().observe(this, registry);
    }

    public void registerStatusEvent(@NonNull StatusEvent.StatusObserver registry) {
        mViewModel.getStatusEvent().observe(this, registry);
    }

    /**
     * Return false for a layout without data binding; mBinding then stays null.
     */
    public boolean isBinding() {
        return true;
    }

    /**
     * Opt-in for refreshing on resume and on being shown again after hide; setUserVisibleHint
     * refreshes regardless of it.
     */
    public boolean isChangeRefresh() {
        return false;
    }

    public void finish(){
        getActivity().finish();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return mViewModelFactory;
    }

    /**
     * Reloads the shared user first, so the check reflects the latest stored user; a null user
     * counts as logged out.
     */
    public boolean isLogin() {
        getUserBean();
        UserBean mUserBean = UserUtils.mUserBean;
        return mUserBean != null && mUserBean.isLogin();
    }

    public UserBean getUserBean() {
        // Stores the freshly read user in the static UserUtils.mUserBean as well as returning it,
        // so readers of that field see the same value.
        return UserUtils.mUserBean = UserUtils.getUserBean();

    }

    public void login() {
        AccountNavigator.login();
    }

    public void loginClosed() {
        AccountNavigator.login();
        // Finishes the host activity after starting login.
        finish();
    }

    public boolean isFirstCreated() {
        return isFirstCreated;
    }

    public void setFirstCreated(boolean firstCreated) {
        isFirstCreated = firstCreated;
    }


    /**
     * 懒加载
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        PlayLogger.debug("setUserVisibleHint");
        //判断 当前 fragment是否显示
        this.isViewVisible = isVisibleToUser;
        // lazyLoad may run initData here and clear isViewCreated, after which the refresh check
        // below no longer passes.
        if (enableLazyData() && isViewVisible) {
            lazyLoad(null);
        }
        // Refreshes only when the view exists and this is not the first hint since view creation;
        // the first hint, visible or not, just clears isFirstCreated below.
        if (isViewVisible && isViewCreated) {
            if (!isFirstCreated) {
                PlayLogger.debug("setUserVisibleHint  reFreshData");
                reFreshData();
            }
        }
        isFirstCreated = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PlayLogger.debug(" onHiddenChanged ->%s", hidden);
        if (isChangeRefresh()) {
            // Refreshes on being shown again only if the fragment was not just created.
            if (!isFirstCreated && !hidden) {
                PlayLogger.debug("onHiddenChanged  reFreshData");
                reFreshData();
            }
        }
        // Only showing clears the flag; hiding leaves it.
        if (!hidden) {
            isFirstCreated = false;
        }
    }


    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }


    /**
     * Every overload ends in showProgressDialog(View, boolean), defaulting to the
     * mvvmframe_progress_dialog layout and cancelable false.
     */
    public void showProgressDialog() {
        showProgressDialog(false);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(R.layout.mvvmframe_progress_dialog, cancelable);
    }

    public void showProgressDialog(@LayoutRes int layoutId) {
        showProgressDialog(layoutId, false);
    }

    public void showProgressDialog(@LayoutRes int layoutId, boolean cancelable) {
        showProgressDialog(inflate(layoutId), cancelable);
    }

    public void showProgressDialog(View view) {
        showProgressDialog(view, false);
    }

    public void showProgressDialog(View view, boolean cancelable) {
        // Dismissing first keeps one progress dialog on screen before mProgressDialog is
        // overwritten.
        dismissProgressDialog();

        mProgressDialog = BaseProgressDialog.newInstance(getContext());
        mProgressDialog.setContentView(view);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        dismissDialog(mProgressDialog);
    }

    public void dismissDialog() {
        dismissDialog(mDialog);
    }

    /**
     * Does nothing for null or a dialog that is not showing, so repeated calls are harmless.
     */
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

    public Dialog getProgressDialog() {
        return mProgressDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Overloads fill in getContext(), the mvvmframe_dialog style, DEFAULT_WIDTH_RATIO and
     * cancelable true where not given, all ending in the five-argument showDialog.
     */
    public void showDialog(View view) {
        showDialog(view, DEFAULT_WIDTH_RATIO);
    }

    public void showDialog(View view, float widthRatio) {
        showDialog(getContext(), view, widthRatio);
    }

    public void showDialog(View view, boolean cancelable) {
        showDialog(getContext(), view, R.style.mvvmframe_dialog, DEFAULT_WIDTH_RATIO, cancelable);
    }

    public void showDialog(View view, float widthRatio, boolean cancelable) {
        showDialog(getContext(), view, R.style.mvvmframe_dialog, widthRatio, cancelable);
    }

    public void showDialog(Context context, View view, float widthRatio) {
        showDialog(context, view, R.style.mvvmframe_dialog, widthRatio);
    }

    public void showDialog(Context context, View view, @StyleRes int themeResId, float widthRatio) {
        showDialog(context, view, themeResId, widthRatio, true);
    }

    public void showDialog(Context context, View view, @StyleRes int themeResId, float widthRatio, boolean cancelable) {
        dismissDialog();

        mDialog = new Dialog(context, themeResId);
        mDialog.setContentView(view);
        // Outside touches never dismiss, whatever cancelable says; cancelable only governs the
        // back key.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is always consumed, so the dialog never closes on back by itself;
                // it is dismissed only when cancelable is true.
                if (keyCode == KeyEvent.KEYCODE_BACK && cancelable) {
                    dismissDialog();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        setDialogWindow(mDialog, widthRatio);
        mDialog.show();
    }

    public void setDialogWindow(Dialog dialog, float widthRatio) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width times the ratio, truncated: 720 * 0.85 gives 612 pixels; height keeps the
        // window's own setting.
        lp.width = (int) (ScreenUtils.getScreenWidth() * widthRatio);
        window.setAttributes(lp);
    }

    /**
     * Cancel-button listener for views shown by showDialog; it dismisses whatever mDialog holds
     * when clicked.
     */
    public View.OnClickListener mOnDialogCancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissDialog();
        }
    };

    public View.OnClickListener getDialogCancelClick() {
        return mOnDialogCancelClick;
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        // Uses the dialog fragment's own tag if set, else its simple class name.
        showDialogFragment(dialogFragment, dialogFragment.getTag() != null ? dialogFragment.getTag() : dialogFragment.getClass().getSimpleName());
    }

    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        // Shows through the manager this fragment belongs to; the three-argument form accepts
        // another, such as getChildFragmentManager().
        dialogFragment.show(getFragmentManager(), tag);
    }

    public void showDialogFragment(DialogFragment dialogFragment, FragmentManager fragmentManager, String tag) {
        dialogFragment.show(fragmentManager, tag);
    }

    public View inflate(@LayoutRes int layoutId) {
        // With a null container the root's layout_* attributes have no parent to apply to.
        return inflate(layoutId, null);
    }

    public View inflate(@LayoutRes int layoutId, @Nullable ViewGroup container) {
        // A non-null container also gets the view attached, as LayoutInflater does for this
        // two-argument form.
        return LayoutInflater.from(getContext()).inflate(layoutId, container);
    }

    public View inflate(@LayoutRes int layoutId, @Nullable ViewGroup container, boolean attachToRoot) {
        return LayoutInflater.from(getContext()).inflate(layoutId, container, attachToRoot);
    }

    /**
     * Skips mViewModelFactory and uses the provider's default factory, so the class needs a
     * constructor that factory can call.
     */
    public <T extends ViewModel> T getViewModels(@NonNull Class<T> modelClass) {
        ViewModelProvider provider = new ViewModelProvider(this);
        T viewModel = provider.get(modelClass);
        return viewModel;
    }

    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        return obtainViewModel(getViewModelStore(), modelClass);
    }

    /**
     * Passing another owner's store, such as the activity's, shares one instance across fragments
     * while still creating it with mViewModelFactory.
     */
    public <T extends ViewModel> T obtainViewModel(@NonNull ViewModelStore store, @NonNull Class<T> modelClass) {
        ViewModelProvider provider = createViewModelProvider(store);
        T viewModel = provider.get(modelClass);
        return viewModel;
    }

    private ViewModelProvider createViewModelProvider(@NonNull ViewModelStore store) {
        return new ViewModelProvider(store, mViewModelFactory);
    }
}
