/*
 * Binds an about-us screen layout to an AboutUsVM. The constructor takes 29 view slots and one
 * included toolbar binding out of the inflated tree, and executeBindings copies view-model values
 * into those views. Each ObservableField the screen reads is registered under a local id from 0 to
 * 6. A change to one of them comes back through onFieldChange and sets one bit in mDirtyFlags, and
 * the next executeBindings pass reapplies only the views whose mask includes that bit. setVm sets
 * bit 0x80 and invalidateAll sets 0x100; every mask in executeBindings contains both bits, so
 * either call refreshes every view. The included toolbar binding follows this one for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.ui.system.vm.AboutUsVM;

/**
 * The superclass constructor receives the view fields read below through this, such as
 * checkUpdateLayout, tvContactQQ and autoAccountSwitch, and this class adds rootLayout,
 * tvCurrentVersion and toolbarLayout.
 */
public class AboutUsBinding extends ActivityAboutUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 29 to match the slot array that mapBindings fills. Entry 0 records that the root
        // view holds the layout_toolbar include, whose binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {com.galrabex.play.R.layout.layout_toolbar});
        // Lists views that have an id but no binding expression, mapped to slots 14 to 28, so
        // mapBindings can still place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.play.R.id.tv_CheckUpdate, 14);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_CheckUpdate, 15);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_ClearCache, 16);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_ClearCache, 17);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_WxAutomatic, 18);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_UserProtocol, 19);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_UserProtocol, 20);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_FeedBack, 21);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_FeedBack, 22);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_ContactUs, 23);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_ContactUs, 24);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_ContactUsHigh, 25);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_ContactUsHign, 26);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_ContactUsSimple, 27);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_ContactUsSimple, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCurrentVersion;
    @Nullable
    public final LayoutToolbarBinding toolbarLayout;

    public AboutUsBinding(@Nullable DataBindingComponent bindingComponent, 
    @NonNull android.view.View view) {
        // mapBindings walks the view tree once and returns the 29-slot array; the second
        // constructor only indexes into it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }
    public AboutUsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 is the count of local observable ids this binding uses, matching cases 0 to 6 in
        // onFieldChange. Each cast must match the view type at its slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tags that mapBindings used to find the bound views. This is done only
        // for views that carry a binding expression; the id-only views at slots 14 to 28 keep
        // their tags.
        this.checkUpdateLayout.setTag(null);
        this.clearCacheLayout.setTag(null);
        this.contactQQLayout.setTag(null);
        this.highQQLayout.setTag(null);
        this.simpleQQLayout.setTag(null);
        this.feedBackLayout.setTag(null);
        this.userAgreementLayout.setTag(null);
        this.toolbarLayout = (LayoutToolbarBinding) bindings[13];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrentVersion = (android.widget.TextView) bindings[1];
        this.tvCurrentVersion.setTag(null);
        this.tvContactQQ.setTag(null);
        this.tvHighQQ.setTag(null);
        this.tvSimpleQQ.setTag(null);
        this.autoAccountSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts from flag 0x100, so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of OR-ing it, because 0x100 alone already satisfies
                // every mask tested in executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately. requestRebind then
        // schedules one pass, which also runs the toolbar through executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either this binding or the included toolbar still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 3 is the generated variable id of vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, so generic callers can tell that this layout has no
        // such variable. Passing something other than an AboutUsVM under id 3 throws from the
        // cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((AboutUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AboutUsVM Vm) {
        // Only bit 0x80 is set here. The next executeBindings pass reads the new model's fields
        // and re-registers their listeners, which moves them off the old model's fields.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listeners that updateRegistration attaches, with the id passed there. Case
        // 1 is vm.autoAccountEnabled, 2 vm.contactQQ, 3 vm.switchVisible, 4 vm.simpleQQ, 5
        // vm.highQQ and 6 vm.version. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItemTextW((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmItemTextV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set. Any other
        // id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings tests with mask 0x182 to re-read vm.autoAccountEnabled
     * and update the selected state of autoAccountSwitch.
     */
    public final boolean onChangeVmSelected(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x184, which controls the tvContactQQ text.
     */
    public final boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x188, which recomputes the visibility argument for highQQLayout.
     */
    public final boolean onChangeVmVisible(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x190, which controls the tvSimpleQQ text.
     */
    public final boolean onChangeVmItemTextW(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1a0, which controls the tvHighQQ text.
     */
    public final boolean onChangeVmItemTextV(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x1c0, which re-formats the version line in tvCurrentVersion.
     */
    public final boolean onChangeVmVersion(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the toolbar as well, since the included binding keeps its own
        // owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A field change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.galrabex.play.common.binding.command.BindingCommand vmUserAgreementCommand = null;
        java.lang.String vmContactQQ = null;
        com.galrabex.play.common.binding.command.BindingCommand vmHighQQCommand = null;
        java.lang.String vmVersion = null;
        java.lang.String vmHighQQ = null;
        com.galrabex.play.common.binding.command.BindingCommand vmFeedBackCommand = null;
        java.lang.String vmSimpleQQ = null;
        java.lang.Boolean vmSwitchVisible = null;
        com.galrabex.play.common.binding.command.BindingCommand vmDeviceInfoCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand vmClearCacheCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand vmContactQQCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand vmSimpleQQCommand = null;
        java.lang.Boolean vmAutoAccountEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmContactQQ1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersion1 = null;
        boolean notVmSwitchVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAutoAccountEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> vmHighQQ1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmSimpleQQ1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAutoAccountEnabled1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSwitchVisible1 = null;
        java.lang.String tvCurrentVersionAndroidStringCurrentVersionInfoVersion = null;
        com.galrabex.play.common.binding.command.BindingCommand vmAutoAccountCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand vmCheckUpdateCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle1 = null;
        // The model is read once into a local, so a concurrent setVm cannot swap it halfway
        // through the pass. With a null model, every value stays at its default of null or false.
        com.galrabex.play.ui.system.vm.AboutUsVM vm = viewModel;

        // 0x1ff is the union of all nine bits; when none is set, all value reads are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the vm.title bit 0x1, plus the model bit 0x80, plus the invalidate bit
            // 0x100, and each block below follows this pattern with its own field bit. Example:
            // vm.title.set fires only bit 0x1. Mask 0x181 then passes while 0x182, 0x180 and the
            // others fail, so only the toolbar title is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle1 = vm.title;
                    }
                    // Re-registering on each pass keeps the listener on the current model's field.
                    // A null field, for example from a null vm, removes the listener held under id
                    // 0.
                    updateRegistration(0, vmTitle1);


                    if (vmTitle1 != null) {
                        // read vm.title.get()
                        vmTitle = vmTitle1.get();
                    }
            }
            // The safeUnbox below turns a null Boolean, from a null model or an unset field, into
            // false for setSelected.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.autoAccountEnabled
                        vmAutoAccountEnabled1 = vm.autoAccountEnabled;
                    }
                    updateRegistration(1, vmAutoAccountEnabled1);


                    if (vmAutoAccountEnabled1 != null) {
                        // read vm.autoAccountEnabled.get()
                        vmAutoAccountEnabled = vmAutoAccountEnabled1.get();
                    }


                        // read (vm.autoAccountEnabled.get()) ?: (false)
                        androidxDatabindingViewDataBindingSafeUnboxVmAutoAccountEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoAccountEnabled);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.contactQQ
                        vmContactQQ1 = vm.contactQQ;
                    }
                    updateRegistration(2, vmContactQQ1);


                    if (vmContactQQ1 != null) {
                        // read vm.contactQQ.get()
                        vmContactQQ = vmContactQQ1.get();
                    }
            }
            // The commands are plain fields with no listener, so they are re-read only when the
            // model is swapped (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (vm != null) {
                        // read vm.highQQCommand
                        vmHighQQCommand = vm.highQQCommand;
                        // read vm.userAgreementCommand
                        vmUserAgreementCommand = vm.userAgreementCommand;
                        // read vm.simpleQQCommand
                        vmSimpleQQCommand = vm.simpleQQCommand;
                        // read vm.clearCacheCommand
                        vmClearCacheCommand = vm.clearCacheCommand;
                        // read vm.feedBackCommand
                        vmFeedBackCommand = vm.feedBackCommand;
                        // read vm.deviceInfoCommand
                        vmDeviceInfoCommand = vm.deviceInfoCommand;
                        // read vm.autoAccountCommand
                        vmAutoAccountCommand = vm.autoAccountCommand;
                        // read vm.checkUpdateCommand
                        vmCheckUpdateCommand = vm.checkUpdateCommand;
                        // read vm.contactQQCommand
                        vmContactQQCommand = vm.contactQQCommand;
                    }
            }
            // The value kept is the negation, so a null or false switchVisible yields true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.switchVisible
                        vmSwitchVisible1 = vm.switchVisible;
                    }
                    updateRegistration(3, vmSwitchVisible1);


                    if (vmSwitchVisible1 != null) {
                        // read vm.switchVisible.get()
                        vmSwitchVisible = vmSwitchVisible1.get();
                    }


                        // read !((vm.switchVisible.get()) ?: (false))
                        notVmSwitchVisible = !androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchVisible);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.simpleQQ
                        vmSimpleQQ1 = vm.simpleQQ;
                    }
                    updateRegistration(4, vmSimpleQQ1);


                    if (vmSimpleQQ1 != null) {
                        // read vm.simpleQQ.get()
                        vmSimpleQQ = vmSimpleQQ1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.highQQ
                        vmHighQQ1 = vm.highQQ;
                    }
                    updateRegistration(5, vmHighQQ1);


                    if (vmHighQQ1 != null) {
                        // read vm.highQQ.get()
                        vmHighQQ = vmHighQQ1.get();
                    }
            }
            // vmVersion is formatted into R.string.current_version_info. When vm or its version is
            // null, the format call still runs with null as the argument.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.version
                        vmVersion1 = vm.version;
                    }
                    updateRegistration(6, vmVersion1);


                    if (vmVersion1 != null) {
                        // read vm.version.get()
                        vmVersion = vmVersion1.get();
                    }


                        // read tvCurrentVersion.getResources().getString(R.string.current_version_info, vm.version.get())
                        tvCurrentVersionAndroidStringCurrentVersionInfoVersion = tvCurrentVersion.getResources().getString(R.string.current_version_info, vmVersion);
            }
        }
        // Click commands are rebound only on a model swap or a full invalidation. tvCurrentVersion
        // is the only view passed true as the third argument.
        if ((dirtyFlags & 0x180L) != 0) {

                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkUpdateLayout, vmCheckUpdateCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearCacheLayout, vmClearCacheCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactQQLayout, vmContactQQCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.highQQLayout, vmHighQQCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.simpleQQLayout, vmSimpleQQCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.feedBackLayout, vmFeedBackCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userAgreementLayout, vmUserAgreementCommand, false);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCurrentVersion, vmDeviceInfoCommand, true);
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.autoAccountSwitch, vmAutoAccountCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // Receives the negated switchVisible computed above.
                com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.highQQLayout, notVmSwitchVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                this.toolbarLayout.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                TextViewBindingAdapter.setText(this.tvCurrentVersion, tvCurrentVersionAndroidStringCurrentVersionInfoVersion);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                TextViewBindingAdapter.setText(this.tvContactQQ, vmContactQQ);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                TextViewBindingAdapter.setText(this.tvHighQQ, vmHighQQ);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                TextViewBindingAdapter.setText(this.tvSimpleQQ, vmSimpleQQ);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                this.autoAccountSwitch.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmAutoAccountEnabled);
        }
        // Runs the toolbar's own pending bindings in this same pass, including the title set
        // above.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.autoAccountEnabled
        flag 2 (0x4L): vm.contactQQ
        flag 3 (0x8L): vm.switchVisible
        flag 4 (0x10L): vm.simpleQQ
        flag 5 (0x20L): vm.highQQ
        flag 6 (0x40L): vm.version
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
