/*
 * Holds the three views of a title row with a dot tip as final, non-null fields, each set once by
 * the constructor that a concrete binding subclass calls. ViewDataBinding receives the root and
 * the observed-field count.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitleDotTipBinding (layout_title_dot_tip): a title with a dot beside it.
 */
public abstract class TitleDotTipBindingBase extends ViewDataBinding {
    @NonNull
    public final View dotTip;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    public TitleDotTipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View dotTip, RelativeLayout rootLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotTip = dotTip;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }
}
