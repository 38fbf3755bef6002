/*
 * A data binding class for the layout_clock_guide_three layout. It exposes the layout's root
 * ConstraintLayout, two Guidelines and a TextView as final fields set once in the constructor.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited
 * bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;

public abstract class LayoutClockGuideThreeBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Guideline line;

    @NonNull
    public final Guideline line2;

    @NonNull
    public final TextView tvNext;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The four view
     * references are assigned after super returns and are never reassigned.
     */
    public LayoutClockGuideThreeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clRoot, Guideline line, Guideline line2, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.line = line;
        this.line2 = line2;
        this.tvNext = tvNext;
    }

    @NonNull
    public static LayoutClockGuideThreeBindingBase inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutClockGuideThreeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutClockGuideThreeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutClockGuideThreeBindingBase inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding generated for this layout id is a subclass of this
        // class. Any other layout id would fail here with a ClassCastException.
        return (LayoutClockGuideThreeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_clock_guide_three, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutClockGuideThreeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the inflated view is left detached and
        // gets no layout params from a parent.
        return (LayoutClockGuideThreeBindingBase) ViewDataBinding.<LayoutClockGuideThreeBindingBase>inflateInternal(inflater, R.layout.layout_clock_guide_three, null, false, component);
    }

    @Deprecated
    public static LayoutClockGuideThreeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated, using the inherited ViewDataBinding.bind
        // with this layout id. The view is expected to be the root of layout_clock_guide_three.
        return (LayoutClockGuideThreeBindingBase) bind(component, view, R.layout.layout_clock_guide_three);
    }
}
