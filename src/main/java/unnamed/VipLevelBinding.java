/*
 * Binds a VIP level record and two click commands to a VIP card layout of twelve views using
 * Android data binding. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits, derives display values from the record
 * through VipLevelHelper and string resources, and writes them to the views. Bits for the derived
 * branches (progress, and which reward and scale texts to show) are added only to the local
 * snapshot during that pass, so they never carry over to the next pass. invalidateAll, called at
 * the end of construction, makes all three binding groups run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.VipLevelBean;

public class VipLevelBinding extends BaseViewBinding {
    /**
     * Both are null, so mapBindings receives neither included layouts nor id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // bit flags marking which bound variables and derived values need rebinding
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView expirationView;
    @NonNull
    public final TextView rewardScaleView;
    @NonNull
    public final ConstraintLayout clickLayout;
    @NonNull
    public final TextView rewardView;

    public VipLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 12 tagged views of the inflated root into an array, which the
        // other constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public VipLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 3, 11, 4, 8 and 7 fill the base class's shared view fields; the casts depend
        // on the layout numbering its views in exactly this order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[7]);

        // Each view's layout tag is cleared once the view has been located.
        this.avatarLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.vipIconImage.setTag(null);
        this.nameView.setTag(null);
        // Indices 0, 1, 10, 5, 6 and 9 supply the remaining views, completing all twelve.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.expirationView = (TextView) bindings[10];
        this.expirationView.setTag(null);
        this.rewardScaleView = (TextView) bindings[5];
        this.rewardScaleView.setTag(null);
        this.clickLayout = (ConstraintLayout) bindings[6];
        this.clickLayout.setTag(null);
        this.rewardView = (TextView) bindings[9];
        this.rewardView.setTag(null);
        this.progressBar.setTag(null);
        this.vitalityView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the 0x8 bit, so the first pass binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 on its own satisfies the 0xc, 0xa and 0x9
            // checks in executeBindings, which covers any single-variable bits.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (131 == variableId) {
            setClickCommand((BindingCommand) variable);
        } else if (127 == variableId) {
            setHeadCommand((BindingCommand) variable);
        } else if (126 == variableId) {
            setVipLevel((VipLevelBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so observable field updates never mark this binding dirty.
        return false;
    }

    @Override
    public void setVipLevel(@Nullable VipLevelBean VipLevel) {
        this.vipLevel = VipLevel;
        synchronized (this) {
            // 0x4 feeds the 0xc group, which rebinds every view derived from the record.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setHeadCommand(@Nullable BindingCommand command) {
        this.headCommand = command;
        synchronized (this) {
            // 0x2 is tested only by the 0xa group, so only the avatar click handler is rebound.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setClickCommand(@Nullable BindingCommand command) {
        this.clickCommand = command;
        synchronized (this) {
            // 0x1 is tested only by the 0x9 group, the clickLayout handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // marks the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand clickCommandValue = this.clickCommand;
        BindingCommand headCommandValue = this.headCommand;
        // Variables are read once into locals, and every group below works from these copies.
        VipLevelBean vipLevelValue = this.vipLevel;
        int vipLevelIconBinding = 0;
        boolean isImageHeadShowBinding = false;
        int vipLevelBkBinding = 0;
        boolean stateEnabledBinding = false;
        boolean vipIconProgressFlagBinding = false;
        int memberNextLevelBinding = 0;
        String nameBinding = null;
        String memberNextLevelNameBinding = null;
        long memberNextLevelGapBinding = 0;
        String rewardFormatBinding = null;
        String expirationValueBinding = null;
        String rewardScaleValueBinding = null;
        String userPicValueBinding = null;
        long maxGoldValueBinding = 0;
        long goldValueBinding = 0;
        String vitalityValueBinding = null;
        int nameMaxEms = 0;
        int profressProgress = 0;

        // Record group, which runs when the record changed (0x4) or everything was invalidated
        // (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            isImageHeadShowBinding = VipLevelHelper.getImageHeadShow(vipLevelValue);
            vipLevelIconBinding = VipLevelHelper.getVipLevelIcon(vipLevelValue);
            vipLevelBkBinding = VipLevelHelper.getVipLevelBk(vipLevelValue);

            int stateBinding = 0;
            int typeBinding = 0;
            // With a null record the defaults remain, for example gold 0 and type 0, so the
            // zero-gold branch and the type-not-2 branch are taken.
            if (vipLevelValue != null) {
                // read vipLevel.endtime
                expirationValueBinding = vipLevelValue.getEndtime();
                // read vipLevel.userpic
                userPicValueBinding = vipLevelValue.getUserpic();
                // read vipLevel.nowmaxgold
                maxGoldValueBinding = vipLevelValue.getNowmaxgold();
                // read vipLevel.nowgold
                goldValueBinding = vipLevelValue.getNowgold();
                // read vipLevel.state
                stateBinding = vipLevelValue.getState();
                // read vipLevel.name
                nameBinding = vipLevelValue.getName();
                // read vipLevel.type
                typeBinding = vipLevelValue.getType();
                // read vipLevel.nextlevel
                memberNextLevelBinding = vipLevelValue.getNextlevel();
            }

            android.content.res.Resources resources = this.expirationView.getResources();
            // Endtime fills the expiration text; when there is no record a null argument is passed
            // to the format.
            expirationValueBinding = resources.getString(R.string.text_vip_expiration_data, expirationValueBinding);

            android.content.res.Resources rs = this.vitalityView.getResources();
            // Current gold and maximum gold fill the two placeholders in that order; for example
            // 30 and 100.
            vitalityValueBinding = rs.getString(R.string.text_vip_vitality_value, goldValueBinding, maxGoldValueBinding);

            // Below, this result only sets the name's maximum width.
            Boolean stateEnabled = VipLevelHelper.isEnableState(typeBinding, stateBinding);
            // Zero gold skips the progress calculation and forces the bar to 0.
            vipIconProgressFlagBinding = goldValueBinding == 0;
            // Type 2 selects the next-level texts (0x80 and 0x200); any other type selects 0x40
            // and 0x100.
            stateEnabledBinding = typeBinding == 2;
            nameBinding = VipLevelHelper.getName(nameBinding, typeBinding, memberNextLevelBinding, stateBinding);
            if ((dirtyFlags & 0xcL) != 0L) {
                if (vipIconProgressFlagBinding) {
                    // 0x20 marks zero gold, while 0x10 allows getProcess to run further down.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (stateEnabledBinding) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= ViewDataBinding.safeUnbox(stateEnabled) ? 0x800L : 0x400L;
            }
            // safeUnbox maps a null Boolean to false, which gives 8 ems; an enabled state narrows
            // the name to 6.
            nameMaxEms = ViewDataBinding.safeUnbox(stateEnabled) ? 6 : 8;
        }

        // Both type branches need the next level's name and gold gap, so they are fetched when
        // either 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x300L) != 0) {
            memberNextLevelNameBinding = VipLevelHelper.getMemberName(memberNextLevelBinding);
            if (vipLevelValue != null) {
                // read vipLevel.diffgold
                memberNextLevelGapBinding = vipLevelValue.getDiffgold();
            }

            if ((dirtyFlags & 0x200L) != 0) {
                android.content.res.Resources rs = this.rewardView.getResources();
                // For type 2 the reward text takes only the gap and the next level name.
                rewardFormatBinding = rs.getString(R.string.text_vip_reword, memberNextLevelGapBinding, memberNextLevelNameBinding);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // This is reached only for nonzero gold; otherwise the progress stays 0.
            profressProgress = VipLevelHelper.getProcess(goldValueBinding, maxGoldValueBinding);
        }

        // Both type branches read nextrewardscale: type 2 shows it in the scale view, and other
        // types put it into the reward text.
        if ((dirtyFlags & 0x180L) != 0) {
            int vipLevelRewardScale = 0;
            if (vipLevelValue != null) {
                // read vipLevel.nextrewardscale
                vipLevelRewardScale = vipLevelValue.getNextrewardscale();
            }

            if ((dirtyFlags & 0x80L) != 0) {
                android.content.res.Resources resources = this.rewardScaleView.getResources();
                rewardScaleValueBinding = resources.getString(R.string.text_vip_reward_scale, vipLevelRewardScale);
            }

            if ((dirtyFlags & 0x100L) != 0) {
                android.content.res.Resources rs = this.rewardView.getResources();
                // For other types the reward text has a third placeholder, the next level's reward
                // scale, after the gap and the name.
                rewardFormatBinding = rs.getString(R.string.text_vip_reword_value,
                        memberNextLevelGapBinding,
                        memberNextLevelNameBinding,
                        vipLevelRewardScale);
            }
        }

        // Types other than 2 show the current rewardscale in the scale view rather than the next
        // one.
        if ((dirtyFlags & 0x40L) != 0) {
            int rewardScale = 0;
            if (vipLevelValue != null) {
                // read vipLevel.rewardscale
                rewardScale = vipLevelValue.getRewardscale();
            }

            android.content.res.Resources resources = this.rewardScaleView.getResources();
            rewardScaleValueBinding = resources.getString(R.string.text_vip_reward_scale, rewardScale);
        }


        if ((dirtyFlags & 0xcL) != 0) {
            // Applies the zero-gold rule again, so that a zero balance shows a bar at 0 whatever
            // the progress value was.
            profressProgress = vipIconProgressFlagBinding ? 0 : profressProgress;
        }
        
        // The avatar click handler is rebound on a head-command change (0x2) or an invalidation
        // (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.onClickCommand(this.avatarLayout, headCommandValue, false);
        }
        // All record-derived views are written together, in one step, whenever the record group
        // ran.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.isVisible(this.avatarImage, isImageHeadShowBinding);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.avatarImage,
                    userPicValueBinding,
                    R.mipmap.ic_head_default,
                    R.mipmap.ic_head_default,
                    0,
                    ViewDataBinding.safeUnbox(true));
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.vipIconImage, vipLevelIconBinding);
            // The width limit is set before the name text it applies to.
            this.nameView.setMaxEms(nameMaxEms);
            TextViewBindingAdapter.setText(this.nameView, nameBinding);

            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.headImage,
                    vipLevelBkBinding,
                    0,
                    0,
                    0,
                    false);
            TextViewBindingAdapter.setText(this.expirationView, expirationValueBinding);
            TextViewBindingAdapter.setText(this.rewardScaleView, rewardScaleValueBinding);
            TextViewBindingAdapter.setText(this.rewardView, rewardFormatBinding);
            this.progressBar.setProgress(profressProgress);
            TextViewBindingAdapter.setText(this.vitalityView, vitalityValueBinding);
        }
        // The clickLayout handler is rebound on a click-command change (0x1) or an invalidation
        // (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.onClickCommand(this.clickLayout, clickCommandValue, false);
        }
    }
}
