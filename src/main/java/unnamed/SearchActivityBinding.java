/*
 * Abstract data binding for the search screen: a subclass inflates the layout, passes each view
 * with an id into the constructor, and implements setViewModel to store the SearchVM and refresh
 * the bound expressions. The view fields are final and set once, so screen code reaches the views
 * directly without findViewById.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.SearchHistory;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.game.viewmodel.SearchVM;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding base for R.layout.activity_search (FragmentSearchBinding binds it): the search box, history and hot tags, and the CPL and CPA result lists.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etSearch;
    /**
     * Two TagFlowLayouts of the same type, one for the search history and one for the suggested
     * tags.
     */
    @NonNull
    public final TagFlowLayout flSearchHistory;
    @NonNull
    public final TagFlowLayout flSearchTags;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivDeleteHistory;
    @NonNull
    public final ImageView ivNoSearch;
    @NonNull
    public final ImageView ivSearchSearch;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The two result lists are both RecyclerViews; which adapter goes to which is decided by the
     * screen code, not here.
     */
    @NonNull
    public final RecyclerView rvCpaResult;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvCpaResult;
    @NonNull
    public final TextView tvNoSearchResult;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvSearch;
    /**
     * Null until setViewModel is called, so bound expressions that read it must cope with null
     * before then.
     */
    @Nullable
    public SearchVM viewModel;

    /**
     * Views are assigned by position, so the subclass must pass them in exactly this order;
     * swapping two arguments of the same type, such as two of the five ImageViews or four
     * TextViews, compiles but binds fields to the wrong views.
     */
    public SearchActivityBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clRoot, EditText etSearch, TagFlowLayout flSearchHistory, TagFlowLayout flSearchTags, ImageView ivBack, ImageView ivClear, ImageView ivDeleteHistory, ImageView ivNoSearch, ImageView ivSearchSearch, Toolbar toolbar, RecyclerView rvCpaResult, RecyclerView rvResult, TextView tvCpaResult, TextView tvNoSearchResult, TextView tvResult, TextView tvSearch) {
        // localFieldCount is the number of observable fields the subclass watches for changes.
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.etSearch = etSearch;
        this.flSearchHistory = flSearchHistory;
        this.flSearchTags = flSearchTags;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDeleteHistory = ivDeleteHistory;
        this.ivNoSearch = ivNoSearch;
        this.ivSearchSearch = ivSearchSearch;
        this.toolbar = toolbar;
        this.rvCpaResult = rvCpaResult;
        this.rvResult = rvResult;
        this.tvCpaResult = tvCpaResult;
        this.tvNoSearchResult = tvNoSearchResult;
        this.tvResult = tvResult;
        this.tvSearch = tvSearch;
    }

    /**
     * Implemented by the subclass; setting a new view model makes the bound expressions
     * re-evaluate on the next binding pass.
     */
    public abstract void setViewModel(@Nullable SearchVM value);
}
