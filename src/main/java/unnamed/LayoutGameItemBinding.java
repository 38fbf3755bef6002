/*
 * Data binding for a game list item. It maps the layout's views into slots, holds a SmallGameBean,
 * and on rebind writes the bean's player count, title and icon into the views. mDirtyFlags records
 * pending work: 0x1 when the bean is replaced and 0x2 for a full invalidation. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then refreshes all three views if
 * either bit was set.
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
import com.galrabex.play.common.data.model.SmallGameBean;

public class LayoutGameItemBinding extends LayoutGameItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2 before
   * the first bind.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // tv_play is found by its id rather than by a binding tag, and it is stored in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_play, 4);
  }

  public LayoutGameItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4: the root in 0, the three bound views in 1 to 3, and the play
    // text in 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutGameItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
    );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.tvGamePeople.setTag(null);
    this.tvGameTitle.setTag(null);
    this.ivGameIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 50 is accepted; any other id returns false and changes nothing.
    if (50 == variableId) {
      setGameBean((SmallGameBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGameBean(@Nullable SmallGameBean gameBean) {
    super.mGameBean = gameBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gamegamepeopleInt = null;
    java.lang.String gameGameTitle = null;
    java.lang.String gameGameIcon = null;
    // With a null bean this stays 0, so the people text shows "0" while the title and icon path
    // are null.
    long gamegamepeople = 0;
    com.galrabex.play.common.data.model.SmallGameBean gameBean = super.mGameBean;

    if ((dirtyFlags & 0x3L) != 0) {

      if (gameBean != null) {
        // read game.gameIcon
        gameGameIcon = gameBean.getGameIcon();
        // read game.gameTitle
        gameGameTitle = gameBean.getGameTitle();
        // read game.gamepeople
        gamegamepeople = gameBean.getGamepeople();
      }


      // read String.valueOf(game.gamepeople)
      gamegamepeopleInt = java.lang.String.valueOf(gamegamepeople);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvGamePeople, gamegamepeopleInt);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvGameTitle, gameGameTitle);
      // The icon is loaded from the bean's path, with ic_iv_error passed for both image arguments.
      com.galrabex.play.common.binding.viewadapter.image.ViewAdapter
          .loadPath(this.ivGameIcon, gameGameIcon,
              R.mipmap.ic_iv_error, R.mipmap.ic_iv_error, 10, false);
    }
  }
}
