/*
 * Abstract binding base for the rules screen: the constructor stores the title TextView and the
 * WebView in final fields. A concrete binding implements setViewModel for the @Bindable viewModel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.ui.user.vm.VipRulesVM;

/**
 * Binding for R.layout.activity_vip_rules_layout: the title line and the rules page.
 */
public abstract class VipRulesBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WebView webView;

    /**
     * Starts null and is never written here; only a subclass's setViewModel or a caller can fill
     * it.
     */
    @Bindable
    public VipRulesVM viewModel;

    public VipRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable VipRulesVM viewModel);
}
