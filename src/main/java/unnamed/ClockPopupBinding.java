/*
 * Binds a ClockPopup model to a popup layout. setClockPopup stores the model and marks it dirty,
 * and executeBindings later writes its money string and three resource-formatted strings into four
 * text views. The setters and executeBindings share one long of dirty bits, guarded by
 * synchronizing on the binding: 0x2 asks for a full rebind and 0x1 marks a new model. Changes
 * inside the model itself are not observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.widgets.ShadowViewCard;

/**
 * A data binding.
 */
public class ClockPopupBinding extends ClockAwardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 13-element array that mapBindings fills and the constructor
     * reads; slots 0 to 4 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.cl_money, 7);
        sViewsWithIds.put(R.id.tv_AwardUnit, 8);
        sViewsWithIds.put(R.id.svc, 9);
        sViewsWithIds.put(R.id.tv_SignUpNow, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
        sViewsWithIds.put(R.id.iv_Close, 12);
    }
    // State
    public long mDirtyFlags = -1L;

    public ClockPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull 
            View root) {
        // Asks mapBindings for 13 slots, one more than 12, the highest index the other constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ClockPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable field slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[11]
            , (ImageView) bindings[12]
            , (Guideline) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ShadowViewCard) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.payTimeView.setTag(null);
        this.moneyView.setTag(null);
        this.funGoldView.setTag(null);
        this.sceneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x2. That bit
                // lies inside the 0x3 mask, so one pass rebinds all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 80 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (80 == variableId) {
            setClockPopup((ClockPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClockPopup(@Nullable ClockPopup ClockPopup) {
        // The model is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // model.
        this.mClockPopup = ClockPopup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered; edits inside the ClockPopup
        // reach the screen only through another setClockPopup call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String clockPopupShowMoney = null;
        long clockPopupShowFunGold = 0;
        String funGoldViewText = null;
        String sceneViewText = null;
        String clockPopupShowPayTime = null;
        String clockPopupShowPerTime = null;
        ClockPopup clockPopup = mClockPopup;
        String payTimeViewText = null;

        // Either bit triggers the work: after the constructor the mask is 0x2, and a later
        // setClockPopup makes it 0x3, both nonzero under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null and the fun-gold count stays 0,
                // and those values are still passed to the resource formats below.
                if (clockPopup != null) {
                    // read clockPopup.showMoney
                    clockPopupShowMoney = clockPopup.getShowMoney();
                    // read clockPopup.showFunGold
                    clockPopupShowFunGold = clockPopup.getShowFunGold();
                    // read clockPopup.showPayTime
                    clockPopupShowPayTime = clockPopup.getShowPayTime();
                    // read clockPopup.showPerTime
                    clockPopupShowPerTime = clockPopup.getShowPerTime();
                }

                // read R.string.text_eclectic_coin
                funGoldViewText = funGoldView.getResources().getString(R.string.text_eclectic_coin, clockPopupShowFunGold);
                // read R.string.text_clock_success_scene
                sceneViewText = sceneView.getResources().getString(R.string.text_clock_success_scene, clockPopupShowPerTime);
                // read R.string.text_award_pay_time
                payTimeViewText = payTimeView.getResources().getString(R.string.text_award_pay_time, clockPopupShowPayTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.payTimeView, payTimeViewText);
            TextViewBindingAdapter.setText(this.moneyView, clockPopupShowMoney);
            TextViewBindingAdapter.setText(this.funGoldView, funGoldViewText);
            TextViewBindingAdapter.setText(this.sceneView, sceneViewText);
        }
    }
}
