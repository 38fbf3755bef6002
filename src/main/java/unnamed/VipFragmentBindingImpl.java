/*
 * Binds the VIP screen to a VipVM through Android data binding. Setting the view model sets dirty
 * bit 0x4, and invalidateAll sets 0x10. During executeBindings the model's reward and text
 * ObservableFields are registered as local fields 0 and 1; their change callbacks set bits 0x1 and
 * 0x2. executeBindings takes and clears the bits under the lock, builds display strings only for
 * the groups whose mask matches, and writes just those views. As a result, a reward change
 * refreshes the reward texts without touching the header or the click command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.user.vm.VipVM;
import com.zhpan.bannerview.BannerViewPager;

public class VipFragmentBindingImpl extends VipBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srl_VipRefresh, 9);
        sViewsWithIds.put(R.id.nsl_vip, 10);
        sViewsWithIds.put(R.id.banner_view, 11);
        sViewsWithIds.put(R.id.cardRules, 12);
        sViewsWithIds.put(R.id.cl_HowToPlay, 13);
        sViewsWithIds.put(R.id.tv_VipTitle, 14);
        sViewsWithIds.put(R.id.tv_VipBalanceCoin, 15);
        sViewsWithIds.put(R.id.tv_VipEarnedDesc, 16);
        sViewsWithIds.put(R.id.iv_VipIconFirst, 17);
        sViewsWithIds.put(R.id.tv_VipExtraBonusDesc, 18);
        sViewsWithIds.put(R.id.ll_VipEarned, 19);
        sViewsWithIds.put(R.id.tv_VipIconSecond, 20);
        sViewsWithIds.put(R.id.ll_VipExtraBonus, 21);
        sViewsWithIds.put(R.id.iv_IconThird, 22);
        sViewsWithIds.put(R.id.tl_task, 23);
        sViewsWithIds.put(R.id.rv_PlayTask, 24);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView memberNameView;

    public VipFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover indices 0 to 24, one for each view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public VipFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
            , (BannerViewPager) bindings[11]
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[22]
            , (TextView) bindings[4]
            , (ImageView) bindings[17]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (NestedScrollView) bindings[10]
            , (RecyclerView) bindings[24]
            , (SuperSwipeRefreshLayout) bindings[9]
            , (TabLayout) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            );
        // Only the views located by tag have their tags cleared here.
        this.tomorrowRewardGoldText.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberNameView = (TextView) bindings[7];
        this.memberNameView.setTag(null);
        this.bonusRecordText.setTag(null);
        this.headerText.setTag(null);
        this.todayGoldText.setTag(null);
        this.rewardScaleText.setTag(null);
        this.tomorrowAlertText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the -1 start value. Every group mask in executeBindings
                // contains 0x10, so the first pass writes all views and sets up the toolbar.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the generated ids for vm and titleColor. A titleColor value is accepted and
        // returns true, even though it changes nothing.
        if (129 == variableId) {
            setVm((VipVM) variable);
        }
        else if (122 == variableId) {
            setTitleColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VipVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Replacing the model dirties all three model-derived groups through the 0x14, 0x15
            // and 0x16 masks, because the reward and text fields may now be different objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setTitleColor(@Nullable Integer titleColor) {
        // the title color is not bound in this layout
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for vm.reward and 1 for
        // vm.text. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardField((ObservableField<VipReceiveBean>) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRewardField(ObservableField<VipReceiveBean> RewardField, int fieldId) {
        // Only fieldId 0, which data binding sends when the whole field value changed, marks the
        // reward group dirty. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        // The text field follows the same rule and marks the header group with 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and then zeroed under the lock, so a change that arrives mid-pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRewardGetTomorrowAlert = null;
        BindingCommand vmBonusRecord = null;
        ObservableField<VipReceiveBean> vmReward = null;
        VipReceiveBean vmRewardGet = null;
        java.lang.String levelname = null;
        java.lang.String vmRewardGetTodaygoldJavaLangString = null;
        long vmRewardGetTodaygold = 0;
        int vmRewardGetRewardscale = 0;
        java.lang.String vmRewardGetRewardscaleJavaLangString = null;
        VipVM vm = this.vm;
        long vmRewardGetTomorrowRewardgold2 = 0;
        java.lang.String vmRewardGetRewardscaleJavaLangSt2Ring = null;
        ObservableField<String> vmText = null;
        java.lang.String vmTextToString = null;
        java.lang.String vmRewardGetTomorrowRewardgoldJavaLangString = null;
        int vmRewardGetNowlevel = 0;
        java.lang.String vmRewardGetRewardscaleJavaLangStri2ng = null;

        // The 0x17 mask joins every model bit and the full-refresh bit. Reading from vm is skipped
        // only when none of them is set.
        if ((dirtyFlags & 0x17L) != 0) {



            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.bonusRecord
                    vmBonusRecord = vm.bonusRecord;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.reward
                    vmReward = vm.reward;
                }
                // Registering even a null field replaces the earlier registration in slot 0. After
                // vm changes, the old model's reward field no longer triggers rebinds.
                updateRegistration(0, vmReward);


                // The field may be absent, so get() is called only when the field itself exists.
                if (vmReward != null) {
                    // read vm.reward.get()
                    vmRewardGet = vmReward.get();
                }
                // Example: tomorrow reward 1500, today 200, scale 5 and level 3 give the texts
                // "1500", "200", "5%" and "(" + getMemberName(3) + ")". With no reward value every
                // number stays 0, giving "0", "0%" and the name for level 0.
                if (vmRewardGet != null) {
                    // read vm.reward.get().tomorrowRewardgold
                    vmRewardGetTomorrowRewardgold2 = vmRewardGet.getTomorrowRewardgold();
                    // read vm.reward.get().todaygold
                    vmRewardGetTodaygold = vmRewardGet.getTodaygold();
                    // read vm.reward.get().nowlevel
                    vmRewardGetNowlevel = vmRewardGet.getNowlevel();
                    // read vm.reward.get().rewardscale
                    vmRewardGetRewardscale = vmRewardGet.getRewardscale();
                    // read vm.reward.get().tomorrowAlert
                    vmRewardGetTomorrowAlert = vmRewardGet.getTomorrowAlert();
                }


                // read vm.reward.get().tomorrowRewardgold + ""
                vmRewardGetTomorrowRewardgoldJavaLangString = java.lang.String.valueOf(vmRewardGetTomorrowRewardgold2);
                // read vm.reward.get().todaygold + ""
                vmRewardGetTodaygoldJavaLangString = java.lang.String.valueOf(vmRewardGetTodaygold);

                // read WatermarkBuilder.getMemberName(vm.reward.get().nowlevel)
                levelname = WatermarkBuilder.getMemberName(vmRewardGetNowlevel);
                // read vm.reward.get().rewardscale + "" + "%"
                vmRewardGetRewardscaleJavaLangString = vmRewardGetRewardscale + "" + "%";
                // read "(" + WatermarkBuilder.getMemberName(vm.reward.get().nowlevel)
                vmRewardGetRewardscaleJavaLangStri2ng = "(" + levelname;
                // read ("(" + WatermarkBuilder.getMemberName(vm.reward.get().nowlevel)) + ")"
                vmRewardGetRewardscaleJavaLangSt2Ring = vmRewardGetRewardscaleJavaLangStri2ng + ")";
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.text
                    vmText = vm.text;
                }
                // Same slot handling as the reward field, here in slot 1, so a replaced model's
                // text field stops triggering rebinds.
                updateRegistration(1, vmText);


                // A null text field or a null value leaves the header text null.
                if (vmText != null) {
                    // read vm.text.get()
                    vmTextToString = vmText.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The click command is rebound only when vm changes or on a full refresh. A null vm
            // passes a null command.
            ViewAdapter.onClickCommand(this.bonusRecordText, vmBonusRecord, false);
        }
        // This block runs on a reward change, a new vm or a full refresh, and rewrites all five
        // reward texts together.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tomorrowRewardGoldText, vmRewardGetTomorrowRewardgoldJavaLangString);
            // memberNameView shows the level name in parentheses. The scale percentage goes to
            // rewardScaleText instead.
            TextViewBindingAdapter.setText(this.memberNameView, vmRewardGetRewardscaleJavaLangSt2Ring);
            TextViewBindingAdapter.setText(this.todayGoldText, vmRewardGetTodaygoldJavaLangString);
            TextViewBindingAdapter.setText(this.rewardScaleText, vmRewardGetRewardscaleJavaLangString);
            // tomorrowAlert is passed straight through, so the text may be set to null.
            TextViewBindingAdapter.setText(this.tomorrowAlertText, vmRewardGetTomorrowAlert);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, vmTextToString);
        }
        // Toolbar setup depends on no variable, so it runs only on a full refresh, including the
        // first pass started by the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
            ToolbarAdapter.setStatusBarDarkMode(this.rootLayout, java.lang.Boolean.TRUE);
        }
    }

}
