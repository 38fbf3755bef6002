/*
 * Concrete binding for the activity-detail screen that wires the root layout, title and chart
 * found by mapBindings and keeps the title text in step with the view model's observable title.
 * setViewModel, or a change to the title field, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and reads vm.title again. The
 * chart is only held as a reference here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.github.mikephil.charting.charts.BarChart;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.ui.user.vm.ActiveDetailVM;

/**
 * Binding for R.layout.activity_active_detail: the title; the chart is filled by the activity.
 * Dirty bits: 0x1 title, 0x4 viewModel, 0x8 full invalidate.
 */
public class ActivityActiveDetailBinding extends ActiveDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityActiveDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views, with the root at 0, the title at 1 and the chart at 2.
        // No ids are listed, so all three are matched by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityActiveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the title field.
        super(bindingComponent, root, 1, (TextView) bindings[1], (BarChart) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags served only to find the views and are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.barChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every branch in
            // executeBindings tests it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((ActiveDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActiveDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts; any other change returns false and schedules nothing.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveDetailVM vm = this.viewModel;
        // 0xd is 0x1|0x4|0x8, so this runs when the title changed, a new model arrived or
        // everything was invalidated. With a null model the title is cleared and slot 0 is
        // unregistered.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> title = vm != null ? vm.title : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleView, title != null ? title.get() : null);
        }
    }
}
