/*
 * Binds the early clock screen's views to an EarlyClockVM, a selected-tab color value and an
 * optional left command, and tracks with one long of dirty bits which parts must be redrawn.
 * Setters and observable-field callbacks OR bits into mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings takes and clears those bits, reads the view model's observable
 * fields, registers them in slots 0 to 4, derives texts, drawables and flags, and writes only the
 * view groups whose bits were set. The constructor must resolve the view array and then call
 * invalidateAll, whose 0x100 bit forces every group on the first pass. Toolbar navigation clicks
 * come back through _internalCallbackOnClick.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.binding.command.CommonToolbarBinding;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.LastSceneInfo;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.widgets.ShadowViewCard;
import com.galrabex.play.ui.early_clock.vm.EarlyClockVM;

public class EarlyClockBinding extends EarlyClockBindingBase implements ClickCallbackFactory.ClickListener
{

	/**
	 * No layouts are included, so mapBindings gets no include table.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts	sIncludes	= null;
	/**
	 * Maps the IDs of views that have no bound expressions to their slots (29 to 43) in the
	 * 44-entry array built by mapBindings; slots 0 to 28 hold the tagged, bound views.
	 */
	@Nullable
	public static final SparseIntArray						sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ab_head, 29);
		sViewsWithIds.put(R.id.cl_top, 30);
		sViewsWithIds.put(R.id.view, 31);
		sViewsWithIds.put(R.id.tv_unit, 32);
		sViewsWithIds.put(R.id.line, 33);
		sViewsWithIds.put(R.id.v_content, 34);
		sViewsWithIds.put(R.id.tv_status, 35);
		sViewsWithIds.put(R.id.tv_today_punch_the_clock, 36);
		sViewsWithIds.put(R.id.tv_cumulative_punch_the_clock, 37);
		sViewsWithIds.put(R.id.tv_money_desc, 38);
		sViewsWithIds.put(R.id.fl_content, 39);
		sViewsWithIds.put(R.id.nv_content, 40);
		sViewsWithIds.put(R.id.tv_award_desc, 41);
		sViewsWithIds.put(R.id.rv_most, 42);
		sViewsWithIds.put(R.id.iv_list_title, 43);
	}

	@NonNull
	public final TextView										tvSignUp;
	@NonNull
	public final ImageView										ivCrown;
	@NonNull
	public final ImageView										ivDone;
	@NonNull
	public final ImageView										ivTint;
	@NonNull
	public final TextView										tvSuccessPeople;
	@NonNull
	public final LinearLayout									llTabLeft;
	@NonNull
	public final TextView										tvTabFirst;
	@NonNull
	public final TextView										tvTabSecond;
	@NonNull
	public final TextView										tvTabThird;
	@NonNull
	public final TextView										tvTotalSignUp;
	@NonNull
	public final ImageView										ivArrow;
	@NonNull
	public final TextView										tvHasStarted;
	@Nullable
	public final View.OnClickListener							mClickListener;

	/**
	 * Bit map: 0x1 tab field, 0x2 title field, 0x4 user info, 0x8 scene info and 0x10 last scene
	 * match observable slots 0 to 4; 0x20 selected tab variable, 0x40 view model, 0x80 left
	 * command and 0x100 full invalidate. Higher bits are only set inside executeBindings to record
	 * which branch a value took. The value starts at -1 (every bit) until the constructor's
	 * invalidateAll replaces it with 0x100.
	 */
	public long													mDirtyFlags	= -1L;

	public EarlyClockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Walks the root's view tree once and collects its views into a 44-slot array, which the
		// three-argument constructor then casts to the typed fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
	}
	public EarlyClockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 5 passed to the base class is the number of observable-field slots that
		// updateRegistration uses (0 to 4), and it must match the cases in onFieldChange. Each
		// array index must match the slot the layout and sViewsWithIds assign to that view, or the
		// casts fail.
		super(bindingComponent, root, 5, (AppBarLayout)bindings[29], (CoordinatorLayout)bindings[0], (ConstraintLayout)bindings[14],
				(ConstraintLayout)bindings[30], (CardView)bindings[39], (ImageView)bindings[7], (ImageView)bindings[15],
				(ImageView)bindings[43], (ImageView)bindings[3], (Guideline)bindings[33], (Toolbar)bindings[18], (NestedScrollView)bindings[40],
				(RecyclerView)bindings[42], (ShadowViewCard)bindings[9], (TextView)bindings[22], (TextView)bindings[41], (TextView)bindings[17],
				(TextView)bindings[37], (TextView)bindings[16], (TextView)bindings[24], (TextView)bindings[21], (TextView)bindings[4],
				(TextView)bindings[38], (TextView)bindings[2], (TextView)bindings[10], (TextView)bindings[35], (TextView)bindings[1],
				(TextView)bindings[20], (TextView)bindings[36], (TextView)bindings[32], (View)bindings[34], (View)bindings[31]);
		// Bound views carry a binding tag from layout inflation; clearing it here marks them as
		// taken so they are not matched twice.
		this.clRoot.setTag(null);
		this.clSignInfo.setTag(null);
		this.ivStatus.setTag(null);
		this.ivHead.setTag(null);
		this.ivRecord.setTag(null);
		this.toolbar.setTag(null);
		// Views that only this class declares are cast and cleared here; the shared ones above
		// live in EarlyClockBindingBase.
		this.tvSignUp = (TextView)bindings[11];
		this.tvSignUp.setTag(null);
		this.ivCrown = (ImageView)bindings[12];
		this.ivCrown.setTag(null);
		this.ivDone = (ImageView)bindings[13];
		this.ivDone.setTag(null);
		this.ivTint = (ImageView)bindings[19];
		this.ivTint.setTag(null);
		this.tvSuccessPeople = (TextView)bindings[23];
		this.tvSuccessPeople.setTag(null);
		this.llTabLeft = (LinearLayout)bindings[25];
		this.llTabLeft.setTag(null);
		this.tvTabFirst = (TextView)bindings[26];
		this.tvTabFirst.setTag(null);
		this.tvTabSecond = (TextView)bindings[27];
		this.tvTabSecond.setTag(null);
		this.tvTabThird = (TextView)bindings[28];
		this.tvTabThird.setTag(null);
		this.tvTotalSignUp = (TextView)bindings[5];
		this.tvTotalSignUp.setTag(null);
		this.ivArrow = (ImageView)bindings[6];
		this.ivArrow.setTag(null);
		this.tvHasStarted = (TextView)bindings[8];
		this.tvHasStarted.setTag(null);
		this.cardSignUp.setTag(null);
		this.tvLastTotalMoney.setTag(null);
		this.tvUserTotalBring.setTag(null);
		this.tvWinDays.setTag(null);
		this.tvFailPeople.setTag(null);
		this.tvLeftAction.setTag(null);
		this.tvTotalMoney.setTag(null);
		this.tvScene.setTag(null);
		this.tvSignButton.setTag(null);
		this.tvClockTitle.setTag(null);
		this.tvClockText.setTag(null);
		// Links the root view to this binding so the binding can be found again from the inflated
		// layout.
		this.setRootTag(root);
		// A single listener whose clicks are routed to _internalCallbackOnClick with source id 1;
		// it is attached to the toolbar's navigation button during the first full bind.
		this.mClickListener = new ClickCallbackFactory(this, 1);
		// Sets only the 0x100 bit and requests a rebind, so the first executeBindings pass takes
		// every branch, including the one-time toolbar setup.
		this.invalidateAll();
	}
	/**
	 * Handles toolbar navigation clicks and ignores sourceId, since only one callback id is
	 * created. mLeftCommand is read when the click happens rather than during executeBindings, so
	 * a command set after binding takes effect on the next click.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
	{
		BindingConsumer leftCommand = this.mLeftCommand;
		boolean helper = leftCommand != null;
		if (helper)
		{
			leftCommand.call(callbackArg_0);
		}
		else
		{
			// Without a custom left command the toolbar falls back to the shared back action
			BindingConsumer<View> backCommand = CommonToolbarBinding.backCommand;
			// If neither the left command nor the shared back command is set, the click does
			// nothing.
			helper = backCommand != null;
			if (helper)
			{
				backCommand.call(callbackArg_0);
			}
		}
	}
	/**
	 * The Integer stored here is used in executeBindings as a tint color value for ivTint, with
	 * null meaning the white color resource.
	 */
	@Override
	public void setSelectedTab(@Nullable Integer SelectedTab)
	{
		this.mSelectedTab = SelectedTab;
		synchronized (this)
		{
			// Bit 0x20 lets executeBindings recompute only the tint; together with 0x100 it forms
			// the 0x120 mask.
			this.mDirtyFlags |= 32L;
		}
		// 118 is the variable id that setVariable also routes to this setter, so observers of this
		// binding see the change.
		this.notifyPropertyChanged(118);
		super.requestRebind();
	}
	/**
	 * A new view model affects every group, because every mask checked in executeBindings except
	 * the tint mask includes 0x40.
	 */
	@Override
	public void setViewModel(@Nullable EarlyClockVM ViewModel)
	{
		this.mViewModel = ViewModel;
		synchronized (this)
		{
			// Bit 0x40 makes the next pass re-read all five observable fields and the five click
			// commands from the new view model, including null, which resets them.
			this.mDirtyFlags |= 64L;
		}
		this.notifyPropertyChanged(132);
		super.requestRebind();
	}
	/**
	 * localFieldId is the slot given to updateRegistration in executeBindings: 0 selected tab, 1
	 * title, 2 user info, 3 scene info, 4 last scene. Returning true lets the base class schedule
	 * a rebind; false ignores the event.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return onTabChange((ObservableField<Integer>)object, fieldId);
			case 1:
				return onClockTextChange((ObservableField<String>)object, fieldId);
			case 2:
				return onUserInfoChange((ObservableField<UserInfo>)object, fieldId);
			case 3:
				return onSceneInfoChange((ObservableField<SceneInfo>)object, fieldId);
			case 4:
				return onLastSceneChange((ObservableField<LastSceneInfo>)object, fieldId);
		}
		// An unknown slot causes no rebind.
		return false;
	}
	/**
	 * fieldId 0 signals that the whole observable value was replaced; any other property id is
	 * ignored. The same shape repeats in the four handlers below, each with its own bit.
	 */
	public final boolean onLastSceneChange(ObservableField<LastSceneInfo> LastScene, int fieldId)
	{
		switch (fieldId)
		{
			case 0:
			{
				synchronized (this)
				{
					// Bit 0x10 selects the last-scene texts (mask 0x150) on the next pass.
					this.mDirtyFlags |= 16L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onSceneInfoChange(ObservableField<SceneInfo> SceneInfo, int fieldId)
	{
		switch (fieldId)
		{
			case 0:
			{
				synchronized (this)
				{
					// Bit 0x8 reaches the 0x148 scene group, which drives most of the sign-up
					// card, the sign button text and the scene title.
					this.mDirtyFlags |= 8L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onTabChange(ObservableField<Integer> TabSelect, int fieldId)
	{
		switch (fieldId)
		{
			case 0:
			{
				synchronized (this)
				{
					// Bit 0x1 reaches the 0x141 tab group: backgrounds and selected states of the
					// three tabs.
					this.mDirtyFlags |= 1L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onClockTextChange(ObservableField<String> ClockText, int fieldId)
	{
		switch (fieldId)
		{
			case 0:
			{
				synchronized (this)
				{
					// Bit 0x2 refreshes only tvClockText through mask 0x142.
					this.mDirtyFlags |= 2L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onUserInfoChange(ObservableField<UserInfo> UserInfo, int fieldId)
	{
		switch (fieldId)
		{
			case 0:
			{
				synchronized (this)
				{
					// Bit 0x4 reloads only the circular head image through mask 0x144.
					this.mDirtyFlags |= 4L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs in three stages: compute values for each dirty group, resolve the sign button and scene
	 * texts whose choices depend on branch bits added during the first stage, then write each view
	 * group whose mask is still set. Each mask ORs its own source bits with 0x40 and 0x100, so a
	 * new view model or a full invalidate refreshes every group.
	 */
	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		// Taking and clearing the bits under the lock means a change that arrives during this pass
		// sets fresh bits and triggers another pass, instead of being lost.
		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Variables are copied to locals once so the whole pass works on one consistent snapshot.
		Integer SelectedTab = this.mSelectedTab;
		EarlyClockVM ViewModel = this.mViewModel;
		// 0x120 is the selected-tab variable bit plus the full-invalidate bit.
		long selectedTabFlags = dirtyFlags & 0x120L;
		boolean selectedTabIsNull;
		if (selectedTabFlags != 0L)
		{
			selectedTabIsNull = SelectedTab == null;
			if (selectedTabFlags != 0L)
			{
				// 0x400 or 0x200 records whether the tint comes from the white resource or from
				// the Integer itself.
				dirtyFlags |= selectedTabIsNull ? 0x400L : 0x200L;
			}
		}
		else
		{
			selectedTabIsNull = false;
		}
		boolean stateNonZero;
		boolean stateIsTwo;
		int SignWidth;
		SceneInfo SceneInfoValue;
		Drawable drawable_1;
		boolean tabIsOne;
		String ClockText;
		boolean stateIsZero;
		String Title;
		String AccountMoney;
		boolean upUserStateIsOne;
		BindingCommand OnRecordClick;
		boolean tabIsZero;
		boolean tabIsTwo;
		String HeadPic;
		String FailPeople;
		boolean sceneInfoNotNull;
		boolean sceneInfoIsNull;
		String AccountMoneyUser;
		String WinDays;
		boolean stateNotTwo;
		BindingCommand LeftClick;
		String SuccessPeople;
		Drawable drawable_0;
		String TotalSignUp;
		String TotalMoney;
		ObservableField<SceneInfo> SceneInfoField;
		int UserState;
		BindingCommand OnNavClick;
		BindingCommand OnSignClick;
		BindingCommand OnTabClick;

		// 0x15f covers the view model, all five field bits and full invalidate; if none is set,
		// every derived value takes its default in the else branch and only the tint can change.
		if ((dirtyFlags & 0x15fL) != 0L)
		{
			// The five commands are read only when the view model itself changed or on a full
			// bind, because they are plain fields and not observables.
			if ((dirtyFlags & 0x140L) != 0L && ViewModel != null)
			{
				OnSignClick = ViewModel.clockCommand;
				OnTabClick = ViewModel.tabCommand;
				LeftClick = ViewModel.leftClickCommand;
				OnRecordClick = ViewModel.myRecordCommand;
				OnNavClick = ViewModel.closeCommand;
			}
			else
			{
				OnNavClick = null;
				OnSignClick = null;
				OnTabClick = null;
				OnRecordClick = null;
				LeftClick = null;
			}
			// Tab group: SelectList is the unboxed tab index, where a null view model, a null
			// field or a null value all give 0, so the first tab counts as selected.
			long tabFlags = dirtyFlags & 0x141L;
			if (tabFlags != 0L)
			{
				ObservableField<Integer> TabSelect;
				if (ViewModel != null)
				{
					TabSelect = ViewModel.selectedTab;
				}
				else
				{
					TabSelect = null;
				}
				// Registering slot 0 on the current field, or on null, moves the change listener
				// to the field of the current view model, so later set calls reach onTabChange.
				updateRegistration(0, TabSelect);
				int SelectList = ViewDataBinding.safeUnbox(TabSelect != null ? TabSelect.get() : null);

				tabIsTwo = SelectList == 2;
				tabIsOne = SelectList == 1;
				tabIsZero = SelectList == 0;

				if (tabFlags != 0L)
				{
					// These bits only record which branch each flag took; the drawables below are
					// chosen from the booleans directly.
					dirtyFlags |= tabIsOne ? 0x100000L : 0x80000L;
				}
				if ((dirtyFlags & 0x141L) != 0L)
				{
					dirtyFlags |= tabIsZero ? 0x10000L : 0x8000L;
				}
				// Example: tab index 1 gives llTabLeft the f6f6f6 top-corner shape, and indexes 0
				// or 2 give it the e9e9e9 shape.
				if (tabIsOne)
				{
					drawable_0 = AppCompatResources.getDrawable(llTabLeft.getContext(), R.drawable.shape_corner_f6f6f6_top_10dp);
				}
				else
				{
					drawable_0 = AppCompatResources.getDrawable(llTabLeft.getContext(), R.drawable.shape_corner_e9e9e9_top_10dp);
				}
				// Only index 0 gives tvTabSecond the left selector; indexes 1 and 2 give it the
				// right one.
				if (tabIsZero)
				{
					drawable_1 = AppCompatResources.getDrawable(tvTabSecond.getContext(), R.drawable.selector_tab_early_left);
				}
				else
				{
					drawable_1 = AppCompatResources.getDrawable(tvTabSecond.getContext(), R.drawable.selector_tab_early_right);
				}
			}
			else
			{
				tabIsZero = false;
				tabIsTwo = false;
				drawable_0 = null;
				drawable_1 = null;
				tabIsOne = false;
			}
			if ((dirtyFlags & 0x142L) != 0L)
			{
				ObservableField<String> ClockTextField;
				if (ViewModel != null)
				{
					ClockTextField = ViewModel.title;
				}
				else
				{
					ClockTextField = null;
				}
				// Slot 1 watches the view model's title field, whose value is shown in
				// tvClockText.
				updateRegistration(1, ClockTextField);
				ClockText = ClockTextField != null ? ClockTextField.get() : null;
			}
			else
			{
				ClockText = null;
			}
			// Only the head picture URL is taken from the user info; a null field or null user
			// gives a null URL.
			if ((dirtyFlags & 0x144L) != 0L)
			{
				ObservableField<UserInfo> UserInfoField;
				if (ViewModel != null)
				{
					UserInfoField = ViewModel.userInfo;
				}
				else
				{
					UserInfoField = null;
				}
				updateRegistration(2, UserInfoField);
				UserInfo UserInfoValue = UserInfoField != null ? UserInfoField.get() : null;
				HeadPic = UserInfoValue != null ? UserInfoValue.getHeadPic() : null;
			}
			else
			{
				HeadPic = null;
			}
			// Scene group: many views depend on SceneInfo, so its values are all derived here and
			// applied together under the same mask.
			long sceneFlags = dirtyFlags & 0x148L;
			if (sceneFlags != 0L)
			{
				if (ViewModel != null)
				{
					SceneInfoField = ViewModel.sceneInfo;
				}
				else
				{
					SceneInfoField = null;
				}
				updateRegistration(3, SceneInfoField);
				SceneInfoValue = SceneInfoField != null ? SceneInfoField.get() : null;
				sceneInfoNotNull = SceneInfoValue != null;
				sceneInfoIsNull = SceneInfoValue == null;

				if (sceneFlags != 0L)
				{
					// 0x4000 or 0x2000 marks whether a SceneInfo is present.
					dirtyFlags |= sceneInfoNotNull ? 0x4000L : 0x2000L;
				}
				if ((dirtyFlags & 0x148L) != 0L)
				{
					// 0x200000 and 0x800000 (scene present) open the per-time text and sign button
					// branches below; 0x400000 and 0x1000000 mark the null case.
					if (sceneInfoIsNull)
					{
						dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
					}
					else
					{
						dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
					}
				}
				int TotalUser;
				String TotalMoneyValue;
				int UpUserState;
				String UseClockTime;
				if (SceneInfoValue != null)
				{
					UserState = SceneInfoValue.getUserState();
					UseClockTime = SceneInfoValue.getChecktime();
					TotalUser = SceneInfoValue.getTotalUser();
					UpUserState = SceneInfoValue.getUpUserstate();
					TotalMoneyValue = SceneInfoValue.getTotalMoney();
				}
				else
				{
					UserState = 0;
					UpUserState = 0;
					TotalUser = 0;
					UseClockTime = null;
					TotalMoneyValue = null;
				}
				// A missing scene counts as user state 0 here, but SignUpEnabled and the later
				// text rules still test sceneInfoNotNull and sceneInfoIsNull separately.
				stateNotTwo = UserState != 2;
				stateIsTwo = UserState == 2;
				stateIsZero = UserState == 0;
				stateNonZero = UserState != 0;

				// The check time, or null when there is no scene, is formatted into the title
				// string resource; tvTotalSignUp gets the total user count the same way.
				Title = tvClockTitle.getResources().getString(R.string.text_clock_title, UseClockTime);

				TotalSignUp = tvTotalSignUp.getResources().getString(R.string.text_total_sign_up, TotalUser);

				upUserStateIsOne = UpUserState == 1;

				// The raw total money string is passed through StringUtils.formatTosepara before
				// display.
				TotalMoney = StringUtils.formatTosepara(TotalMoneyValue);

				if ((dirtyFlags & 0x148L) != 0L)
				{
					dirtyFlags |= upUserStateIsOne ? 0x40000L : 0x20000L;
				}
				// Margin for clSignInfo: 53 when upUserstate is 1, else 20, and 0 when this group
				// is skipped, in which case the value is never applied.
				SignWidth = upUserStateIsOne ? 53 : 20;
			}
			else
			{
				SceneInfoValue = null;
				TotalSignUp = null;
				TotalMoney = null;
				SignWidth = 0;
				upUserStateIsOne = false;
				SceneInfoField = null;
				sceneInfoNotNull = false;
				sceneInfoIsNull = false;
				stateNotTwo = false;
				stateIsZero = false;
				stateNonZero = false;
				UserState = 0;
				stateIsTwo = false;
				Title = null;
			}
			// Last scene group: with no LastSceneInfo the counts fall back to 0 and the money
			// strings to null, and all five texts are still formatted.
			if ((dirtyFlags & 0x150L) != 0L)
			{
				ObservableField<LastSceneInfo> LastSceneField;
				if (ViewModel != null)
				{
					LastSceneField = ViewModel.lastSceneInfo;
				}
				else
				{
					LastSceneField = null;
				}
				// Slot 4 keeps the listener on the current lastSceneInfo field so replacing its
				// value calls onLastSceneChange.
				updateRegistration(4, LastSceneField);
				LastSceneInfo LastScene = LastSceneField != null ? LastSceneField.get() : null;

				int LastWinUser;
				int UserWinDay;
				int LastLoserUser;
				String UserTotalBring;
				String LastTotalMoney;
				if (LastScene != null)
				{
					LastWinUser = LastScene.getLastWinUser();
					UserWinDay = LastScene.getUserWinDay();
					LastLoserUser = LastScene.getLastLoserUser();
					UserTotalBring = LastScene.getUserTotalBring();
					LastTotalMoney = LastScene.getLastTotalMoney();
				}
				else
				{
					LastTotalMoney = null;
					LastWinUser = 0;
					UserWinDay = 0;
					LastLoserUser = 0;
					UserTotalBring = null;
				}

				// The user's total and the last total both use the text_account_money format, each
				// with its own string.
				SuccessPeople = tvSuccessPeople.getResources().getString(R.string.text_success_people, LastWinUser);
				WinDays = tvWinDays.getResources().getString(R.string.text_day, UserWinDay);
				FailPeople = tvFailPeople.getResources().getString(R.string.text_fail_people, LastLoserUser);
				AccountMoneyUser = tvUserTotalBring.getResources()
						.getString(R.string.text_account_money, UserTotalBring);
				AccountMoney = tvLastTotalMoney.getResources()
						.getString(R.string.text_account_money, LastTotalMoney);
			}
			else
			{
				AccountMoney = null;
				FailPeople = null;
				WinDays = null;
				AccountMoneyUser = null;
				SuccessPeople = null;
			}
		}
		else
		{
			stateNotTwo = false;
			stateIsZero = false;
			Title = null;
			SignWidth = 0;
			HeadPic = null;
			OnRecordClick = null;
			OnSignClick = null;
			TotalMoney = null;
			TotalSignUp = null;
			OnNavClick = null;
			ClockText = null;
			tabIsTwo = false;
			tabIsZero = false;
			drawable_0 = null;
			FailPeople = null;
			SceneInfoField = null;
			WinDays = null;
			AccountMoneyUser = null;
			AccountMoney = null;
			sceneInfoIsNull = false;
			sceneInfoNotNull = false;
			SuccessPeople = null;
			LeftClick = null;
			upUserStateIsOne = false;
			stateNonZero = false;
			UserState = 0;
			stateIsTwo = false;
			OnTabClick = null;
			SceneInfoValue = null;
			drawable_1 = null;
			tabIsOne = false;
		}

		// Used only when 0x120 is set: a null Integer gives the white color resource, otherwise
		// the Integer is used directly as the color.
		int TabSelectColor = (dirtyFlags & 0x120L) != 0L
				? selectedTabIsNull ? ViewDataBinding.getColorFromResource(ivTint, R.color.white) : SelectedTab.intValue() : 0;

		boolean UserStateIsZero;
		String ScenePer;
		// 0xa00000 is set only when the scene group ran and found a SceneInfo, so this second read
		// of the field returns the scene already seen above.
		if ((dirtyFlags & 0xa00000L) != 0L)
		{
			if (ViewModel != null)
			{
				SceneInfoField = ViewModel.sceneInfo;
			}
			// Registering slot 3 again with the same field keeps the existing listener.
			updateRegistration(3, SceneInfoField);
			if (SceneInfoField != null)
			{
				SceneInfoValue = SceneInfoField.get();
			}

			// Example for the sign button: user state 0 leaves 0x800 clear and later picks
			// text_clock_now, while a nonzero state sets 0x800 so the next block picks between the
			// two sign-up texts.
			long buttonFlags = dirtyFlags & 0x800000L;
			if (buttonFlags != 0L)
			{
				if (SceneInfoValue != null)
				{
					UserState = SceneInfoValue.getUserState();
				}
				UserStateIsZero = UserState == 0;

				if (buttonFlags != 0L)
				{
					dirtyFlags |= UserStateIsZero ? 0x1000L : 0x800L;
				}
			}
			else
			{
				UserStateIsZero = false;
			}
			// With a scene, tvScene shows the per-time value formatted into text_scene; without
			// one, the block below replaces it with text_no_scene.
			if ((dirtyFlags & 0x200000L) != 0L)
			{
				String PerTime;
				if (SceneInfoValue != null)
				{
					PerTime = SceneInfoValue.getPerTime();
				}
				else
				{
					PerTime = null;
				}
				ScenePer = tvScene.getResources().getString(R.string.text_scene, PerTime);
			}
			else
			{
				ScenePer = null;
			}
		}
		else
		{
			ScenePer = null;
			UserStateIsZero = false;
		}
		// The sign-up controls are enabled only when a SceneInfo is present and its user state is
		// not 2.
		long sceneEnableFlags = dirtyFlags & 0x148L;
		boolean SignUpEnabled;
		if (sceneEnableFlags != 0L)
		{
			SignUpEnabled = sceneInfoNotNull ? stateNotTwo : false;
		}
		else
		{
			SignUpEnabled = false;
		}
		// This test and the sign button rules below run after the first stage, so the null-scene
		// text overrides whatever the earlier branches produced.
		if (sceneEnableFlags != 0L)
		{
			if (sceneInfoIsNull)
			{
				ScenePer = tvScene.getResources().getString(R.string.text_no_scene);
			}
		}
		else
		{
			ScenePer = null;
		}
		// Reached only for a present scene with nonzero user state: state 1 gives
		// text_sign_up_now, and any other state, such as 2, gives text_have_sign_up.
		long signUpTextFlags = dirtyFlags & 0x800L;
		String SignUpNow;
		if (signUpTextFlags != 0L)
		{
			boolean isState1 = UserState == 1;

			if (signUpTextFlags != 0L)
			{
				dirtyFlags |= isState1 ? 0x4000000L : 0x2000000L;
			}

			SignUpNow = isState1
					? tvSignButton.getResources().getString(R.string.text_sign_up_now)
					: tvSignButton.getResources().getString(R.string.text_have_sign_up);
		}
		else
		{
			SignUpNow = null;
		}
		// When no SceneInfo was found this clears the text, and the next block then sets
		// text_can_not_join.
		if ((dirtyFlags & 0x800000L) != 0L)
		{
			if (UserStateIsZero)
			{
				SignUpNow = tvSignButton.getResources().getString(R.string.text_clock_now);
			}
		}
		else
		{
			SignUpNow = null;
		}
		// Final sign button text: state 0 gives text_clock_now, state 1 text_sign_up_now, other
		// states text_have_sign_up, and no scene text_can_not_join.
		long sceneBindFlags = dirtyFlags & 0x148L;
		if (sceneBindFlags != 0L)
		{
			if (sceneInfoIsNull)
			{
				SignUpNow = tvSignButton.getResources().getString(R.string.text_can_not_join);
			}
		}
		else
		{
			SignUpNow = null;
		}
		// 0x100 is set only by invalidateAll(), so the static toolbar setup runs once per full rebind
		if ((dirtyFlags & 0x100L) != 0L)
		{
			ToolbarAdapter.setStatusBarDarkMode(clRoot, Boolean.FALSE);
			ToolbarAdapter.setIcon(toolbar, null);
			ToolbarAdapter.onNavigationClick(toolbar, this.mClickListener);
			ToolbarAdapter.setStatusBarHeight(toolbar, true);
		}
		if (sceneBindFlags != 0L)
		{
			// The booleans computed in the scene group are passed to the ViewAdapter visibility
			// helpers: status and done follow state 0, crown and arrow a nonzero state, tvSignUp
			// state 2, tvHasStarted upUserstate 1, and the card any state other than 2.
			ViewAdapter.setMargin(clSignInfo, SignWidth);
			ViewAdapter.visibleInvisible(ivStatus, stateIsZero);
			tvSignUp.setEnabled(SignUpEnabled);
			ViewAdapter.isVisible(tvSignUp, stateIsTwo);
			ViewAdapter.isVisible(ivCrown, stateNonZero);
			ViewAdapter.isVisible(ivDone, stateIsZero);
			TextViewBindingAdapter.setText(tvTotalSignUp, TotalSignUp);
			ViewAdapter.isVisible(ivArrow, stateNonZero);
			ViewAdapter.isVisible(tvHasStarted, upUserStateIsOne);
			ViewAdapter.visibleInvisible(cardSignUp, stateNotTwo);
			TextViewBindingAdapter.setText(tvTotalMoney, TotalMoney);
			TextViewBindingAdapter.setText(tvScene, ScenePer);
			tvSignButton.setEnabled(SignUpEnabled);
			TextViewBindingAdapter.setText(tvSignButton, SignUpNow);
			TextViewBindingAdapter.setText(tvClockTitle, Title);
		}
		if ((dirtyFlags & 0x144L) != 0L)
		{
			// Uses the image helper's ViewAdapter, which shares its simple name with the view
			// helper imported above, so the full name is needed.
			com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setCircleImageUri(ivHead, HeadPic, 0);
		}
		if ((dirtyFlags & 0x140L) != 0L)
		{
			// Commands are attached only when the view model changed or on a full bind; a null
			// view model passes null commands.
			ViewAdapter.onClickCommand(ivRecord, OnRecordClick, false);
			ViewAdapter.onClickCommand(tvSignUp, OnSignClick, false);
			ViewAdapter.onClickCommand(ivTint, OnNavClick, false);
			// All three tabs share OnTabClick and differ only in the argument 0, 1 or 2 they pass,
			// which is the index the tab group reads back from selectedTab.
			ViewAdapter.onClickCommand(tvTabFirst, OnTabClick, 0);
			ViewAdapter.onClickCommand(tvTabSecond, OnTabClick, 1);
			ViewAdapter.onClickCommand(tvTabThird, OnTabClick, 2);
			ViewAdapter.onClickCommand(tvLeftAction, LeftClick, false);
			ViewAdapter.onClickCommand(tvSignButton, OnSignClick, false);
		}
		if ((dirtyFlags & 0x120L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21)
		{
			// setImageTintList needs API 21, so older builds skip the tint here.
			ivTint.setImageTintList(Converters.convertColorToColorStateList(TabSelectColor));
		}
		if ((dirtyFlags & 0x150L) != 0L)
		{
			// These five texts are applied as one group because one LastSceneInfo change
			// recomputes all of them.
			TextViewBindingAdapter.setText(tvSuccessPeople, SuccessPeople);
			TextViewBindingAdapter.setText(tvLastTotalMoney, AccountMoney);
			TextViewBindingAdapter.setText(tvUserTotalBring, AccountMoneyUser);
			TextViewBindingAdapter.setText(tvWinDays, WinDays);
			TextViewBindingAdapter.setText(tvFailPeople, FailPeople);
		}
		if ((dirtyFlags & 0x141L) != 0L)
		{
			// Backgrounds and selected states are written together so the three tabs always
			// reflect the same index.
			ViewBindingAdapter.setBackground(llTabLeft, drawable_0);
			tvTabFirst.setSelected(tabIsZero);
			ViewBindingAdapter.setBackground(tvTabSecond, drawable_1);
			tvTabSecond.setSelected(tabIsOne);
			tvTabThird.setSelected(tabIsTwo);
		}
		if ((dirtyFlags & 0x142L) != 0L)
		{
			TextViewBindingAdapter.setText(tvClockText, ClockText);
		}
	}

	/**
	 * Reports true while any dirty bit set by a setter, a field callback or invalidateAll has not
	 * yet been consumed by executeBindings.
	 */
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L)
			{
				return true;
			}
			return false;
		}
	}

	/**
	 * Replaces, rather than ORs, the pending bits with 0x100, which every group mask includes, so
	 * the next pass recomputes everything.
	 */
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 256L;
		}
		requestRebind();
	}

	/**
	 * Sets the tint at once without touching the dirty bits; a later pass with 0x120 set
	 * overwrites it with the selected-tab color.
	 */
	@Override
	public void setTintColor(int color)
	{
		this.ivTint.setImageTintList(Converters.convertColorToColorStateList(color));
	}

	/**
	 * mLeftCommand is read only at click time in _internalCallbackOnClick, so the 0x80 bit set
	 * here does not match any group in executeBindings.
	 */
	public void setLeftCommand(@Nullable BindingConsumer LeftCommand)
	{
		this.mLeftCommand = LeftCommand;
		synchronized (this)
		{
			this.mDirtyFlags |= 128L;
		}
		this.notifyPropertyChanged(52);
		super.requestRebind();
	}

	/**
	 * Routes variables set by id to the typed setters, using the same ids those setters pass to
	 * notifyPropertyChanged: 118 selected tab, 132 view model, 52 left command.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object object)
	{
		switch (variableId)
		{
			case 118:
				setSelectedTab((Integer)object);
				break;
			case 132:
				setViewModel((EarlyClockVM)object);
				break;
			case 52:
				setLeftCommand((BindingConsumer)object);
				break;
			// Returning false tells the caller this binding has no variable with that id; the
			// value is ignored.
			default:
				return false;
		}
		return true;
	}
}
