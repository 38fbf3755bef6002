/*
 * Binds a SmallGameBean to a game row showing an icon, a title and a player count. setGame stores
 * the bean, sets dirty bit 0x1 under the object lock, notifies listeners and requests a rebind.
 * executeBindings snapshots and clears the flags and, when the game bit or full-refresh bit 0x2 is
 * set, reads the bean and writes all three views. The constructor locates five views, clears their
 * tags and invalidates everything so the first pass populates the row.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.data.model.SmallGameBean;

public class SmallGameItemBinding extends SmallGameItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_play has no binding expression, so it is located by id into slot 4.
        sViewsWithIds.put(R.id.tv_play, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;

    // we initialize all bindings
    // we don't know which values are dirty
    public long mDirtyFlags = -1L;

    public SmallGameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public SmallGameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 1 and 4 go to the base constructor in its parameter order; slot 0 is the
        // root container kept here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        this.tvPeople.setTag(null);
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is handled; any other id returns false without changing state.
        if (50 == variableId) {
            setGame((SmallGameBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGame(@Nullable SmallGameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x1 marks the game as changed; 0x2 is reserved for full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a concurrent setGame from being lost; its bit is set
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringGameGamepeople = null;
        SmallGameBean game = mGame;
        String gameGameIcon = null;
        long gameGamepeople = 0;
        String gameGameTitle = null;

        // 0x3 covers either a new game or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null game leaves defaults: tvPeople shows "0", and title and icon path are
                // null.
                if (game != null) {
                    // read game.gamepeople
                    gameGamepeople = game.getGamepeople();
                    // read game.gameIcon
                    gameGameIcon = game.getGameIcon();
                    // read game.gameTitle
                    gameGameTitle = game.getGameTitle();
                }

                // read String.valueOf(game.gamepeople)
                javaLangStringGameGamepeople = String.valueOf(gameGamepeople);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeople, javaLangStringGameGamepeople);
            TextViewBindingAdapter.setText(this.tvTitle, gameGameTitle);
            // The same mipmap is passed for both image resource arguments; the icon path may be
            // null when the game is null.
            ViewAdapter.loadPath(this.ivIcon, gameGameIcon, R.mipmap.ic_iv_error, R.mipmap.ic_iv_error, 10, false);
        }
    }
}
