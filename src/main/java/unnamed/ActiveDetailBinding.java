/*
 * Abstract data-binding base that keeps the title TextView, the MPAndroidChart BarChart and the
 * bound ActiveDetailVM. ActivityActiveDetailBinding is the subclass that binds the title, and
 * nothing here touches the chart.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.ui.user.vm.ActiveDetailVM;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding for R.layout.activity_active_detail: the title line and the bar chart of the last days'
 * activity values.
 */
public abstract class ActiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final BarChart barChart;

    @Bindable
    public ActiveDetailVM viewModel;

    /**
     * The two views come in from the subclass, which passes bindings[1] as the title and
     * bindings[2] as the chart.
     */
    public ActiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, BarChart barChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.barChart = barChart;
    }

    public abstract void setViewModel(@Nullable ActiveDetailVM viewModel);
}
