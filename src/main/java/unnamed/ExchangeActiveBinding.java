/*
 * Holds the exchange activity screen's named views: its title, the red packet and other reward
 * lists, the swipe refresh layout, an empty-state text and the week value text. It also holds the
 * view model a subclass binds. The constructor only stores what it is handed. setViewModel, left
 * to the subclass, decides how the model reaches the views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galrabex.play.R;
import com.galrabex.play.ui.activities.vm.ExchangeActiveVM;

/**
 * Binding base for R.layout.activity_exchange_active (ExchangeActiveBinding2 binds it): the red packet and other prize lists of the exchange activity, its week value and rules, under pull to refresh.
 */
public abstract class ExchangeActiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherReward;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRedBag;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvWeekValueDes;
    /**
     * Public and nullable; null until the subclass's setViewModel stores a model.
     */
    @Nullable
    public com.galrabex.play.ui.activities.vm.ExchangeActiveVM viewModel;

    /**
     * Views arrive already found by the subclass, in the order of the fields above;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public ExchangeActiveBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView rvOtherReward, androidx.recyclerview.widget.RecyclerView rvRedBag, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView tvEmpty, android.widget.TextView tvWeekValueDes) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rvOtherReward = rvOtherReward;
        this.rvRedBag = rvRedBag;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvWeekValueDes = tvWeekValueDes;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules the bind pass that shows
     * its data.
     */
    public abstract void setViewModel(@Nullable ExchangeActiveVM value);
}
