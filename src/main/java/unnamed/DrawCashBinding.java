/*
 * Binds a layout showing a coin balance, a payout account status and two payout tabs to a
 * DrawCashVM and a toolbar menu listener. Setters and observable-field callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the view model's observable fields and pushes values only into the views whose bits
 * are set. An included toolbar binding is fed title, menu and styling, is invalidated together
 * with this binding and runs its own pending work at the end of each pass.
 */
package unnamed;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.AliPayAccount;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.widgets.DrawableCenterTextView;
import com.galrabex.play.ui.user.vm.DrawCashVM;

public class DrawCashBinding extends BaseDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;

    /**
     * Bit set of pending work: 1 account, 2 tab index, 4 title, 8 user info, 16 default pay type,
     * 32 draw mode, 64 view model, 128 menu listener, 256 full refresh. Higher bits are only added
     * inside executeBindings. It starts as all ones, but the constructor's invalidateAll replaces
     * it with 256.
     */
    public long mDirtyFlags = -1L;

    public DrawCashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into 21 slots: slot 13 holds the included toolbar binding, slots
        // 14 to 20 are found through sViewsWithIds, and the rest come from tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public DrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands 17 of the slots to the base class as its view fields; the slot indexes must match
        // the layout's tag numbering, or a cast fails or two views are swapped.
        super(bindingComponent, root, 6, (Button) bindings[12], (ConstraintLayout) bindings[19], (ImageView) bindings[15], (ImageView) bindings[9], (LinearLayout) bindings[20], (ConstraintLayout) bindings[6], (RecyclerView) bindings[17], (DrawableCenterTextView) bindings[3], (DrawableCenterTextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[14], (DrawableCenterTextView) bindings[4]);
        // The tags were only needed to find these views during mapping, so they are cleared and
        // the views carry no leftover tag.
        this.btnEvent.setTag(null);
        this.ivChangeAccount.setTag(null);
        this.clAccount.setTag(null);
        this.mboundView0 = (LayoutToolbarBinding) bindings[13];
        // Registers the toolbar as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tabWx.setTag(null);
        this.tabWxIndicator.setTag(null);
        this.tvChangeAccount.setTag(null);
        this.tvAccountStatus.setTag(null);
        this.tvConverted.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tabCash.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    static {
        // 21 matches the slot count given to mapBindings; only the root, slot 0, has an include,
        // and it is placed in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{13}, new int[]{R.layout.layout_toolbar});
        // Views that have an id but no binding tag are looked up by id and put into slots 14 to
        // 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_DrawCashMyCoinDes, 14);
        sViewsWithIds.put(R.id.iv_qu, 15);
        sViewsWithIds.put(R.id.tv_DrawCashAmountNormal, 16);
        sViewsWithIds.put(R.id.rv_DrawCashTab, 17);
        sViewsWithIds.put(R.id.tv_DrawCashAccountDes, 18);
        sViewsWithIds.put(R.id.cl_payType, 19);
        sViewsWithIds.put(R.id.ll_BottomTab, 20);
    }

    @Override
    public void setOnMenuItemClickListener(@Nullable Toolbar.OnMenuItemClickListener listener) {
        this.mMenuListener = listener;
        synchronized (this) {
            // Bit 128 selects only the toolbar menu update in executeBindings; id 74 is the same
            // id that setVariable routes here.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DrawCashVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 makes executeBindings reread every view-model field and reattach every click
            // command.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole field value, sets the bit and returns true; any other
     * id returns false, so no rebind follows.
     */
    public final boolean onAccountChanged(ObservableField<AliPayAccount> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onCheckedChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * onFieldChange routes slot 1, the tab index field, here, and bit 2 drives the tab selection
     * and account status updates.
     */
    public final boolean onColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onTypeChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onUserInfoChanged(ObservableField<UserInfo> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {

        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DrawCashVM vm = mViewModel;
        Toolbar.OnMenuItemClickListener menu = mMenuListener;
        BindingCommand binCommand;
        boolean accountClickable;
        boolean isWxSelected;
        boolean wxTabVisible;
        Boolean isChecked;
        int tvColor;
        int indicatorInt;
        boolean isbindAccount;
        String tvShow;
        boolean isChang;
        boolean hasUserInfo;
        UserInfo userInfo;
        String title;
        BindingCommand selectWxTabCommand;
        BindingCommand eventCommand;
        BindingCommand tabCash;
        boolean isCashSelected;

        // 0x17f covers bits 1 to 64 plus 256, so when only the menu listener changed none of the
        // view-model reads run.
        if ((dirtyFlags & 0x17fL) != 0L) {
            // Commands are read only when the view model was replaced or a full refresh is
            // pending; a null view model leaves them null, which clears the click handling below.
            if ((dirtyFlags & 0x140L) != 0L && vm != null) {
                tabCash = vm.selectCashTabCommand;
                eventCommand = vm.eventCommand;
                binCommand = vm.bindCommand;
                selectWxTabCommand = vm.selectWxTabCommand;
            } else {
                tabCash = null;
                eventCommand = null;
                selectWxTabCommand = null;
                binCommand = null;
            }
            if ((dirtyFlags & 0x163L) != 0L) {
                ObservableField<AliPayAccount> accountField;
                ObservableField<Integer> tabIndexField;
                ObservableField<Integer> accountTypeField;
                if (vm != null) {
                    accountField = vm.aliPayAccount;
                    tabIndexField = vm.tabIndex;
                    accountTypeField = vm.drawMode;
                } else {
                    tabIndexField = null;
                    accountTypeField = null;
                    accountField = null;
                }
                // Re-registering moves the listener to the field objects now held by the view
                // model; a null field drops the old registration.
                updateRegistration(0, accountField);
                updateRegistration(1, tabIndexField);
                updateRegistration(5, accountTypeField);
                AliPayAccount account = accountField != null ? accountField.get() : null;
                Integer isWxPay = tabIndexField != null ? tabIndexField.get() : null;
                Integer accountType = accountTypeField != null ? accountTypeField.get() : null;
                // Example: a null aliPayAccount value makes the account row unclickable.
                accountClickable = (dirtyFlags & 0x141L) != 0L && account != null;
                // safeUnbox turns a null tab index into 0, so an unset index is treated as the
                // first tab.
                int tabIndex = ViewDataBinding.safeUnbox(isWxPay);
                // All four account-status outputs come from DrawCashShowHelper with the same
                // account, draw mode and tab index.
                isChang = DrawCashShowHelper.getChangeShow(account, accountType, tabIndex);
                tvShow = DrawCashShowHelper.getShowText(account, accountType, tabIndex);
                tvColor = DrawCashShowHelper.getShowColor(account, accountType, tabIndex);
                isbindAccount = DrawCashShowHelper.getBindShow(account, accountType, tabIndex);
                if ((dirtyFlags & 0x142L) != 0L) {
                    // Example: tab index 1 selects tabWx and its indicator and deselects tabCash;
                    // a value other than 0 or 1 deselects all three.
                    isCashSelected = tabIndex == 0;
                    isWxSelected = tabIndex == 1;
                } else {
                    isWxSelected = false;
                    isCashSelected = false;
                }
            } else {
                isWxSelected = false;
                isbindAccount = false;
                isCashSelected = false;
                accountClickable = false;
                isChang = false;
                tvShow = null;
                tvColor = 0;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableField<String> titleField = vm != null ? vm.title : null;
                updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // With user info present, bits 0x400, 0x1000 and 0x10000 are added so that the coin
            // text, converted text and converted visibility are computed below.
            long userInfoFlags = dirtyFlags & 0x148L;
            if (userInfoFlags != 0L) {
                ObservableField<UserInfo> userInfoField = vm != null ? vm.userInfo : null;
                updateRegistration(3, userInfoField);
                userInfo = userInfoField != null ? userInfoField.get() : null;
                hasUserInfo = userInfo != null;
                if (userInfoFlags != 0L) {
                    // marks which user info texts have to be computed below
                    if (hasUserInfo) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L;
                    }
                }
            } else {
                userInfo = null;
                hasUserInfo = false;
            }
            long payTypeFlags = dirtyFlags & 0x150L;
            if (payTypeFlags != 0L) {
                ObservableField<Boolean> payTypeField = vm != null ? vm.defaultPayType : null;
                updateRegistration(4, payTypeField);
                isChecked = payTypeField != null ? payTypeField.get() : null;
                boolean checked = ViewDataBinding.safeUnbox(isChecked);
                if (payTypeFlags != 0L) {
                    dirtyFlags |= checked ? 0x4000L : 0x2000L;
                }
                // Example: defaultPayType true hides tabWx, shows tabWxIndicator and gives tabCash
                // a start margin of 0; false or null shows tabWx, hides the indicator and uses 7.
                wxTabVisible = !checked;
                indicatorInt = checked ? 0 : 7;
            } else {
                indicatorInt = 0;
                isChecked = null;
                wxTabVisible = false;
            }
        } else {
            tvColor = 0;
            isWxSelected = false;
            tvShow = null;
            isbindAccount = false;
            tabCash = null;
            eventCommand = null;
            selectWxTabCommand = null;
            isCashSelected = false;
            title = null;
            userInfo = null;
            accountClickable = false;
            binCommand = null;
            hasUserInfo = false;
            isChang = false;
            indicatorInt = 0;
            isChecked = null;
            wxTabVisible = false;
        }

        // Each value below is computed only when its added bit is set; otherwise it stays null or
        // false.
        long menuFlags = dirtyFlags & 0x180L;
        String tvChangeAccountString = (dirtyFlags & 0x400L) != 0L ? String.valueOf(userInfo != null ? userInfo.getFunGold() : 0L) : null;
        // Example: funGold 120 gives the text "120" and shows tvConverted, while funGold 0 hides
        // it.
        boolean tvConvertedVisible = (dirtyFlags & 0x10000L) != 0L && (userInfo != null ? userInfo.getFunGold() : 0L) > 0L;
        String tvConvertedString = (dirtyFlags & 0x1000L) != 0L && userInfo != null ? userInfo.getFunRMB() : null;
        long userInfoDirty = dirtyFlags & 0x148L;
        String tvCoinCountString;
        if (userInfoDirty != 0L) {
            // Without user info the coin count falls back to "0", and tvConverted gets a fixed
            // resource string and stays hidden.
            tvCoinCountString = hasUserInfo ? tvChangeAccountString : String.valueOf(0);
            if (!hasUserInfo) {
                tvConvertedString = tvConverted.getResources().getString(R.string.coin_converted_money);
            }
            if (!hasUserInfo) {
                tvConvertedVisible = false;
            }
        } else {
            tvConvertedString = null;
            tvCoinCountString = null;
            tvConvertedVisible = false;
        }

        if ((dirtyFlags & 0x140L) != 0L) {
            // When the view model is null these commands are null, which removes earlier click
            // handling.
            ViewAdapter.onClickCommand(this.btnEvent, eventCommand, false);
            ViewAdapter.onClickCommand(this.clAccount, binCommand, false);
            ViewAdapter.onClickCommand(this.tabWx, selectWxTabCommand, false);
            ViewAdapter.onClickCommand(this.tabWxIndicator, selectWxTabCommand, false);
            ViewAdapter.onClickCommand(this.tabCash, tabCash, false);
        }
        if ((dirtyFlags & 0x163L) != 0L) {
            ViewAdapter.isVisible(this.ivChangeAccount, isChang);
            ViewAdapter.isVisible(this.mboundView10, isbindAccount);
            ViewAdapter.isVisible(this.tvChangeAccount, isChang);
            TextViewBindingAdapter.setText(this.tvAccountStatus, tvShow);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setColor(this.tvAccountStatus, tvColor);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            this.clAccount.setClickable(accountClickable);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Fixed toolbar styling runs only on a full refresh (bit 256), since no variable
            // changes it.
            this.mboundView0.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_f6f6f6));
            this.mboundView0.setHideLine(Boolean.TRUE);
            this.mboundView0.setMenuRes(R.menu.draw_cash);
            TextView description = this.mboundView11;
            // The description is an HTML resource formatted with ConfigHelper's contact value; it
            // is read only on a full refresh, so a later change of that value shows only after
            // invalidateAll.
            TextViewBindingAdapter.setText(description,
                    Html.fromHtml(description.getResources().getString(R.string.text_draw_cash_description, ConfigHelper.getContactQQ())));
        }
        if (menuFlags != 0L) {
            this.mboundView0.setOnMenuListener(menu);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            this.tabWx.setSelected(isWxSelected);
            this.tabWxIndicator.setSelected(isWxSelected);
            this.tabCash.setSelected(isCashSelected);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            ViewAdapter.isVisible(this.tabWx, wxTabVisible);
            // safeUnbox makes a null pay type hide the indicator.
            ViewAdapter.isVisible(this.tabWxIndicator, ViewDataBinding.safeUnbox(isChecked));
            ViewAdapter.setMarginStart(this.tabCash, indicatorInt);
        }
        if (userInfoDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvConverted, tvConvertedString);
            ViewAdapter.isVisible(this.tvConverted, tvConvertedVisible);
            TextViewBindingAdapter.setText(this.tvCoinCount, tvCoinCountString);
        }

        // Runs the toolbar's own pending bindings after the values above were pushed into it.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included toolbar has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 256, which every update mask in executeBindings
            // includes, so one pass refreshes every view.
            mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 account, 1 tab index, 2 title, 3
        // user info, 4 default pay type, 5 draw mode; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onAccountChanged((ObservableField<AliPayAccount>) object, fieldId);
            case 1:
                return onColorChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onUserInfoChanged((ObservableField<UserInfo>) object, fieldId);
            case 4:
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onTypeChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings follow the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns false for any id other than the two handled ones, so a caller can tell the
        // variable was not taken.
        if (132 == variableId) {
            setViewModel((DrawCashVM) value);
        } else if (74 == variableId) {
            setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
