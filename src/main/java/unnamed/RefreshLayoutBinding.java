/*
 * Binds a refresh view model to a SmartRefreshLayout and its RecyclerView. It sets the list
 * orientation, the refresh and load-more switches, and the refresh and load-more commands.
 * setViewModel marks bit 8. Changes to the three watched ObservableFields come back through
 * onFieldChange and mark bits 1, 2 and 4. invalidateAll marks bit 16. executeBindings takes and
 * clears the bits, then reads and pushes only the values whose mask matches. Each mask includes
 * bits 8 and 16, so a new view model or a full invalidation refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.recyclerview.ViewAdapter;
import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.ui.user.vm.MyExperienceCplVM;

public class RefreshLayoutBinding extends ViewModelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 orientation field, 2 enableRefresh field, 4 enableLoadMore field, 8 view model, 16
     * invalidateAll; -1 starts with all set.
     */
    public long mDirtyFlags = -1L;

    public RefreshLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        /*
         * root: Root view of the layout.布局的根视图
         * mapBindings：Maps the bindings from the root based on the bindings and
         * labels collected from the layout files. 根据从布局文件收集的绑定和标签，将绑定从root映射出来
         */
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable-field slots; updateRegistration uses slots
        // 0 to 2.
        super(bindingComponent, root, 3,
                (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MyExperienceCplVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so a new view model rebinds all four
            // groups and re-registers its fields.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        ObservableField<Boolean> orientationObservableField = null;
        Boolean orientationBoolean = false;

        ObservableField<Boolean> enableRefreshObservableField = null;
        Boolean enableRefreshBoolean = null;

        ObservableField<Boolean> enableLoadMoreObservableField = null;
        Boolean enableLoadMoreBoolean = false;

        BindingCommand setOnRefreshCommand = null;
        BindingCommand setOnLoadMoreCommand = null;

        // Reading and zeroing in one locked step means a field change during binding sets a fresh
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseRefreshViewModel testData = this.viewModel;

        // 31 covers all five bits; the nested masks are 25 = 16|8|1 for orientation, 24 = 16|8 for
        // commands, 26 = 16|8|2 for enableRefresh and 28 = 16|8|4 for enableLoadMore.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {

                if (testData != null) {
                    orientationObservableField = testData.orientation;
                }

                // mark observable field
                updateRegistration(0, orientationObservableField);

                if (orientationObservableField != null) {
                    orientationBoolean = orientationObservableField.get();
                }
                // safeUnbox turns a null field value into false, so the layout manager always gets
                // a definite orientation.
                orientationBoolean = safeUnbox(orientationBoolean);
            }
            if ((dirtyFlags & 24L) != 0L) {

                if (testData != null) {
                    // ****** Command ******
                    setOnRefreshCommand = testData.onRefreshCommand;
                    setOnLoadMoreCommand = testData.onLoadMoreCommand;
                }


            }
            if ((dirtyFlags & 26L) != 0L) {

                if (testData != null) {
                    enableRefreshObservableField = testData.enableRefresh;
                }

                // enableRefreshBoolean is not unboxed, so it stays null when the view model or its
                // field is null and is passed on as null.
                updateRegistration(1, enableRefreshObservableField);


                if (enableRefreshObservableField != null) {
                    enableRefreshBoolean = enableRefreshObservableField.get();
                }

            }
            if ((dirtyFlags & 28L) != 0L) {

                if (testData != null) {
                    enableLoadMoreObservableField = testData.enableLoadMore;
                }

                updateRegistration(2, enableLoadMoreObservableField);


                if (enableLoadMoreObservableField != null) {
                    enableLoadMoreBoolean = enableLoadMoreObservableField.get();
                }

                enableLoadMoreBoolean = safeUnbox(enableLoadMoreBoolean);
            }
        }
        if ((dirtyFlags & 25L) != 0L) {

            ViewAdapter.setLinearLayoutManager(this.recyclerView, orientationBoolean);

        }

        // For example, enableLoadMore.set(true) reaches onChangeEnableLoadMore and sets bit 4.
        // Then 4 & 28 is nonzero while the masks 25, 26 and 24 give 0, so only this call runs.
        if ((dirtyFlags & 28L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, enableLoadMoreBoolean);

        }


        if ((dirtyFlags & 26L) != 0L) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, enableRefreshBoolean);


        }


        // Both commands are installed together because they share mask 24, which only a new view
        // model or invalidateAll sets.
        if ((dirtyFlags & 24L) != 0L) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, setOnRefreshCommand, setOnLoadMoreCommand);


        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 设置所有更新标识位
        synchronized (this) {
            // Assigns bit 16, which matches every mask, so the next pass rebinds everything.
            mDirtyFlags = 16L;
        }
        // request process bindings again
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true; // mark variable is set
        if (132 == variableId) {
            // Any value that is not null and not a MyExperienceCplVM fails this cast with a
            // ClassCastException; other ids return false.
            setViewModel((MyExperienceCplVM) variable);


        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 当View Model的observable fields 变化时通知界面观察者
        switch (localFieldId) {
            case 0:
                return onChangeOrientation((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeEnableRefresh((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeEnableLoadMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeEnableRefresh(ObservableField<Boolean> LocalField, int fieldId) {
        // A fieldId of 0 is what ObservableField.set reports for a whole-value change; any other
        // id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrientation(ObservableField<Boolean> LocalField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnableLoadMore(ObservableField<Boolean> LocalField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


}
