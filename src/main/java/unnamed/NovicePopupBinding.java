/*
 * Data binding for a novice payment popup: each setter stores its variable, marks its dirty bit
 * and requests a rebind, and executeBindings later pushes only the changed values into the views.
 * Bits 1 to 256 belong in turn to userInfo, agreeChecked, confirmCommand, noviceCommand,
 * coinCommand, clockPayConfig, closeCommand, noviceEnabled and sceneInfo; 512 means refresh
 * everything and is part of every mask. setVariable routes the same ids the setters pass to
 * notifyPropertyChanged. The confirm button's enabled state is derived from agreement, the novice
 * switch and whether the user's gold covers the configured price.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.UserInfo;

public class NovicePopupBinding extends BaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps these layout ids to their slots, 10 to 15, in the array built by mapBindings.
	 */
	@Nullable
	public static final SparseIntArray viewIdValues = new SparseIntArray();
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 512.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView coinText;

	static {
		viewIdValues.put(R.id.ll_Content, 10);
		viewIdValues.put(R.id.cl_NoviceItem, 11);
		viewIdValues.put(R.id.tv_NoviceCoinUnit, 12);
		viewIdValues.put(R.id.cb_Agree, 13);
		viewIdValues.put(R.id.cb_Pay, 14);
		viewIdValues.put(R.id.gl_guide, 15);
	}

	public NovicePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 16 is the number of view slots, 0 to 15.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdValues));
	}

	@Override
	public void setCloseCommand(@Nullable BindingCommand closeCommand) {
		this.closeCommand = closeCommand;
		// The bit is set under the lock because executeBindings reads and clears the flags under
		// the same lock.
		synchronized(this) {
			dirtyFlags |= 64;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setClockPayConfig(@Nullable ClockPayConfig clockPayConfig) {
		this.clockPayConfig = clockPayConfig;
		synchronized(this) {
			dirtyFlags |= 32;
		}
		// The id passed here is the same one setVariable dispatches on, 18 for the pay config.
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public void setAgreeChecked(@Nullable Boolean agreeChecked) {
		this.agreeChecked = agreeChecked;
		synchronized(this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
		this.confirmCommand = confirmCommand;
		synchronized(this) {
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(76);
		super.requestRebind();
	}

	@Override
	public void setNoviceCommand(@Nullable BindingCommand noviceCommand) {
		this.noviceCommand = noviceCommand;
		synchronized(this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// Snapshot and clear the flags together, so a setter running during binding marks a bit
		// for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		UserInfo userInfo = this.userInfo;
		Boolean agreeChecked = this.agreeChecked;
		BindingCommand confirmCommand = this.confirmCommand;
		BindingCommand noviceCommand = this.noviceCommand;
		BindingCommand coinCommand = this.coinCommand;
		ClockPayConfig clockPayConfig = this.clockPayConfig;
		BindingCommand closeCommand = this.closeCommand;
		Boolean noviceEnabled = this.noviceEnabled;
		SceneInfo sceneInfo = this.sceneInfo;
		boolean confirmEnabled = true;
		long userFunGold = 0L;
		String remainCoinText = null;
		// 513 is userInfo or a full refresh; a null userInfo shows the remaining-coins text with
		// 0.
		if ((dirtyFlags & 513) != 0) {
			if (userInfo != null) {
				userFunGold = userInfo.getFunGold();
			}
			String userFunGoldText = String.valueOf(userFunGold);
			// Gold is turned into text first and then formatted into the remaining-coins string
			// resource.
			remainCoinText = this.coinText.getResources().getString(R.string.text_remain_num_coin, userFunGoldText);
		}
		boolean agreeCheckedBoolean = false;
		// 675 covers 512, 128, 32, 2 and 1, every input of the confirm state; a null agreeChecked
		// unboxes to false. Local bit 2048 then means agreed and 1024 not agreed.
		if ((dirtyFlags & 675) != 0) {
			agreeCheckedBoolean = ViewDataBinding.safeUnbox(agreeChecked);
			if ((dirtyFlags & 675) != 0) {
				if (agreeCheckedBoolean) {
					dirtyFlags |= 2048;
				} else {
					dirtyFlags |= 1024;
				}
			}
		}
		int fungold = 0;
		String fungoldText = null;
		if ((dirtyFlags & 544) != 0) {
			// A missing config prices the novice item at 0.
			fungold = clockPayConfig != null ? clockPayConfig.getFungold() : 0;
			fungoldText = String.valueOf(fungold);
		}
		String sceneDescription = null;
		if ((dirtyFlags & 768) != 0) {
			String perTime = sceneInfo != null ? sceneInfo.getPerTime() : null;
			// perTime may be null when sceneInfo is missing; it is still formatted into the title.
			sceneDescription = titleText.getResources().getString(R.string.text_pop_novice_scene_des, perTime);
		}
		boolean noviceEnabledBoolean = false;
		// The novice switch is read only when not agreed: local bit 8192 means enabled, 4096
		// disabled.
		if ((dirtyFlags & 1024) != 0) {
			noviceEnabledBoolean = ViewDataBinding.safeUnbox(noviceEnabled);
			if ((dirtyFlags & 1024) != 0) {
				if (noviceEnabledBoolean) {
					dirtyFlags |= 8192;
				} else {
					dirtyFlags |= 4096;
				}
			}
		}
		// the user has at least as much gold as the payment needs
		boolean canPay = (dirtyFlags & 8192) != 0
				&& (userInfo != null ? userInfo.getFunGold() : userFunGold)
				>= (clockPayConfig != null ? clockPayConfig.getFungold() : fungold);
		// canPay survives only when not agreed and novice is enabled: not agreed, enabled, gold 50
		// and price 30 gives true, while gold 20 gives false.
		if ((dirtyFlags & 1024) == 0 || !noviceEnabledBoolean) {
			canPay = false;
		}
		// Agreeing keeps confirm enabled regardless of gold; otherwise it is enabled only when
		// canPay holds.
		if ((dirtyFlags & 675) != 0) {
			if (!agreeCheckedBoolean) {
				confirmEnabled = canPay;
			}
		} else {
			confirmEnabled = false;
		}
		if ((dirtyFlags & 514) != 0) {
			ViewAdapter.isVisible(agreeText, agreeChecked);
			ViewAdapter.isVisible(agreeImage, agreeChecked);
		}
		if ((dirtyFlags & 576) != 0) {
			// Each command is rebound only when its own bit or 512 is set, here 576 for
			// closeCommand.
			ViewAdapter.onClickCommand(iconImage, closeCommand, false);
		}
		if ((dirtyFlags & 768) != 0) {
			TextViewBindingAdapter.setText(titleText, sceneDescription);
		}
		if ((dirtyFlags & 513) != 0) {
			// Text is set only when its mask is dirty, so unchanged views keep their content.
			TextViewBindingAdapter.setText(coinText, remainCoinText);
		}
		if ((dirtyFlags & 528) != 0) {
			ViewAdapter.onClickCommand(coinButton, coinCommand, false);
		}
		if ((dirtyFlags & 544) != 0) {
			TextViewBindingAdapter.setText(noviceCoinText, fungoldText);
		}
		if ((dirtyFlags & 675) != 0) {
			this.confirmButton.setEnabled(confirmEnabled);
		}
		if ((dirtyFlags & 516) != 0) {
			ViewAdapter.onClickCommand(confirmButton, confirmCommand, false);
		}
		if ((dirtyFlags & 520) != 0) {
			ViewAdapter.onClickCommand(noviceButton, noviceCommand, false);
		}
	}

	@Override
	public void setCoinCommand(@Nullable BindingCommand coinCommand) {
		this.coinCommand = coinCommand;
		synchronized(this) {
			dirtyFlags |= 16;
		}
		notifyPropertyChanged(96);
		super.requestRebind();
	}

	@Override
	public void setSceneInfo(@Nullable SceneInfo sceneInfo) {
		this.sceneInfo = sceneInfo;
		synchronized(this) {
			dirtyFlags |= 256;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}

	@Override
	public void setNoviceEnabled(@Nullable Boolean noviceEnabled) {
		this.noviceEnabled = noviceEnabled;
		synchronized(this) {
			dirtyFlags |= 128;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit, including the initial -1, counts as pending.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setUserInfo(@Nullable UserInfo userInfo) {
		this.userInfo = userInfo;
		synchronized(this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(125);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment, not OR: earlier bits are replaced by 512, which every mask includes.
			dirtyFlags = 512;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Unknown ids return false; a value of the wrong type throws ClassCastException.
		boolean variableSet = false;
		if (125 == variableId) {
			variableSet = true;
			setUserInfo((UserInfo) variable);
		}
		else if (36 == variableId) {
			variableSet = true;
			setAgreeChecked((Boolean) variable);
		}
		else if (76 == variableId) {
			variableSet = true;
			setConfirmCommand((BindingCommand) variable);
		}
		else if (84 == variableId) {
			variableSet = true;
			setNoviceCommand((BindingCommand) variable);
		}
		else if (96 == variableId) {
			variableSet = true;
			setCoinCommand((BindingCommand) variable);
		}
		else if (18 == variableId) {
			variableSet = true;
			setClockPayConfig((ClockPayConfig) variable);
		}
		else if (16 == variableId) {
			variableSet = true;
			setCloseCommand((BindingCommand) variable);
		}
		else if (100 == variableId) {
			variableSet = true;
			setNoviceEnabled((Boolean) variable);
		}
		else if (98 == variableId) {
			variableSet = true;
			setSceneInfo((SceneInfo) variable);
		}
		return variableSet;
	}

	public NovicePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			,(CheckBox) bindings[13]
			,(CheckBox) bindings[14]
			,(ConstraintLayout) bindings[11]
			,(Guideline) bindings[15]
			,(TextView) bindings[1]
			,(ImageView) bindings[9]
			,(LinearLayout) bindings[10]
			,(TextView) bindings[5]
			,(TextView) bindings[4]
			,(TextView) bindings[12]
			,(TextView) bindings[8]
			,(TextView) bindings[6]
			);
		// Clears each bound view's tag once it has been mapped.
		this.agreeText.setTag(null);
		this.agreeImage.setTag(null);
		// Slots 0, 2, 3 and 7 are held in this class; the other slots go to the base class.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconImage = (ImageView) bindings[2];
		this.iconImage.setTag(null);
		this.titleText = (TextView) bindings[3];
		this.titleText.setTag(null);
		this.coinText = (TextView) bindings[7];
		this.coinText.setTag(null);
		this.coinButton.setTag(null);
		this.noviceCoinText.setTag(null);
		this.confirmButton.setTag(null);
		this.noviceButton.setTag(null);
		setRootTag(root);
		// Schedules the first full binding with flag 512.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so field changes never trigger a rebind.
		return false;
	}

}
