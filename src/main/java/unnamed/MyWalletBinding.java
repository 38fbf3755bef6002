/*
 * Binds a MyWalletVM to the wallet screen: a refresh container and coin list, the toolbar title,
 * the user id, three gold counters and three clickable actions. Replacing the view model, or a
 * change in one of its six observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, recomputes only the affected values, then
 * applies them to the views. With no user info, each gold count shows "0" and the user id is
 * formatted as 0. The fixed toolbar and status-bar setup runs only on full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.ui.user.vm.MyWalletVM;

public class MyWalletBinding extends MyWalletBindingBase {

    /**
     * There are no included layouts, so every view comes from this layout's own tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;
    static {
        // Views that have ids but no binding expressions are found by id and placed in slots 13 to
        // 22 of the 23-slot array. The constructor hands them to the superclass.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.ab_head, 13);
        SPARSE_VIEWS.put(R.id.ivHead, 14);
        SPARSE_VIEWS.put(R.id.tv_WalletBalanceDes, 15);
        SPARSE_VIEWS.put(R.id.iv_WalletBalanceCoin, 16);
        SPARSE_VIEWS.put(R.id.tv_WalletTodayCoinDes, 17);
        SPARSE_VIEWS.put(R.id.iv_WalletTodayCoin, 18);
        SPARSE_VIEWS.put(R.id.line_WalletTodayCoin, 19);
        SPARSE_VIEWS.put(R.id.tv_WalletTodayTotalCoinDes, 20);
        SPARSE_VIEWS.put(R.id.iv_WalletTodayTotalCoin, 21);
        SPARSE_VIEWS.put(R.id.tvCoinDetailDes, 22);
    }

    /**
     * Slot 0, the root view. It receives status-bar dark mode on a full invalidation.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Slot 11. Its visibility follows the checked field, and clicks run rechargeCommand.
     */
    @NonNull
    public final ImageView ivAction1;
    /**
     * Slot 4. Clicks run drawCashCommand.
     */
    @NonNull
    public final TextView tvAction;
    /**
     * Slot 7. Clicks run backCommand.
     */
    @NonNull
    public final ImageView ivAction2;

    /**
     * Only bits 0x1 to 0x80 are kept here: 0x1 enableLoadMore, 0x2 userInfo, 0x4 orientation, 0x8
     * enableRefresh, 0x10 title, 0x20 checked, 0x40 view model, 0x80 full invalidation. Starting
     * at -1 marks everything dirty until the constructor's invalidateAll sets 0x80. Higher bits
     * exist only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MyWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 23 views by their binding tags and through SPARSE_VIEWS, and
        // returns them in slot order for the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, SPARSE_VIEWS));
    }

    @Override
    public void setViewModel(@Nullable MyWalletVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every field and command mask, so a new view model rereads every
            // observable and every command. The toolbar-setup block, gated by 0x80 alone, is the
            // exception.
            mDirtyFlags |= 0x40L;
        }
        // Announces the view-model variable change, using the same id that setVariable handles.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock the setters use. A change that arrives
        // during this pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String javaLangStringFunGold = null;
        java.lang.String textUserId0 = null;
        boolean viewModelUserInfoIsNull = false;
        UserInfo viewModelObservableFieldUserInfoDataGet = null;
        long functionTotalGetTotalGold = 0;
        java.lang.Boolean viewModelObservableFieldEnableRefreshDataGet = null;
        BindingCommand viewModelDrawCashCommand = null;
        long viewModelObservableFieldUserInfoDataGetId = 0;
        MyWalletVM viewModel = this.viewModel;
        java.lang.String stringValueOfFunctionTotalGetTodayGold = null;
        java.lang.Boolean viewModelObservableFieldCheckedDataGet = null;
        long functionTotalGetFunGold = 0;
        java.lang.String javaLangStringViewModelObservableFieldTitleDataGet = null;
        BindingCommand viewModelRechargeCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldOrientationDataGet = false;
        long functionTotalGetTodayGold = 0;
        java.lang.String stringValueOfFunctionTotalGetTotalGold = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldEnableLoadMoreDataGet = false;
        BindingCommand viewModelOnRefreshCommand = null;

        // Each field mask joins that field's own bit with 0x40 and 0x80. For example, 0xc1 = 0x80
        // | 0x40 | 0x1, so this block runs for a load-more change, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ObservableField<Boolean> viewModelEnableLoadMore = null;
            if (viewModel != null) {
                viewModelEnableLoadMore = viewModel.enableLoadMore;
            }
            // Local id 0 must agree with case 0 in onFieldChange, which routes changes from this
            // field to onChangeEnableLoadMore.
            updateRegistration(0, viewModelEnableLoadMore);
            androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldEnableLoadMoreDataGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : null);
        }
        // The five commands are plain fields, read only when the view model is replaced or
        // everything is invalidated. With no view model, they all stay null.
        if ((dirtyFlags & 0xc0L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.drawCashCommand
                    viewModelDrawCashCommand = viewModel.drawCashCommand;
                    // read viewModel.rechargeCommand
                    viewModelRechargeCommand = viewModel.rechargeCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            ObservableField<UserInfo> viewModelUserInfo = null;
            if (viewModel != null) {
                viewModelUserInfo = viewModel.userInfo;
            }
            // Local id 1 is matched by case 1 in onFieldChange, so any new UserInfo set on this
            // field marks bit 0x2.
            updateRegistration(1, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                viewModelObservableFieldUserInfoDataGet = viewModelUserInfo.get();
            }
            // This flag drives the "0" fallbacks further down, and each fallback block reruns only
            // under the same 0xc2 mask.
            viewModelUserInfoIsNull = viewModelObservableFieldUserInfoDataGet == null;
            // Without user info the gold texts fall back to "0" instead of reading the values
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelUserInfoIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // These bits live only in the local copy: 0x1000, 0x400 and 0x100 gate the
                        // reads of total, fun and today gold below.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // For example, a user id of 1024 is passed on as is. Without user info the id becomes
            // 0L and is still formatted into the user-id text.
            viewModelObservableFieldUserInfoDataGetId = viewModelObservableFieldUserInfoDataGet != null ? viewModelObservableFieldUserInfoDataGet.getUserId() : 0L;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ObservableField<Boolean> viewModelOrientation = null;
            if (viewModel != null) {
                viewModelOrientation = viewModel.orientation;
            }
            updateRegistration(2, viewModelOrientation);
            androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldOrientationDataGet = ViewDataBinding.safeUnbox(viewModelOrientation != null ? viewModelOrientation.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ObservableField<Boolean> viewModelEnableRefresh = null;
            if (viewModel != null) {
                viewModelEnableRefresh = viewModel.enableRefresh;
            }
            updateRegistration(3, viewModelEnableRefresh);
            if (viewModelEnableRefresh != null) {
                viewModelObservableFieldEnableRefreshDataGet = viewModelEnableRefresh.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(4, viewModelTitle);
            if (viewModelTitle != null) {
                javaLangStringViewModelObservableFieldTitleDataGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            ObservableField<Boolean> viewModelChecked = null;
            if (viewModel != null) {
                viewModelChecked = viewModel.checked;
            }
            updateRegistration(5, viewModelChecked);
            if (viewModelChecked != null) {
                viewModelObservableFieldCheckedDataGet = viewModelChecked.get();
            }
        }
        // This bit is set only in the branch above where user info was found. For example,
        // getTotalGold() returning 1500 gives the text "1500".
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelObservableFieldUserInfoDataGet != null) {
                    // read viewModel.userInfo.get().getTotalGold()
                    functionTotalGetTotalGold = viewModelObservableFieldUserInfoDataGet.getTotalGold();
                }


                // read String.valueOf(viewModel.userInfo.get().getTotalGold())
                stringValueOfFunctionTotalGetTotalGold = java.lang.String.valueOf(functionTotalGetTotalGold);
        }
        // Same pattern for fun gold: a value of 30 becomes "30".
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelObservableFieldUserInfoDataGet != null) {
                    // read viewModel.userInfo.get().getFunGold()
                    functionTotalGetFunGold = viewModelObservableFieldUserInfoDataGet.getFunGold();
                }


                // read String.valueOf(viewModel.userInfo.get().getFunGold())
                javaLangStringFunGold = java.lang.String.valueOf(functionTotalGetFunGold);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelObservableFieldUserInfoDataGet != null) {
                    // read viewModel.userInfo.get().getTodayGold()
                    functionTotalGetTodayGold = viewModelObservableFieldUserInfoDataGet.getTodayGold();
                }


                // read String.valueOf(viewModel.userInfo.get().getTodayGold())
                stringValueOfFunctionTotalGetTodayGold = java.lang.String.valueOf(functionTotalGetTodayGold);
        }
        // When user info is null, none of the reads above ran, so these strings are still null
        // here. These three blocks put "0" into each of them instead.
        if ((dirtyFlags & 0xc2L) != 0) {
            if(viewModelUserInfoIsNull) {
                    stringValueOfFunctionTotalGetTotalGold = "0";
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if(viewModelUserInfoIsNull) {
                    stringValueOfFunctionTotalGetTodayGold = "0";
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if(viewModelUserInfoIsNull) {
                    javaLangStringFunGold = "0";
            }
        }
        // Formats R.string.text_user_id with the id taken above, so the text is rebuilt whenever
        // user info or the view model changes.
        if ((dirtyFlags & 0xc2L) != 0) {



                // read tvUserId.getResources().getString(R.string.text_user_id, viewModelObservableFieldUserInfoDataGetId)
                textUserId0 = tvUserId.getResources().getString(R.string.text_user_id, viewModelObservableFieldUserInfoDataGetId);
        }
        // 0x80 alone is set only by invalidateAll. This fixed toolbar and status-bar setup
        // therefore runs on the first pass and after later full invalidations, but not when the
        // view model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarMargin(this.constraintlayout, true);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setIcon(this.toolbar, null);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarDarkMode(this.coordinatorLayout, true);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {

            // safeUnbox maps a null checked value to false before it is passed to isVisible.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivAction1, ViewDataBinding.safeUnbox(viewModelObservableFieldCheckedDataGet));
        }
        if ((dirtyFlags & 0xc0L) != 0L) {

            // Clicks on the three action views run the recharge, draw-cash and back commands. All
            // three commands are null while no view model is bound.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAction1, viewModelRechargeCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, viewModelDrawCashCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAction2, viewModelBackCommand, false);
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {

            // The unboxed orientation flag goes to the coin-detail list's layout-manager setter,
            // and it is false when the field is missing.
            com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter.setLinearLayoutManager(this.rvWalletCoinDetail, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldOrientationDataGet);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldEnableLoadMoreDataGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {

            // The refresh flag stays boxed and may be null when the field or the view model is
            // absent.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, viewModelObservableFieldEnableRefreshDataGet);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {

            // All four texts are written together under 0xc2, so a user-info change refreshes the
            // id and every gold count in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, textUserId0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunGold, javaLangStringFunGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayGold, stringValueOfFunctionTotalGetTodayGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalGold, stringValueOfFunctionTotalGetTotalGold);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringViewModelObservableFieldTitleDataGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. 0x80 is in every mask, so the next pass
            // recomputes everything and also runs the toolbar setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 match the updateRegistration calls in executeBindings. onChangeText handles
        // the title field, and onChangeWalletVisible handles the checked field.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.databinding.ObservableField<com.galrabex.play.common.data.model.UserInfo>) object, fieldId);
            case 2 :
                return onChangeOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWalletVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanEnableLoadMore, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(androidx.databinding.ObservableField<com.galrabex.play.common.data.model.UserInfo> ObservableFieldUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 reruns the user-id text and all three gold counts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> ObservableStringTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x10 reruns only the tvTitle text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWalletVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x20 reruns only the ivAction1 visibility block.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is handled. Any other id returns false.
        if (70 == variableId) {
            setViewModel((com.galrabex.play.ui.user.vm.MyWalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public MyWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields (ids 0 to 5). The remaining arguments pass
        // views from their slots to the superclass, including the id-only views from slots 13 to
        // 22.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Tags are cleared only for views that mapBindings located by binding tag. The views in
        // slots 13 to 22 were found by id and are left alone.
        this.constraintlayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvUserId.setTag(null);
        this.tvTitle.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.ivAction1 = (android.widget.ImageView) bindings[11];
        this.ivAction1.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[4];
        this.tvAction.setTag(null);
        this.ivAction2 = (android.widget.ImageView) bindings[7];
        this.ivAction2.setTag(null);
        this.rvWalletCoinDetail.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvFunGold.setTag(null);
        this.tvTodayGold.setTag(null);
        this.tvTotalGold.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and schedules the first full pass.
        invalidateAll();
    }

}
