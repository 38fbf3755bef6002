/*
 * Binds a DeviceVM to the device-info screen: six text views, a command button and an included
 * toolbar whose title comes from the view model. Changes arrive through setDevice or through
 * onFieldChange callbacks from seven observable fields, and each one sets a bit in mDirtyFlags
 * under the object lock. executeBindings later takes and clears those bits. It then re-registers
 * listeners on the current fields, formats each value through a string resource and writes only
 * the views whose bits are set, finishing with the toolbar's own bindings. invalidateAll sets a
 * catch-all bit that forces every view to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.system.vm.DeviceVM;

public class DeviceInfoBinding extends ActivityDeviceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 1 title, 2 phoneInfo, 4 oaid, 8 cpuAbi, 16 tinkerId, 32
     * osVersion, 64 deviceId, 128 device variable, 256 full refresh. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll resets it to 256.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutToolbarBinding mboundView01;

    static {
        // Nine binding slots: index 0 is the root LinearLayout, 1 to 7 are the text views and
        // button, and 8 is the included toolbar. setIncludes attaches the toolbar under slot 0
        // with the layout_toolbar tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{8}, new int[]{R.layout.layout_toolbar});
        // With no id table, mapBindings finds the bound views only through their tags and the
        // include entry above.
        sViewsWithIds = null;
    }

    public DeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array from the view tree using the static tables, then
        // the three-argument constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the base is the number of observable slots, matching localFieldId 0 to 6
        // in onFieldChange. The array indexes must match the slot layout fixed in the static
        // block.
        super(bindingComponent, root, 7, (Button) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        // Binding tags are cleared once each view has been captured into its field.
        this.commandButton.setTag((Object) null);
        this.mboundView01 = (LayoutToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child so it is tracked together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.appVersionView.setTag((Object) null);
        this.cpuAbiView.setTag((Object) null);
        this.deviceIdView.setTag((Object) null);
        this.phoneModelView.setTag((Object) null);
        this.oaidView.setTag((Object) null);
        this.androidVersionView.setTag((Object) null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass. It must come after mboundView01 is assigned, because
        // invalidateAll also invalidates the toolbar binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are read under the lock because setDevice and field callbacks change
        // them under the same lock; pending work in the included toolbar also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the catch-all bit. Every mask tested in executeBindings includes it, so each
            // view is rewritten on the next pass.
            this.mDirtyFlags = 256;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // slot sets its own dirty bit, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return onChangePhoneModel((ObservableField) object, fieldId);
            case 2:
                return onChangeOaid((ObservableField) object, fieldId);
            case 3:
                return onChangeCpuAbi((ObservableField) object, fieldId);
            case 4:
                return onChangeAppVersion((ObservableField) object, fieldId);
            case 5:
                return onChangeAndroidVersion((ObservableField) object, fieldId);
            case 6:
                return onChangeDeviceId((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        // Only field id 0 marks the field dirty; any other id returns false and leaves the flags
        // alone. The six handlers below follow the same pattern with bits 2 through 64.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePhoneModel(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeOaid(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCpuAbi(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeAppVersion(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeAndroidVersion(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeDeviceId(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 132 is accepted, the same id setDevice announces through
        // notifyPropertyChanged.
        if (132 != variableId) {
            return false;
        }
        setDevice((DeviceVM) variable);
        return true;
    }

    @Override
    public void setDevice(@Nullable DeviceVM Device) {
        // The view model is stored before bit 128 is set, so the requested rebind reads the new
        // instance. Bit 128 is in every mask in executeBindings, so swapping the view model
        // refreshes all views and re-registers every field.
        this.device = Device;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits that are kept for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceVM deviceVM = this.device;
        String title;
        String phoneModel;
        String oaid;
        String cpuAbi;
        String appVersion;
        String osVersion;
        String deviceId;
        BindingCommand deviceCommand;
        // 511 covers all nine bits. With none set, every value stays null, and none of the masks
        // below match, so no view is touched.
        if ((511 & dirtyFlags) != 0) {
            // 385 = 256 | 128 | 1: the title is recomputed on a full refresh, a new view model or
            // a title change. Each later mask pairs those two bits with one field bit the same
            // way, e.g. 386 for phoneInfo.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> titleField;
                if (deviceVM != null) {
                    titleField = deviceVM.deviceInfoTitle;
                } else {
                    titleField = null;
                }
                // updateRegistration moves slot 0's listener onto the current field, or drops it
                // when the field or view model is null, so later title changes reach
                // onChangeTitle.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> phoneInfoField;
                if (deviceVM != null) {
                    phoneInfoField = deviceVM.phoneInfo;
                } else {
                    phoneInfoField = null;
                }
                updateRegistration(1, phoneInfoField);
                String value = phoneInfoField != null ? phoneInfoField.get() : null;
                // The raw value is passed as a format argument to a string resource, so the view
                // always receives a formatted string, even when the value is null.
                phoneModel = this.phoneModelView.getResources().getString(R.string.txt_phone_model, value);
            } else {
                phoneModel = null;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> oaidField;
                if (deviceVM != null) {
                    oaidField = deviceVM.oaid;
                } else {
                    oaidField = null;
                }
                updateRegistration(2, oaidField);
                String value = oaidField != null ? oaidField.get() : null;
                oaid = this.oaidView.getResources().getString(R.string.txt_oaid_info, value);
            } else {
                oaid = null;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField<String> cpuAbiField;
                if (deviceVM != null) {
                    cpuAbiField = deviceVM.cpuAbi;
                } else {
                    cpuAbiField = null;
                }
                updateRegistration(3, cpuAbiField);
                String value = cpuAbiField != null ? cpuAbiField.get() : null;
                cpuAbi = this.cpuAbiView.getResources().getString(R.string.txt_cpu_abi, value);
            } else {
                cpuAbi = null;
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<String> appVersionField;
                if (deviceVM != null) {
                    // The app-version text is taken from the view model's tinkerId field,
                    // registered in slot 4.
                    appVersionField = deviceVM.tinkerId;
                } else {
                    appVersionField = null;
                }
                updateRegistration(4, appVersionField);
                String value = appVersionField != null ? appVersionField.get() : null;
                appVersion = this.appVersionView.getResources().getString(R.string.txt_app_version, value);
            } else {
                appVersion = null;
            }
            // The command has no observable slot, so 384 (full refresh or new view model) is its
            // only trigger; a null view model leaves it null.
            if ((dirtyFlags & 384) != 0 && deviceVM != null) {
                deviceCommand = deviceVM.deviceCommand;
            } else {
                deviceCommand = null;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> osVersionField;
                if (deviceVM != null) {
                    osVersionField = deviceVM.osVersion;
                } else {
                    osVersionField = null;
                }
                updateRegistration(5, osVersionField);
                String value = osVersionField != null ? osVersionField.get() : null;
                osVersion = this.androidVersionView.getResources().getString(R.string.txt_android_version, value);
            } else {
                osVersion = null;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> deviceIdField;
                if (deviceVM != null) {
                    deviceIdField = deviceVM.deviceId;
                } else {
                    deviceIdField = null;
                }
                updateRegistration(6, deviceIdField);
                String value = deviceIdField != null ? deviceIdField.get() : null;
                deviceId = this.deviceIdView.getResources().getString(R.string.txt_device_id, value);
            } else {
                deviceId = null;
            }
        } else {
            cpuAbi = null;
            deviceId = null;
            osVersion = null;
            title = null;
            phoneModel = null;
            oaid = null;
            deviceCommand = null;
            appVersion = null;
        }
        // Each view is written only when its mask matches, so views whose sources did not change
        // keep their current state.
        if ((dirtyFlags & 384) != 0) {
            ViewAdapter.onClickCommand(this.commandButton, deviceCommand, false);
        }
        if ((385 & dirtyFlags) != 0) {
            this.mboundView01.setTitle(title);
        }
        if ((400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.appVersionView, appVersion);
        }
        if ((392 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cpuAbiView, cpuAbi);
        }
        if ((448 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.deviceIdView, deviceId);
        }
        if ((386 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneModelView, phoneModel);
        }
        if ((388 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.oaidView, oaid);
        }
        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.androidVersionView, osVersion);
        }
        // Runs the toolbar's pending bindings after its title was set above, so the new title
        // reaches its views in this same pass.
        executeBindingsOn(this.mboundView01);
    }
}
