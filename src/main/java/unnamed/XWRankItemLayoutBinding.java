/*
 * Holds the six views of a rank row and the three nullable values the row shows. Those values are
 * set through abstract setters that the generated subclass implements. The constructor only stores
 * the views that subclass hands in. mLast sits beside the binding variables, but setLast only
 * stores it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding base for R.layout.layout_cpl_detail_rank_item (XWRankItemLayoutBindingImpl binds it): one rank row of a CPL game with its rewards list.
 */
public abstract class XWRankItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.ImageView ivSign;
    @NonNull
    public final android.widget.LinearLayout llRankItem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRankItem;
    @NonNull
    public final android.widget.TextView tvRankItem;
    @NonNull
    public final android.widget.TextView tvRankNumber;
    @Nullable
    public com.galrabex.play.common.data.model.XWRankBean mRankInfo;
    /**
     * Boxed, so null means no rank number has been set, which is kept apart from a set rank of 0.
     */
    @Nullable
    public Integer mRankNumber;
    @Nullable
    public Boolean mShowTrophy;

    public XWRankItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView ivSign, android.widget.LinearLayout llRankItem, androidx.recyclerview.widget.RecyclerView rvRankItem, android.widget.TextView tvRankItem, android.widget.TextView tvRankNumber) {
        // localFieldCount is the number of observable fields the subclass tracks, and it goes
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivSign = ivSign;
        this.llRankItem = llRankItem;
        this.rvRankItem = rvRankItem;
        this.tvRankItem = tvRankItem;
        this.tvRankNumber = tvRankNumber;
    }

    /** Whether this row is the list's last one (the adapter marks it; the layout draws no divider). */
    public boolean mLast;

    /**
     * Only stores the flag; unlike the binding setters, it requests no rebind.
     */
    public void setLast(boolean last) {
        this.mLast = last;
    }

    public abstract void setShowTrophy(@Nullable java.lang.Boolean value);

    public abstract void setRankInfo(@Nullable com.galrabex.play.common.data.model.XWRankBean value);

    public abstract void setRankNumber(@Nullable java.lang.Integer value);
}
