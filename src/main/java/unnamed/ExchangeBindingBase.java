/*
 * Abstract data-binding base for the exchange screen. It keeps the fixed views a concrete subclass
 * passes in and declares two bindable variables, the screen's view model and a click command. The
 * subclass implements their setters to refresh the bound views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.ui.user.vm.ExchangeVM;

/**
 * Binding for R.layout.activity_exchange: the coin balance, the grid of exchange items and the
 * exchange button.
 */
public abstract class ExchangeBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnExchange;

    @NonNull
    public final LinearLayout llBottomTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDrawCashAmountNormal;

    @NonNull
    public final TextView tvMyCoin;

    @NonNull
    public final TextView tvDrawCashMyCoinDes;

    /**
     * Bindable so the layout's expressions can read it; the abstract setViewModel below is where a
     * subclass assigns it.
     */
    @Bindable
    public ExchangeVM viewModel;

    /**
     * Declared as a raw BindingCommand, so any command type can be bound to the exchange button.
     */
    @Bindable
    public BindingCommand clickCommand;

    /**
     * Only a subclass can call this, since the class is abstract. It passes the views it found in
     * the inflated layout, and this constructor just keeps them as final references.
     */
    public ExchangeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnExchange, LinearLayout llBottomTab, RecyclerView recyclerView,
        TextView tvDrawCashAmountNormal, TextView tvMyCoin, TextView tvDrawCashMyCoinDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExchange = btnExchange;
        this.llBottomTab = llBottomTab;
        this.recyclerView = recyclerView;
        this.tvDrawCashAmountNormal = tvDrawCashAmountNormal;
        this.tvMyCoin = tvMyCoin;
        this.tvDrawCashMyCoinDes = tvDrawCashMyCoinDes;
    }

    public abstract void setViewModel(@Nullable ExchangeVM viewModel);

    public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
}
