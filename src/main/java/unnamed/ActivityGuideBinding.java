/*
 * Binds the start button of the guide pager to a GuideVM and a last-page flag, and finds the pager
 * and its dot strip by id. setViewModel and setLastPage each set a bit in mDirtyFlags and queue a
 * rebind. executeBindings clears the bits under the lock and then updates the button's visibility,
 * its click command, or both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.system.vm.GuideVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_guide: the pager and its dots by id, and the start button
 * (binding_1), shown on the last page only and running GuideVM's skip command.
 */
public class ActivityGuideBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager and dots carry no binding tag, so they get slots 2 and 3 by id; slot 0 is the
        // root and slot 1 is the start button.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    @NonNull
    public final TextView btnStart;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    @Nullable
    public GuideVM mViewModel;
    @Nullable
    public Boolean mLastPage;

    /**
     * 0x1 the view model, 0x2 the last-page flag, 0x4 everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots: nothing observable is watched, so onFieldChange never marks
        // anything.
        super(bindingComponent, root, 0);
        this.btnStart = (TextView) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.btnStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so the model and the flag reach this binding only through
        // the typed setters.
        return false;
    }

    public void setViewModel(@Nullable GuideVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setLastPage(@Nullable Boolean lastPage) {
        this.mLastPage = lastPage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the flag or a full pass. safeUnbox turns a null flag into false, so the
            // button stays hidden until setLastPage(true) is called.
            ViewAdapter.isVisible(this.btnStart, safeUnbox(mLastPage));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the model or a full pass; with no model, a null command is passed.
            BindingCommand skipCommand = mViewModel != null ? mViewModel.skipCommand : null;
            ViewAdapter.onClickCommand(this.btnStart, skipCommand, false);
        }
    }
}
