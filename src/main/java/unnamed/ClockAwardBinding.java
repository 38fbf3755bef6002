/*
 * Abstract data binding that holds the award dialog's views as final fields and declares the
 * clockPopup variable. A subclass finds the views, passes them to the constructor in the listed
 * order and implements setClockPopup. The view fields are fixed from then on; only the popup
 * changes.
 */
package unnamed;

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

import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.widgets.ShadowViewCard;

/**
 * Base of the early-clock award dialog's binding (R.layout.dialog_award_clock, ClockAwardDialog):
 * the award texts ClockPopupBinding fills from the ClockPopup, the banner container and the close
 * and confirm views.
 */
public abstract class ClockAwardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clMoney;
    @NonNull
    public final CardView bannerContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Guideline line;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShadowViewCard svc;
    @NonNull
    public final TextView funGoldView;
    @NonNull
    public final TextView moneyView;
    @NonNull
    public final TextView tvAwardUnit;
    @NonNull
    public final TextView payTimeView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView sceneView;

    @Nullable
    public ClockPopup mClockPopup;

    /**
     * Each view arrives already found by the subclass; the parameter order must match the field
     * order, and views of the same type in swapped places would still compile.
     */
    public ClockAwardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             ConstraintLayout clContent, ConstraintLayout clMoney, CardView bannerContainer,
                             ImageView closeButton, Guideline line, ConstraintLayout contentLayout,
                             ShadowViewCard svc, TextView funGoldView, TextView moneyView,
                             TextView tvAwardUnit, TextView payTimeView, TextView confirmButton,
                             TextView sceneView) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.clMoney = clMoney;
        this.bannerContainer = bannerContainer;
        this.closeButton = closeButton;
        this.line = line;
        this.contentLayout = contentLayout;
        this.svc = svc;
        this.funGoldView = funGoldView;
        this.moneyView = moneyView;
        this.tvAwardUnit = tvAwardUnit;
        this.payTimeView = payTimeView;
        this.confirmButton = confirmButton;
        this.sceneView = sceneView;
    }

    /**
     * The one variable setter of this binding; the subclass decides how the popup reaches the
     * texts.
     */
    public abstract void setClockPopup(@Nullable ClockPopup clockPopup);
}
