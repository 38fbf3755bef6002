package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.main.vm.HomeVM;

/**
 * Binding base for R.layout.layout_motion_home_header, the head that home_fragment includes
 * (LayoutMotionHomeHeaderBinding binds it; HomeFragmentBinding2 hands it the view model).
 */
public abstract class MotionHomeHeaderBinding extends ViewDataBinding {
    /**
     * Protected, so only subclasses assign it; callers go through setVm, which may receive null.
     */
    @Bindable
    protected HomeVM mVm;

    public MotionHomeHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable HomeVM vm);
}
