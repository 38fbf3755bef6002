/*
 * Binds the exchange screen: the view model's title, redGold and exchanging fields feed the
 * toolbar title, the coin label and the exchange button, and a click command set on its own is
 * attached to that button. Setters and field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and refreshes just the affected
 * views. A full refresh also writes the fixed HTML description and hides the toolbar line, and the
 * toolbar's own bindings run last.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.user.vm.ExchangeVM;

public class ExchangeBinding extends ExchangeBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView descriptionView;
    /**
     * Bits: 0x1 title, 0x2 redGold, 0x4 exchanging, 0x8 view model, 0x10 click command, 0x40 full
     * refresh. It starts with every bit set until the constructor's invalidateAll assigns 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine slots; the toolbar include sits at slot 4 and the id-only views at slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                /* scope:          0 */
                0,
                new String[]{"layout_toolbar"},
                new int[]{4},
                new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_DrawCashMyCoinDes, 5);
        sViewsWithIds.put(R.id.tv_DrawCashAmountNormal, 6);
        sViewsWithIds.put(R.id.rv_DrawCashTab, 7);
        sViewsWithIds.put(R.id.ll_BottomTab, 8);
    }

    public ExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[3]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.btnExchange.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.tvMyCoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests, so assigning it alone still refreshes
            // everything.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                // Slot 1 holds the redGold field registered in executeBindings, so this callback
                // refreshes the coin label, not the button.
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            case 2:
                // Slot 2 holds exchanging; its bit drives both the button's enabled state and its
                // text.
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> observableField, int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeButtonText(ObservableField<String> observableField, int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableField<Boolean> observableField, int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExchangeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Has no body, so a value routed here by setVariable changes no view and sets no dirty bit.
     */
    public void setTitleColor(@Nullable Integer titleColor) {
    }

    @Override
    public void setClickCommand(@Nullable BindingCommand clickCommand) {
        this.clickCommand = clickCommand;
        synchronized (this) {
            // 0x10 falls only inside mask 0x50, so a new command re-attaches the click handler
            // without rereading any field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        ExchangeVM viewModel = this.viewModel;
        BindingCommand clickCommand = this.clickCommand;
        String title = null;
        String redGold = null;
        Boolean exchanging = null;
        boolean exchangingBoolean = false;
        String buttonText = null;

        // 0x4f leaves out the click bit, so a change to the command alone skips every field read.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
                // Re-registers slot 0 on the current view model's title field, or removes it when
                // there is no view model.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<String> redGoldField = viewModel != null ? viewModel.redGold : null;
                updateRegistration(1, redGoldField);
                if (redGoldField != null) {
                    redGold = redGoldField.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableField<Boolean> exchangingField = viewModel != null ? viewModel.exchanging : null;
                updateRegistration(2, exchangingField);
                if (exchangingField != null) {
                    exchanging = exchangingField.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // field leaves the button disabled.
                exchangingBoolean = ViewDataBinding.safeUnbox(exchanging);
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (exchangingBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                // Example: exchanging true gives an enabled button with the exchange text; false
                // or null gives a disabled one with the coin_not_enough text.
                if (exchangingBoolean) {
                    buttonText = this.btnExchange.getResources().getString(R.string.exchange);
                } else {
                    buttonText = this.btnExchange.getResources().getString(R.string.coin_not_enough);
                }
            }
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            this.btnExchange.setEnabled(exchangingBoolean);
            TextViewBindingAdapter.setText(this.btnExchange, buttonText);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            ViewAdapter.onClickCommand(this.btnExchange, clickCommand, false);
        }

        // The description and the hidden toolbar line do not depend on the view model, so they are
        // written only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            toolbar.setHideLine(true);
            TextView v = this.descriptionView;
            String s = this.descriptionView.getResources().getString(R.string.text_exchange_description);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(v, s);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            toolbar.setTitle(title);
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tvMyCoin, redGold);

        }
        // The toolbar's pending bindings run last so the title and hidden line set above take
        // effect in this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 132, 30 and 122 route to the three setters; any other id returns false.
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((ExchangeVM) variable);
        } else if (30 == variableId) {
            setClickCommand((BindingCommand) variable);
        } else if (122 == variableId) {
            setTitleColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
