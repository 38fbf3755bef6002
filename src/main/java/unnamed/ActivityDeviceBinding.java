package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.ui.system.vm.DeviceVM;

/**
 * Base of the binding for R.layout.activity_device (built as {@link DeviceInfoBinding}): the device
 * id, CPU ABI, OAID, app version, phone model and Android version rows and the button that reads
 * them, bound to a DeviceVM.
 */
public abstract class ActivityDeviceBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the constructor, in the order its parameters list them.
     */
    @NonNull
    public final Button commandButton;
    @NonNull
    public final TextView androidVersionView;
    @NonNull
    public final TextView appVersionView;
    @NonNull
    public final TextView cpuAbiView;
    @NonNull
    public final TextView deviceIdView;
    @NonNull
    public final TextView oaidView;
    @NonNull
    public final TextView phoneModelView;

    @Bindable
    protected DeviceVM device;

    /**
     * Six TextViews arrive side by side, so swapping two arguments still compiles but fills the
     * wrong row. localFieldCount is how many observable slots the concrete binding registers.
     */
    protected ActivityDeviceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button commandButton,
            TextView androidVersionView,
            TextView appVersionView,
            TextView cpuAbiView,
            TextView deviceIdView,
            TextView oaidView,
            TextView phoneModelView) {
        super(bindingComponent, root, localFieldCount);
        this.commandButton = commandButton;
        this.androidVersionView = androidVersionView;
        this.appVersionView = appVersionView;
        this.cpuAbiView = cpuAbiView;
        this.deviceIdView = deviceIdView;
        this.oaidView = oaidView;
        this.phoneModelView = phoneModelView;
    }

    public abstract void setDevice(@Nullable DeviceVM device);
}
