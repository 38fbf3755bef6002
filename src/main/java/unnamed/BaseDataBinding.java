/*
 * Abstract data-binding base for the draw-cash screen: the constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the seventeen views it is
 * given in final fields. Two bindable variables, the DrawCashVM and a toolbar menu listener, reach
 * the layout through abstract setters that a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.common.widgets.DrawableCenterTextView;
import com.galrabex.play.ui.user.vm.DrawCashVM;

/**
 * Binding for R.layout.activity_draw_cash: coin balance, the Alipay and WeChat tabs, the amount grid,
 * the bound account row and the draw button.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEvent;

    @NonNull
    public final ConstraintLayout clPayType;

    @NonNull
    public final ImageView ivQu;

    @NonNull
    public final ImageView ivChangeAccount;

    @NonNull
    public final LinearLayout llBottomTab;

    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DrawableCenterTextView tabCash;

    @NonNull
    public final DrawableCenterTextView tabWx;

    @NonNull
    public final TextView tvChangeAccount;

    @NonNull
    public final TextView tvAccountStatus;

    @NonNull
    public final TextView tvConverted;

    @NonNull
    public final TextView tvDrawCashAccountDes;

    @NonNull
    public final TextView tvDrawCashAmountNormal;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvDrawCashMyCoinDes;

    /**
     * Typed like the two tab views, so it shares their DrawableCenterTextView handling.
     */
    @NonNull
    public final DrawableCenterTextView tabWxIndicator;

    /**
     * The layout's expressions read the screen's view model through this field; it stays null
     * until assigned.
     */
    @Bindable
    public DrawCashVM mViewModel;

    /**
     * Only held here; this class keeps no Toolbar view, so the listener is attached wherever the
     * layout uses the variable.
     */
    @Bindable
    public Toolbar.OnMenuItemClickListener mMenuListener;

    /**
     * Views are assigned by position, so reordering the parameters or the arguments compiles but
     * silently swaps views of the same type, such as the three DrawableCenterTextViews or the many
     * TextViews.
     */
    public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnEvent, ConstraintLayout clPayType, ImageView ivQu, ImageView ivChangeAccount, LinearLayout llBottomTab, ConstraintLayout clAccount, RecyclerView recyclerView, DrawableCenterTextView tabCash, DrawableCenterTextView tabWx, TextView tvChangeAccount, TextView tvAccountStatus, TextView tvConverted, TextView tvDrawCashAccountDes, TextView tvDrawCashAmountNormal, TextView tvCoinCount, TextView tvDrawCashMyCoinDes, DrawableCenterTextView tabWxIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEvent = btnEvent;
        this.clPayType = clPayType;
        this.ivQu = ivQu;
        this.ivChangeAccount = ivChangeAccount;
        this.llBottomTab = llBottomTab;
        this.clAccount = clAccount;
        this.recyclerView = recyclerView;
        this.tabCash = tabCash;
        this.tabWx = tabWx;
        this.tvChangeAccount = tvChangeAccount;
        this.tvAccountStatus = tvAccountStatus;
        this.tvConverted = tvConverted;
        this.tvDrawCashAccountDes = tvDrawCashAccountDes;
        this.tvDrawCashAmountNormal = tvDrawCashAmountNormal;
        this.tvCoinCount = tvCoinCount;
        this.tvDrawCashMyCoinDes = tvDrawCashMyCoinDes;
        this.tabWxIndicator = tabWxIndicator;
    }

    /**
     * The subclass implements it; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable DrawCashVM viewModel);

    public abstract void setOnMenuItemClickListener(@Nullable Toolbar.OnMenuItemClickListener listener);
}
