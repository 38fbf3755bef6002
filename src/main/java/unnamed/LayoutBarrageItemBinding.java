/*
 * Binds a barrage list item layout. The constructor takes its views from the array mapBindings
 * fills, and setVariable accepts a BarrageBean under variable id 50. executeBindings writes
 * nothing to the views and only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.BarrageBean;

public class LayoutBarrageItemBinding extends BarrageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The five child views have ids but no expressions and take slots 1 to 5; slot 0 is the
        // root layout.
        VIEWS_WITH_IDS.put(R.id.ivBarrageImage, 1);
        VIEWS_WITH_IDS.put(R.id.tvBarrageNickName, 2);
        VIEWS_WITH_IDS.put(R.id.tvBarrageDesPre, 3);
        VIEWS_WITH_IDS.put(R.id.tvBarrageAmount, 4);
        VIEWS_WITH_IDS.put(R.id.tvBarrageDesAfter, 5);
    }

    public LayoutBarrageItemBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public LayoutBarrageItemBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArray) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(DataBindingComponent, view, 0, (ImageView) objArray[1], (TextView) objArray[4], (TextView) objArray[5], (TextView) objArray[3], (TextView) objArray[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // invalidateAll sets bit 2 and schedules a bind.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int position, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl = true;
        // Variable id 50 is the only one accepted; any other id returns false.
        if (50 != n) {
            bl = false;
        } else {
            this.setBarrage((BarrageBean) object);
        }
        return bl;
    }

    @Override
    public void setBarrage(@Nullable BarrageBean barrageBean) {
        // The bean is stored without setting a dirty bit or requesting a rebind, so this call
        // alone does not refresh the views.
        this.mBarrage = barrageBean;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a bind does here; afterwards hasPendingBindings reports
            // false.
            this.dirtyFlags = 0;
        }
    }
}
