/*
 * Binds an ExchangeItem and a nullable selected flag to a row of three text views, a content
 * container, a badge and a guideline. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * then snapshots and clears the flags and recomputes only the groups whose bits are set:
 * item-derived texts, or selection-derived colors, selected states and badge visibility. The
 * constructor locates seven views from the root, clears their tags and invalidates everything, so
 * the first pass writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.ExchangeItem;

public class LayoutExchangeItemBindingImpl extends ExchangeItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views without binding expressions to a fixed slot, here the guideline-like line view
     * into slot 6 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvBadge;

    // we initialize all bindings
    // we don't know which values are dirty
    public long mDirtyFlags = -1L;

    public LayoutExchangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slots 0 to 5 come from views tagged for binding, and slot 6 comes from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public LayoutExchangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 6, 4, 2 and 3 to the base constructor in its parameter order; slots 0
        // and 5 are kept here as layoutRoot and tvBadge.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Tags were only needed to locate views during mapping, so each mapped view's tag is
        // cleared.
        this.layoutRoot.setTag(null);
        this.layoutContent.setTag(null);
        this.tvBadge = (TextView) bindings[5];
        this.tvBadge.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnit.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit, so the first
        // executeBindings runs both the item and selection groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks checked later, 0x5 for item and 0x6 for selection, so a
            // full refresh recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 routes to setItem and 100 to setSelected; a value of the wrong type fails
        // the cast with ClassCastException.
        if (18 == variableId) {
            setItem((ExchangeItem) variable);
        }
        else if (100 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            // Unknown ids leave everything untouched and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExchangeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item group, so texts are rebuilt but colors are not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks only the selection group: colors, selected states and badge
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter running during binding sets its bit again
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemExchangeValue = 0;
        String javaLangStringValue = null;
        String itemGetUnit = null;
        ExchangeItem item = mItem;
        Boolean selected = mSelected;
        String stringBuilderToStringTvTitleJavaLangString = null;
        int itemGetValue = 0;
        String itemExchangeUnit = null;
        int tvTitleColor = 0;
        int tvValueColor = 0;
        int tvUnitColor = 0;
        boolean selectedUnboxed = false;
        StringBuilder stringBuilder = null;

        // 0x5 is true for an item change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the defaults stay: tvValue shows "0", tvUnit gets null, and the
                // title becomes the prefix character followed by "0" and "null", since
                // StringBuilder appends null as "null". With getValue 5 and getUnit "kg" the title
                // is the prefix then "5kg".
                if (item != null) {
                    // read item.exchangeValue
                    itemExchangeValue = item.getExchangeValue();
                    // read item.getUnit
                    itemGetUnit = item.getGetUnit();
                    // read item.getValue
                    itemGetValue = item.getGetValue();
                    // read item.exchangeUnit
                    itemExchangeUnit = item.getExchangeUnit();
                }

                // read String.valueOf(item.exchangeValue)
                javaLangStringValue = String.valueOf(itemExchangeValue);
                // read ("需"+item.getValue)+item.getUnit
                stringBuilder = new StringBuilder();
                stringBuilder.append("需");
                stringBuilder.append(itemGetValue);
                stringBuilder.append(itemGetUnit);
                stringBuilderToStringTvTitleJavaLangString = stringBuilder.toString();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(selected)
                selectedUnboxed = ViewDataBinding.safeUnbox(selected);
                if ((dirtyFlags & 0x6L) != 0) {
                        // Selected true colors title, value and unit with color_ff746a; false
                        // gives value and unit text_color_simple and the title text_color_shallow.
                        if(selectedUnboxed) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                }

                // read selected ? @color/color_ff746a : @color/text_color_simple
                tvValueColor = selectedUnboxed ? ViewDataBinding.getColorFromResource(tvValue, R.color.color_ff746a)
                        : ViewDataBinding.getColorFromResource(tvValue, R.color.text_color_simple);
                // read selected ? @color/color_ff746a : @color/text_color_simple
                tvUnitColor = selectedUnboxed ? ViewDataBinding.getColorFromResource(tvUnit, R.color.color_ff746a)
                        : ViewDataBinding.getColorFromResource(tvUnit, R.color.text_color_simple);
                // read !selected ? @color/text_color_shallow : @color/color_ff746a
                tvTitleColor = ViewDataBinding.getColorFromResource(tvTitle,
                        !selectedUnboxed ? R.color.text_color_shallow : R.color.color_ff746a);
        }

        // Views are touched only when the selection or full-refresh bit is set, so an item-only
        // change keeps existing colors.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutContent.setSelected(selectedUnboxed);
            // Badge visibility follows the same unboxed flag, so a null selection hides or shows
            // it exactly as false would.
            ViewAdapter.isVisible(this.tvBadge, ViewDataBinding.safeUnbox(selected));
            this.tvTitle.setSelected(selectedUnboxed);
            this.tvTitle.setTextColor(tvTitleColor);
            this.tvValue.setSelected(selectedUnboxed);
            this.tvValue.setTextColor(tvValueColor);
            this.tvUnit.setSelected(selectedUnboxed);
            this.tvUnit.setTextColor(tvUnitColor);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Texts are written only for item changes or a full refresh, using the values built
            // above.
            TextViewBindingAdapter.setText(this.tvTitle, stringBuilderToStringTvTitleJavaLangString);
            TextViewBindingAdapter.setText(this.tvValue, javaLangStringValue);
            TextViewBindingAdapter.setText(this.tvUnit, itemExchangeUnit);
        }
    }
}
