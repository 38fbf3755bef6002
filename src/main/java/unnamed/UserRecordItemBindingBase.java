/*
 * Base binding for one user record row: the constructor stores the layout's four text views in
 * final fields. A concrete subclass implements setUserRecord, which receives the record the row
 * shows. ViewDataBinding gets the root and the observed-field count.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.UserRecord;

/**
 * Binding base for R.layout.layout_my_record_item (LayoutMyRecordItemBinding binds it): one early clock record, its scene, stake, reward and status.
 */
public abstract class UserRecordItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvScene;
    @NonNull
    public final TextView tvSignUpCoin;
    @NonNull
    public final TextView tvStatus;
    /**
     * Starts as null, and nothing in this class assigns it, so it stays null until a subclass or a
     * caller sets it.
     */
    @Nullable
    public UserRecord mUserRecord;

    public UserRecordItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvReward, TextView tvScene, TextView tvSignUpCoin, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.tvReward = tvReward;
        this.tvScene = tvScene;
        this.tvSignUpCoin = tvSignUpCoin;
        this.tvStatus = tvStatus;
    }

    public abstract void setUserRecord(@Nullable UserRecord value);
}
