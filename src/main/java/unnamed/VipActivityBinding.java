/*
 * Drives a VIP rewards screen through data binding. The constructor maps 22 view slots, hands them
 * to the superclass, clears their layout tags, creates the toolbar's back-click callback and
 * invalidates everything. Setters and observable-field callbacks OR bits into mDirtyFlags under
 * the object lock. executeBindings snapshots and clears those bits, then reads the view model's
 * receive command, reward bean and title. From them it builds texts, the button's enabled state
 * and two panel visibilities, and applies only the groups whose bits were set. Toolbar setup runs
 * only on a full rebind; the menu also rebinds when its listener changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.binding.command.CommonToolbarBinding;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.user.vm.VipVM;
import com.zhpan.bannerview.BannerViewPager;

public class VipActivityBinding extends VipBindingBase implements BindingClickListener.BindingClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 21 hold views with ids. Slots 0 to 11 hold the tagged views that
        // executeBindings updates.
        sViewsWithIds.put(R.id.nsl_vip, 12);
        sViewsWithIds.put(R.id.banner_view, 13);
        sViewsWithIds.put(R.id.cl_HowToPlay, 14);
        sViewsWithIds.put(R.id.clReward, 15);
        sViewsWithIds.put(R.id.tvVipEarnedTodayDesc, 16);
        sViewsWithIds.put(R.id.tvVipExtraBonusDesc, 17);
        sViewsWithIds.put(R.id.tvVipLeftUnit, 18);
        sViewsWithIds.put(R.id.ivVipArrowBottom, 19);
        sViewsWithIds.put(R.id.tvVipHotRecommend, 20);
        sViewsWithIds.put(R.id.rv_PlayTask, 21);
    }

    @Nullable
    public final View.OnClickListener mCallback;

    public VipActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public VipActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding watches: the view model's
        // receiveInfo (local field 0) and title (local field 1).
        super(bindingComponent, root, 2
                , (Toolbar) bindings[1]
                , (BannerViewPager) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[19]
                , (NestedScrollView) bindings[12]
                , (RecyclerView) bindings[21]
                , (SuperSwipeRefreshLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (View) bindings[6]
        );
        this.toolbar.setTag(null);
        this.clRewardInfo.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvReceive.setTag(null);
        this.tvText.setTag(null);
        this.tvTodayGold.setTag(null);
        this.tvCanReceiveToday.setTag(null);
        this.tvRewardScale.setTag(null);
        this.tvMemberLevel.setTag(null);
        this.tvTomorrowAlert.setTag(null);
        this.tvReceiveTomorrow.setTag(null);
        this.vNoReward.setTag(null);
        setRootTag(root);
        // Created once and attached as the toolbar's navigation click listener on full rebinds;
        // the click lands in _internalCallbackOnClick.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit. Every mask tested in executeBindings includes it, so
            // after this call every group is rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 129, 56, 74 and 122 are accepted. Any other id returns false so the caller can try
        // another binding.
        if (129 == variableId) {
            setVm((VipVM) variable);
        } else if (56 == variableId) {
            setHandler((R) variable);
        } else if (74 == variableId) {
            setMenuListener((Toolbar.OnMenuItemClickListener) variable);
        } else if (122 == variableId) {
            setTitleColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable R Handler) {
    }

    @Override
    public void setMenuListener(@Nullable Toolbar.OnMenuItemClickListener MenuListener) {
        this.menuListener = MenuListener;
        synchronized (this) {
            // 0x10 passes only the 0x50 test, so changing the listener rebinds just the toolbar
            // menu.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setTitleColor(@Nullable Integer TitleColor) {

    }

    @Override
    public void setVm(@Nullable VipVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // 0x4 passes the 0x44, 0x45 and 0x46 tests. Replacing the view model therefore
            // re-reads its command, reward info and title, and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 for the receive info and 1
        // for the title.
        switch (localFieldId) {
            case 0:
                return onChangeVmReceive((ObservableField<VipReceiveBean>) object, fieldId);
            case 1:
                return onChangeVmText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmReceive(ObservableField<VipReceiveBean> VmReceive, int fieldId) {
        // fieldId 0 is the whole-field change that ObservableField.set reports. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmText(ObservableField<String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipVM vm = this.vm;
        Toolbar.OnMenuItemClickListener menuListener = this.menuListener;
        String vmText = null;
        long rewardGold = 0L;
        int rewardState = 0;
        boolean hasReceiveInfo = false;
        boolean noReceiveInfo = false;
        boolean canReceive = false;
        String receiveButtonText = null;
        String tomorrowRewardText = null;
        String rewardScaleText = null;
        String tomorrowAlert = null;
        String memberNameText = null;
        String canReceiveTodayText = null;
        String todayGoldText = null;
        BindingCommand vmReceiveCommand = null;
        if ((0x47L & dirtyFlags) != 0) {

            // The command is read only when the view model itself changed or on a full rebind. It
            // stays null when the view model is null.
            if ((dirtyFlags & 0x44L) != 0 && vm != null) {
                vmReceiveCommand = vm.receiveCommand;
            }

            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<VipReceiveBean> vmReceive = vm != null ? vm.receiveInfo : null;
                // Moves the observer from the previous view model's receiveInfo to the current
                // one, or to none when it is null. Later set calls then reach onFieldChange case
                // 0.
                updateRegistration(0, vmReceive);
                VipReceiveBean vmReceiveGet = vmReceive != null ? vmReceive.get() : null;

                long tomorrowRewardGold = 0L;
                long todayGold = 0L;
                int nowLevel = 0;
                int rewardScale = 0;
                // Without a bean, every number stays 0 and tomorrowAlert stays null, so the texts
                // below show zeros.
                if (vmReceiveGet != null) {
                    tomorrowRewardGold = vmReceiveGet.getTomorrowRewardgold();
                    todayGold = vmReceiveGet.getTodaygold();
                    nowLevel = vmReceiveGet.getNowlevel();
                    rewardScale = vmReceiveGet.getRewardscale();
                    rewardState = vmReceiveGet.getRewardstate();
                    tomorrowAlert = vmReceiveGet.getTomorrowAlert();
                    rewardGold = vmReceiveGet.getRewardgold();
                }

                hasReceiveInfo = vmReceiveGet != null;
                noReceiveInfo = vmReceiveGet == null;
                if (hasReceiveInfo) {
                    // These branch bits live only in the local snapshot. They record which side of
                    // each test was taken, for the visibility logic after this block.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (noReceiveInfo) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }

                String tomorrowRewardGoldText = String.valueOf(tomorrowRewardGold);
                todayGoldText = String.valueOf(todayGold);
                String memberName = VipLevelHelper.getMemberName(nowLevel);
                // The reward scale is formatted into a percent resource: a scale of 15 is passed
                // to txt_num_percent as 15.
                rewardScaleText = tvRewardScale.getResources().getString(R.string.txt_num_percent, Integer.valueOf(rewardScale));
                // Only reward state 1 is receivable. Any other state, including the 0 used when no
                // bean exists, disables the button and shows the already-received text.
                canReceive = rewardState == 1;
                String rewardGoldText = String.valueOf(rewardGold);
                if (canReceive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                tomorrowRewardText = tvReceiveTomorrow.getResources().getString(R.string.txt_receive_coin_tomorrow, tomorrowRewardGoldText);
                memberNameText = tvMemberLevel.getResources().getString(R.string.txt_brackets_string, memberName);
                receiveButtonText = tvReceive.getResources().getString(canReceive ? R.string.txt_receive_now : R.string.txt_already_get);
                canReceiveTodayText = tvCanReceiveToday.getResources().getString(R.string.txt_can_receive_coin_today, rewardGoldText);
            }

            if ((dirtyFlags & 0x46L) != 0) {
                ObservableField<String> vmTextField = vm != null ? vm.title : null;
                // Registers the title field as local field 1, so its changes reach onChangeVmText.
                updateRegistration(1, vmTextField);
                if (vmTextField != null) {
                    vmText = vmTextField.get();
                }
            }
        }

        // the reward panel needs receive info with a reward state; the other view shows when there is none or no gold
        boolean showRewardInfo = (dirtyFlags & 0x1000L) != 0 && rewardState != 0;
        // Example: a bean with state 1 and reward gold 0 shows both the reward panel and the
        // no-reward view. With no bean, state stays 0, so only the no-reward view shows.
        boolean showNoReward = (dirtyFlags & 0x200L) != 0 && rewardGold <= 0L;
        if ((dirtyFlags & 0x45L) != 0) {
            if (noReceiveInfo) {
                showNoReward = true;
            }
            if (!hasReceiveInfo) {
                showRewardInfo = false;
            }
        } else {
            showRewardInfo = false;
            showNoReward = false;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The back icon, navigation click and status-bar settings are applied only on a full
            // rebind.
            ToolbarAdapter.setIcon(this.toolbar, R.mipmap.ic_back_white);
            ToolbarAdapter.onNavigationClick(this.toolbar, this.mCallback);
            ToolbarAdapter.setStatusBarDarkMode(this.toolbar, false);
            ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Rebinds the menu on a full rebind or when the menu listener changed.
            ToolbarAdapter.setMenu(this.toolbar, R.menu.my_vip, menuListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewAdapter.isVisible(this.clRewardInfo, showRewardInfo);
            this.tvReceive.setEnabled(canReceive);
            TextViewBindingAdapter.setText(this.tvReceive, receiveButtonText);
            TextViewBindingAdapter.setText(this.tvTodayGold, todayGoldText);
            TextViewBindingAdapter.setText(this.tvCanReceiveToday, canReceiveTodayText);
            TextViewBindingAdapter.setText(this.tvRewardScale, rewardScaleText);
            TextViewBindingAdapter.setText(this.tvMemberLevel, memberNameText);
            TextViewBindingAdapter.setText(this.tvTomorrowAlert, tomorrowAlert);
            TextViewBindingAdapter.setText(this.tvReceiveTomorrow, tomorrowRewardText);
            ViewAdapter.isVisible(this.vNoReward, showNoReward);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The command is re-attached whenever the view model changes. A null view model leaves
            // a null command.
            ViewAdapter.onClickCommand(this.tvReceive, vmReceiveCommand, false);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The text is cleared to null when the view model or its title field is null.
            TextViewBindingAdapter.setText(this.tvText, vmText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked: every click routed here runs the shared static back command, if
        // one is set.
        BindingConsumer<View> bView = CommonToolbarBinding.backCommand;

        if ((bView) != (null)) {
            bView.call(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm receive info field
        0x2L: vm text field
        0x4L: vm
        0x10L: menuListener
        0x40L: full rebind
        0x80L - 0x1000L: branches taken on the receive info
    flag mapping end*/
}
