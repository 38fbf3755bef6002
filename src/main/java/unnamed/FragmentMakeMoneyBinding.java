/*
 * Binds the earn-money screen's search entry and no-network notice to a MoneyVM, and sets the tab
 * indicator height from a Boolean. Calling setViewModel or setCpaShow, or a change to the view
 * model's netUnavailable field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears the bits under the lock, then redoes only the groups they touch: the notice's
 * visibility, the two click commands, or the indicator.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.main.vm.MoneyVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_make_money: the search entry (binding_1, openSearchHistoryCommand),
 * the no-network notice (binding_2, shown while netUnavailable; a tap runs pageEventCommand), and
 * the tabs and pages by id. The tab indicator shows only with two pages (cpaShow).
 */
public class FragmentMakeMoneyBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        // The search and notice views are found by their binding tags in slots 1 and 2; only the
        // tabs and pager need ids.
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvNetUnavailable;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    public MoneyVM mViewModel;
    @Nullable
    public Boolean mCpaShow;

    /**
     * 0x1 viewModel.netUnavailable, 0x2 the view model, 0x4 cpaShow, 0x8 everything.
     */
    public long mDirtyFlags = -1L;

    public FragmentMakeMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public FragmentMakeMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for netUnavailable.
        super(bindingComponent, root, 1);
        this.tvSearch = (TextView) bindings[1];
        this.tvNetUnavailable = (TextView) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.tvSearch.setTag(null);
        this.tvNetUnavailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because all three masks in executeBindings include it.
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
        // 132 is the viewModel variable id.
        if (132 == variableId) {
            setViewModel((MoneyVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MoneyVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setCpaShow(@Nullable Boolean cpaShow) {
        // Unlike setViewModel, this sends no property-change notice; it only marks the indicator
        // dirty.
        this.mCpaShow = cpaShow;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is netUnavailable; fieldId 0 is the whole-value change an ObservableField sends
        // when it is set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyVM viewModel = mViewModel;
        // Mask 0xB covers three cases: the field changed, the view model changed, or a full
        // rebind.
        if ((dirtyFlags & 0xBL) != 0) {
            ObservableField<Boolean> netUnavailable = viewModel != null ? viewModel.netUnavailable : null;
            updateRegistration(0, netUnavailable);
            // safeUnbox turns a missing view model, field or value into false, so the notice stays
            // hidden.
            ViewAdapter.isVisible(this.tvNetUnavailable, safeUnbox(netUnavailable != null ? netUnavailable.get() : null));
        }
        // Mask 0xA leaves out the field bit, so a netUnavailable change does not rewire the
        // clicks.
        if ((dirtyFlags & 0xAL) != 0) {
            BindingCommand searchCommand = viewModel != null ? viewModel.openSearchHistoryCommand : null;
            BindingCommand pageCommand = viewModel != null ? viewModel.pageEventCommand : null;
            ViewAdapter.onClickCommand(this.tvSearch, searchCommand, false);
            ViewAdapter.onClickCommand(this.tvNetUnavailable, pageCommand, false);
        }
        // Mask 0xC means cpaShow changed or a full rebind is under way.
        if ((dirtyFlags & 0xCL) != 0) {
            // True gives the main_tab_indicator dimension in pixels; false or null gives a height
            // of 0, which hides the indicator.
            this.tabLayout.setSelectedTabIndicatorHeight(safeUnbox(mCpaShow)
                    ? getRoot().getResources().getDimensionPixelSize(R.dimen.main_tab_indicator) : 0);
        }
    }
}
