package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.layout_search_result_item, a game result row: the same views and item
 * binding as the CPA row (LayoutSearchResultCpaItemBindingImpl), without a tag line.
 */
public class SearchInfoItemLayoutBinding extends LayoutSearchResultCpaItemBindingImpl {

    /**
     * Only the layout differs; all the binding work is in the superclass.
     */
    public SearchInfoItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
