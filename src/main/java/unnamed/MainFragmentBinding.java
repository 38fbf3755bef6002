/*
 * Binds a main screen's bottom tab bar to a MainVM and an isLoggedIn flag, using a bitmask of
 * dirty flags so that only what changed is redrawn. Setters and observable-field callbacks OR low
 * bits into dirtyFlags under a lock and request a rebind. executeBindings later snapshots and
 * clears the mask, adds higher marker bits from the current values, and applies only the view
 * updates whose masks intersect it. Bits 0x1 to 0x8 track four observed view-model fields, 0x10
 * the login flag, 0x20 the view model and 0x40 a full invalidation, which every update mask
 * includes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.main.vm.MainVM;

public class MainFragmentBinding extends MainFragmentBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final android.util.SparseIntArray SPARSE_IDS = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots after the tagged views
        // at 0 to 17: flContainer lands at slot 18 and clBottom at 19.
        SPARSE_IDS.put(R.id.flContainer, 18);
        SPARSE_IDS.put(R.id.clBottom, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivHome;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x40. Outside this initializer it is read and written under this
     * object's lock.
     */
    public long dirtyFlags = -1L;

    public MainFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated root and returns a 20-slot array of the views it finds by
        // tag or through SPARSE_IDS, which the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, SPARSE_IDS));
    }
    public MainFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register listeners on,
        // matching registration slots 0 to 3 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.loggedInInactiveView.setTag(null);
        this.loggedInActiveView.setTag(null);
        this.ivFirstTab.setTag(null);
        this.ivThirdTab.setTag(null);
        this.ivFourthTab.setTag(null);
        this.ivSecondTab.setTag(null);
        this.inactiveTabBar.setTag(null);
        // clRoot and ivHome are declared in this class rather than the base, so they are assigned
        // here from slots 0 and 8.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivHome = (android.widget.ImageView) bindings[8];
        this.ivHome.setTag(null);
        this.inactiveFifthTab.setTag(null);
        this.inactiveFirstTab.setTag(null);
        this.firstTabLabel.setTag(null);
        this.inactiveThirdTab.setTag(null);
        this.thirdTabLabel.setTag(null);
        this.inactiveFourthTab.setTag(null);
        this.fourthTabLabel.setTag(null);
        this.inactiveSecondTab.setTag(null);
        this.secondTabLabel.setTag(null);
        // Tags the root with this binding, then marks everything dirty so that the first
        // executeBindings pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits: 0x40 alone is enough because
                // every update mask in executeBindings contains it. It is also the only bit that
                // reloads the home icon.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work, including the lone 0x40 from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter: 72 goes to setIsLoggedIn and 57 to
     * setVm. Any other id returns false and changes nothing, and a value of the wrong type fails
     * with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setVm((com.galrabex.play.ui.main.vm.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galrabex.play.ui.main.vm.MainVM Vm) {
        // The field is written before the lock is taken. Bit 0x20 is in every mask except the
        // home-icon one, so a new view model refreshes all views, click commands and field
        // registrations.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Observers of this binding's vm property hear the change first; requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.isLoggedIn = IsLoggedIn;
        synchronized(this) {
            // 0x10 appears only in the 0x71 login mask, so changing the login flag alone touches
            // just the two logged-in views. Their visibility still needs isActive, which the later
            // re-read block fetches.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isActive, 1 earnTabTitle, 2
        // currentTab, 3 earnTabVisible. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstBoolFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIntFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onBoolFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstBoolFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> vmIsActive, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id returns false and sets no bit. The
        // three handlers below follow the same rule, setting 0x2, 0x4 and 0x8 respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> vmEarnTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> vmCurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBoolFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> vmEarnTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoggedIn = this.isLoggedIn;
        MainVM vm = this.vm;
        // 0x71 covers isActive, login, view model and full invalidation, because the logged-in
        // views depend on both the login flag and isActive. The high bits record which login
        // branch was taken, and a true flag's markers later force isActive to be re-read.
        long loggedInDirty = dirtyFlags & 0x71L;
        boolean isLoggedInBoolean;
        if (loggedInDirty != 0) {
            // safeUnbox maps a null Boolean to false, so a login flag that was never set counts as
            // logged out.
            isLoggedInBoolean = ViewDataBinding.safeUnbox(isLoggedIn);
            if (loggedInDirty != 0) {
                if (isLoggedInBoolean) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            isLoggedInBoolean = false;
        }
        // When isActive or the view model may have changed, marker 0x10000000 makes the later
        // re-read block fetch isActive and its inverse.
        long isActiveDirty = dirtyFlags & 0x61L;
        if (isActiveDirty != 0) {
            if (isActiveDirty != 0) {
                dirtyFlags |= 0x200L;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= 0x10000000L;
            }
        }
        ObservableField<Boolean> vmIsActive = null;
        Boolean vmIsActiveValue;
        boolean vmIsActiveBoolean;
        boolean vmIsActiveInverse;
        boolean vmEarnTabVisibleBoolean;
        // 1 while the first tab is selected, else 0
        int firstTabSelected;
        int firstTabMarginBottom;
        boolean secondTabSelected;
        boolean thirdTabSelected;
        boolean fourthTabSelected;
        int firstTabIconRes;
        int secondTabIconRes;
        int thirdTabIconRes;
        int fourthTabIconRes;
        BindingCommand vmSelectFirstTabCommand;
        BindingCommand vmSelectSecondTabCommand;
        BindingCommand vmSelectThirdTabCommand;
        BindingCommand vmSelectFourthTabCommand;
        BindingCommand vmSelectFifthTabCommand;
        String earnTabTitle;

        // 0x6f is every low bit except login, and only these need values fetched from the view
        // model. Otherwise each derived local falls back to null, false or 0.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Commands are re-read only when the view model changed or everything was invalidated.
            // Otherwise they stay null, and clicks are only rebound under that same 0x60 mask.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmSelectFourthTabCommand = vm.selectFourthTabCommand;
                vmSelectSecondTabCommand = vm.selectSecondTabCommand;
                vmSelectThirdTabCommand = vm.selectThirdTabCommand;
                vmSelectFifthTabCommand = vm.selectFifthTabCommand;
                vmSelectFirstTabCommand = vm.selectFirstTabCommand;
            } else {
                vmSelectThirdTabCommand = null;
                vmSelectFifthTabCommand = null;
                vmSelectFourthTabCommand = null;
                vmSelectSecondTabCommand = null;
                vmSelectFirstTabCommand = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    vmIsActive = vm.isActive;
                } else {
                    vmIsActive = null;
                }
                // updateRegistration moves the slot-0 listener onto the current field and drops
                // the one on any previous field; a null field just removes it. Later changes to
                // the field reach onFieldChange through slot 0.
                updateRegistration(0, vmIsActive);
                if (vmIsActive != null) {
                    vmIsActiveValue = vmIsActive.get();
                } else {
                    vmIsActiveValue = null;
                }
                vmIsActiveBoolean = ViewDataBinding.safeUnbox(vmIsActiveValue);
                vmIsActiveInverse = !vmIsActiveBoolean;
            } else {
                vmIsActive = null;
                vmIsActiveValue = null;
                vmIsActiveBoolean = false;
                vmIsActiveInverse = false;
            }
            // Starts true and is cleared for any tab other than 3, so only tab 3 selects the
            // fourth tab.
            fourthTabSelected = true;
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> vmEarnTabTitle;
                if (vm != null) {
                    vmEarnTabTitle = vm.earnTabTitle;
                } else {
                    vmEarnTabTitle = null;
                }
                updateRegistration(1, vmEarnTabTitle);
                if (vmEarnTabTitle != null) {
                    earnTabTitle = vmEarnTabTitle.get();
                } else {
                    earnTabTitle = null;
                }
            } else {
                earnTabTitle = null;
            }
            long currentTabDirty = dirtyFlags & 0x64L;
            if (currentTabDirty != 0) {
                ObservableField<Integer> vmCurrentTab;
                if (vm != null) {
                    vmCurrentTab = vm.currentTab;
                } else {
                    vmCurrentTab = null;
                }
                updateRegistration(2, vmCurrentTab);
                // A null view model, field or value unboxes to 0, so the first tab then shows as
                // selected. Example: currentTab 2 gives firstTabSelected 0, secondTabSelected
                // false, thirdTabSelected true and fourthTabSelected false.
                int currentTab = ViewDataBinding.safeUnbox(vmCurrentTab != null ? vmCurrentTab.get() : null);
                if (currentTab == 0) {
                    firstTabSelected = 1;
                } else {
                    firstTabSelected = 0;
                }
                secondTabSelected = currentTab == 1;
                thirdTabSelected = currentTab == 2;
                if (currentTab != 3) {
                    fourthTabSelected = false;
                }
                if (currentTabDirty != 0) {
                    if (firstTabSelected != 0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= secondTabSelected ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= thirdTabSelected ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= fourthTabSelected ? 0x100000L : 0x80000L;
                }
                // Each tab switches to its selected icon when chosen. With currentTab 2, only the
                // third icon becomes ic_invite_active_selected and the other three keep their
                // plain icons.
                firstTabIconRes = (firstTabSelected != 0) ? (R.mipmap.ic_home_active_selected) : (R.mipmap.ic_home_active);
                secondTabIconRes = (secondTabSelected) ? (R.mipmap.ic_money_active_selected) : (R.mipmap.ic_money_active);
                thirdTabIconRes = (thirdTabSelected) ? (R.mipmap.ic_invite_active_selected) : (R.mipmap.ic_invite_active);
                fourthTabIconRes = (fourthTabSelected) ? (R.mipmap.ic_my_active_selected) : (R.mipmap.ic_my_active);
                // The margin reuses the 0-or-1 selection value as is.
                firstTabMarginBottom = firstTabSelected;
            } else {
                firstTabIconRes = 0;
                thirdTabSelected = false;
                fourthTabSelected = false;
                secondTabIconRes = 0;
                thirdTabIconRes = 0;
                firstTabSelected = 0;
                secondTabSelected = false;
                fourthTabIconRes = 0;
                firstTabMarginBottom = 0;
            }
            // 0x69 covers earnTabVisible, isActive, view model and invalidation, because the
            // second tab's visibility combines earnTabVisible with isActive. A true value sets
            // 0x4000, which also triggers the isActive re-read.
            long earnTabVisibleDirty = dirtyFlags & 0x69L;
            if (earnTabVisibleDirty != 0) {
                ObservableField<Boolean> vmEarnTabVisible;
                if (vm != null) {
                    vmEarnTabVisible = vm.earnTabVisible;
                } else {
                    vmEarnTabVisible = null;
                }
                updateRegistration(3, vmEarnTabVisible);
                vmEarnTabVisibleBoolean = ViewDataBinding.safeUnbox(vmEarnTabVisible != null ? vmEarnTabVisible.get() : null);
                if (earnTabVisibleDirty != 0) {
                    if (vmEarnTabVisibleBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                vmEarnTabVisibleBoolean = false;
            }
        } else {
            vmSelectFirstTabCommand = null;
            vmIsActiveValue = null;
            earnTabTitle = null;
            vmSelectFifthTabCommand = null;
            vmSelectSecondTabCommand = null;
            vmSelectFourthTabCommand = null;
            vmSelectThirdTabCommand = null;
            vmEarnTabVisibleBoolean = false;
            firstTabSelected = 0;
            fourthTabIconRes = 0;
            secondTabIconRes = 0;
            firstTabMarginBottom = 0;
            thirdTabSelected = false;
            secondTabSelected = false;
            fourthTabSelected = false;
            firstTabIconRes = 0;
            thirdTabIconRes = 0;
            vmIsActiveBoolean = false;
            vmIsActiveInverse = false;
        }

        // This mask catches the 0x10000000 marker from an isActive change, 0x1000000 and 0x4000000
        // from a true login flag, and 0x4000 from a visible earn tab. Example: with a view model
        // set, setIsLoggedIn(true) alone leaves only 0x10 dirty and skips the view-model block. It
        // then arrives here through 0x5000000, so both logged-in views get the real isActive
        // value.
        if ((dirtyFlags & 0x15404400L) != 0) {
            if (vm != null) {
                vmIsActive = vm.isActive;
            }
            updateRegistration(0, vmIsActive);
            if (vmIsActive != null) {
                vmIsActiveValue = vmIsActive.get();
            }
            vmIsActiveBoolean = ViewDataBinding.safeUnbox(vmIsActiveValue);
            // The inverse is recomputed only for an isActive change or a true login flag, whose
            // markers 0x10000000 and 0x1000000 are in this narrower mask.
            if ((dirtyFlags & 0x11400400L) != 0) {
                vmIsActiveInverse = !vmIsActiveBoolean;
            }
        }
        long isActiveBindingDirty = dirtyFlags & 0x61L;
        // The inactive fifth tab follows the inverse of isActive, but it is applied only in passes
        // where the 0x61 mask is dirty.
        boolean inactiveFifthTabVisible = isActiveBindingDirty != 0 ? vmIsActiveInverse : false;
        long earnTabBindingDirty = dirtyFlags & 0x69L;
        boolean secondTabVisible;
        // The second tab shows only when earnTabVisible and isActive are both true. For example,
        // earnTabVisible true with isActive false hides it.
        if (earnTabBindingDirty != 0 && vmEarnTabVisibleBoolean) {
            secondTabVisible = vmIsActiveBoolean;
        } else {
            secondTabVisible = false;
        }
        long loggedInBindingDirty = dirtyFlags & 0x71L;
        boolean loggedInInactiveVisible;
        boolean loggedInActiveVisible;
        // loggedInActiveVisible is only true when also logged in
        if (loggedInBindingDirty != 0) {
            // When the user is logged out, both logged-in views are hidden regardless of isActive.
            loggedInInactiveVisible = isLoggedInBoolean ? vmIsActiveInverse : false;
            // loggedInActiveView shows only when logged in and active.
            loggedInActiveVisible = isLoggedInBoolean ? vmIsActiveBoolean : false;
        } else {
            loggedInInactiveVisible = false;
            loggedInActiveVisible = false;
        }

        if (loggedInBindingDirty != 0) {
            ViewAdapter.isVisible(this.loggedInInactiveView, loggedInInactiveVisible);
            ViewAdapter.isVisible(this.loggedInActiveView, loggedInActiveVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Tab icons, margins and label selection depend on currentTab, so they rebind under
            // 0x64. Every tab icon gets the same margin value, taken from the first tab's
            // selection.
            ViewAdapter.setMarginBottom(this.ivFirstTab, firstTabMarginBottom);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.ivFirstTab, firstTabIconRes);
            ViewAdapter.setMarginBottom(this.ivThirdTab, firstTabMarginBottom);
            this.ivThirdTab.setSelected(thirdTabSelected);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.ivThirdTab, thirdTabIconRes);
            ViewAdapter.setMarginBottom(this.ivFourthTab, firstTabMarginBottom);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.ivFourthTab, fourthTabIconRes);
            ViewAdapter.setMarginBottom(this.ivSecondTab, firstTabMarginBottom);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.ivSecondTab, secondTabIconRes);
            this.firstTabLabel.setSelected(firstTabSelected != 0);
            this.thirdTabLabel.setSelected(thirdTabSelected);
            this.fourthTabLabel.setSelected(fourthTabSelected);
            this.secondTabLabel.setSelected(secondTabSelected);
        }
        if (isActiveBindingDirty != 0) {
            // The active icons, labels and home icon show when isActive is true. The inactive bar
            // with its first and fourth tabs shows when it is false, and inactiveThirdTab is set
            // hidden in every case.
            ViewAdapter.isVisible(this.ivFirstTab, vmIsActiveBoolean);
            ViewAdapter.isVisible(this.ivThirdTab, vmIsActiveBoolean);
            ViewAdapter.isVisible(this.ivFourthTab, vmIsActiveBoolean);
            ViewAdapter.isVisible(this.inactiveTabBar, vmIsActiveInverse);
            ViewAdapter.isVisible(this.ivHome, vmIsActiveBoolean);
            ViewAdapter.isVisible(this.inactiveFifthTab, inactiveFifthTabVisible);
            ViewAdapter.isVisible(this.inactiveFirstTab, vmIsActiveInverse);
            ViewAdapter.isVisible(this.firstTabLabel, vmIsActiveBoolean);
            ViewAdapter.isVisible(this.inactiveThirdTab, false);
            ViewAdapter.isVisible(this.thirdTabLabel, vmIsActiveBoolean);
            ViewAdapter.isVisible(this.inactiveFourthTab, vmIsActiveInverse);
            ViewAdapter.isVisible(this.fourthTabLabel, vmIsActiveBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each tab's icon, label and inactive view share one command, so every form of a tab
            // triggers the same action. The inactive fifth tab is the only view bound to the fifth
            // command.
            ViewAdapter.onClickCommand(this.ivFirstTab, vmSelectFirstTabCommand, false);
            ViewAdapter.onClickCommand(this.ivThirdTab, vmSelectThirdTabCommand, false);
            ViewAdapter.onClickCommand(this.ivFourthTab, vmSelectFourthTabCommand, false);
            ViewAdapter.onClickCommand(this.ivSecondTab, vmSelectSecondTabCommand, false);
            ViewAdapter.onClickCommand(this.inactiveFifthTab, vmSelectFifthTabCommand, false);
            ViewAdapter.onClickCommand(this.inactiveFirstTab, vmSelectFirstTabCommand, false);
            ViewAdapter.onClickCommand(this.firstTabLabel, vmSelectFirstTabCommand, false);
            ViewAdapter.onClickCommand(this.inactiveThirdTab, vmSelectThirdTabCommand, false);
            ViewAdapter.onClickCommand(this.thirdTabLabel, vmSelectThirdTabCommand, false);
            ViewAdapter.onClickCommand(this.inactiveFourthTab, vmSelectFourthTabCommand, false);
            ViewAdapter.onClickCommand(this.fourthTabLabel, vmSelectFourthTabCommand, false);
            ViewAdapter.onClickCommand(this.inactiveSecondTab, vmSelectSecondTabCommand, false);
            ViewAdapter.onClickCommand(this.secondTabLabel, vmSelectSecondTabCommand, false);
        }
        if (earnTabBindingDirty != 0) {
            ViewAdapter.isVisible(this.ivSecondTab, secondTabVisible);
            // inactiveSecondTab is set hidden here, while its text is still set from earnTabTitle
            // further down.
            ViewAdapter.isVisible(this.inactiveSecondTab, false);
            ViewAdapter.isVisible(this.secondTabLabel, secondTabVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only invalidateAll sets 0x40, so the home image is loaded once per full invalidation
            // rather than on each field change.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivHome, R.mipmap.ic_home_bottom, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null earnTabTitle, from a missing view model or field, is passed straight to
            // setText for both views.
            TextViewBindingAdapter.setText(this.inactiveSecondTab, earnTabTitle);
            TextViewBindingAdapter.setText(this.secondTabLabel, earnTabTitle);
        }
    }
}
