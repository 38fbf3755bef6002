/*
 * Abstract data binding base that keeps eleven views of one layout and two bindable values, a
 * click command and a show flag. Nine views come in through the constructor. bannerContainer and
 * guideTarget are looked up by id in the root view instead, so they are null in a layout that has
 * no view with those ids. A concrete subclass must implement the two setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.widgets.ShadowViewCard;

/**
 * Binding of the clock-in success dialog (dialog_clock_in_success, ClockInDialog): the close
 * command (BR.closeCommand) on the close view and the guide flag (BR.show); the banner ad goes into
 * bannerContainer and the clock-in guide points at guideTarget. ExchangeItemBinding is its
 * implementation.
 */
public abstract class GeneratedExchangeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final CardView coverView;
    @NonNull
    public final ImageView actionView;
    @NonNull
    public final Guideline line;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final ShadowViewCard svc;
    @NonNull
    public final TextView tvSignUpNow;
    @NonNull
    public final TextView tvTitle;
    /**
     * These two fields have no NonNull mark because findViewById returns null when the root has no
     * view with that id.
     */
    public final FrameLayout bannerContainer;
    public final View guideTarget;
    /**
     * The layout reads these Bindable fields, and the subclass's setters are the place that fills
     * them.
     */
    @Bindable
    public BindingCommand mClickCommand;
    @Bindable
    public Boolean mShow;

    /**
     * The view arguments are assigned in parameter order, so a subclass must pass them in exactly
     * this order. obj and i go straight to ViewDataBinding.
     */
    public GeneratedExchangeItemBinding(Object obj, View view, int i, ConstraintLayout clContent, CardView coverView, ImageView actionView,
                                        Guideline line, LinearLayout llFirst, LinearLayout llSecond, ShadowViewCard svc,
                                        TextView tvSignUpNow, TextView tvTitle) {
        super(obj, view, i);
        this.clContent = clContent;
        this.coverView = coverView;
        this.actionView = actionView;
        this.line = line;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.svc = svc;
        this.tvSignUpNow = tvSignUpNow;
        this.tvTitle = tvTitle;
        // These lookups run after super, on the given root, and search its whole subtree.
        this.bannerContainer = view.findViewById(R.id.bannerContainer);
        this.guideTarget = view.findViewById(R.id.guideTarget);
    }

    public abstract void setClickCommand(@Nullable BindingCommand clickCommand);

    public abstract void setShow(@Nullable Boolean show);
}
