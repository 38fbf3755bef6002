/*
 * Holds the fixed view references of the "my" page layout and the MyVM it is bound to, for a
 * concrete subclass to fill and rebind. The subclass passes every view to the constructor once,
 * and each field stays final from then on. Setting the view model is left abstract, so the
 * subclass decides how it records the model and schedules a rebind. getViewModel only reads back
 * the protected field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.common.widgets.MySmartSrollView;
import com.galrabex.play.ui.main.vm.MyVM;

/**
 * Base of the binding for R.layout.fragment_my (built as {@link FragmentMyBinding}): the user's head,
 * name and id, the coin and wallet cards, the menu grid, all in a pull-to-refresh scroll, bound to a
 * MyVM.
 */
public abstract class FragmentMyBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline glDivider;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivVipEntry;
    @NonNull
    public final ImageView ivWallet;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final Guideline lineBottom;
    @NonNull
    public final Guideline lineLeft;
    @NonNull
    public final Guideline lineTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MySmartSrollView scrollView;
    @NonNull
    public final View tabMark;
    @NonNull
    public final TextView tvFunRmb;
    @NonNull
    public final TextView tvWallet;
    @NonNull
    public final TextView tvGoldHint;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTotalGold;
    @NonNull
    public final TextView tvMyAllCoinDes;
    @NonNull
    public final TextView tvGoldNumber;
    @NonNull
    public final TextView tvCoinTitle;
    @NonNull
    public final TextView tvRedGold;
    @NonNull
    public final TextView tvRedGoldLabel;
    @NonNull
    public final TextView tvName;

    @Bindable
    protected MyVM viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observables the
     * subclass can register; the view arguments are stored as given, with no null check.
     */
    protected FragmentMyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Guideline glDivider, ImageView ivHead, ImageView ivVipEntry, ImageView ivWallet, ImageView ivRight,
            Guideline lineBottom, Guideline lineLeft, Guideline lineTop, RecyclerView recyclerView,
            MySmartSrollView scrollView, View tabMark, TextView tvFunRmb, TextView tvWallet, TextView tvGoldHint,
            TextView tvUserId, TextView tvMore, TextView tvTotalGold, TextView tvMyAllCoinDes,
            TextView tvGoldNumber, TextView tvCoinTitle, TextView tvRedGold, TextView tvRedGoldLabel,
            TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.glDivider = glDivider;
        this.ivHead = ivHead;
        this.ivVipEntry = ivVipEntry;
        this.ivWallet = ivWallet;
        this.ivRight = ivRight;
        this.lineBottom = lineBottom;
        this.lineLeft = lineLeft;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tabMark = tabMark;
        this.tvFunRmb = tvFunRmb;
        this.tvWallet = tvWallet;
        this.tvGoldHint = tvGoldHint;
        this.tvUserId = tvUserId;
        this.tvMore = tvMore;
        this.tvTotalGold = tvTotalGold;
        this.tvMyAllCoinDes = tvMyAllCoinDes;
        this.tvGoldNumber = tvGoldNumber;
        this.tvCoinTitle = tvCoinTitle;
        this.tvRedGold = tvRedGold;
        this.tvRedGoldLabel = tvRedGoldLabel;
        this.tvName = tvName;
    }

    /**
     * Each concrete binding supplies this; getViewModel reflects the new model only if the
     * implementation assigns the viewModel field.
     */
    public abstract void setViewModel(@Nullable MyVM viewModel);

    @Nullable
    public MyVM getViewModel() {
        return viewModel;
    }
}
