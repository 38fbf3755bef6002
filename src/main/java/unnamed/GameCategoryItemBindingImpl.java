/*
 * Binds a category tab row to a GameCategoryBean and a Boolean hot flag through Android data
 * binding. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose bits were
 * set. Bit 0x1 marks the category, 0x2 marks the flag, and 0x4 marks a full refresh from
 * invalidateAll. The constructor calls invalidateAll, so the first pass writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.GameCategoryBean;

public class GameCategoryItemBindingImpl extends CategoryTabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;

    public GameCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, indices 0 to 5. No id
        // table is given, so every slot is filled from a view tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GameCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable fields this binding watches. Neither
        // variable is observed for inner changes, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing the tags that the lookup relied on leaves each view's tag free for other use.
        this.activeIcon.setTag(null);
        this.hotIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the -1 start value, so only the full-refresh bit
                // remains. Both the 0x5 and 0x6 masks in executeBindings include this bit, so
                // every view gets written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the generated variable ids for category and hot. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (33 == variableId) {
            setCategory((GameCategoryBean) variable);
        }
        else if (100 == variableId) {
            // The cast accepts null, and executeBindings later turns a null flag into false.
            setHot((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable GameCategoryBean category) {

        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHot(@Nullable Boolean hot) {

        this.hot = hot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock. A setter that runs during the pass
            // then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameCategoryBean category = this.category;
        java.lang.String categoryCategoryTitle = null;
        int categoryCategoryHot = 0;
        java.lang.Boolean hot = this.hot;
        boolean categoryCategoryHot2 = false;
        boolean hotSafeUnbox = false;
        boolean categoryVisible = false;
        boolean categoryGone = false;

        // The 0x5 mask fires when the category changed or on a full refresh. With a null category
        // the title stays null and the hot value stays 0, so the row behaves as not hot.
        if ((dirtyFlags & 0x5L) != 0) {

                if (category != null) {
                    // read category.getCategoryTitle()
                    categoryCategoryTitle = category.getCategoryTitle();
                    // read category.getCategoryHot()
                    categoryCategoryHot = category.getCategoryHot();
                }


                // read (category.getCategoryHot() == 2)
                categoryCategoryHot2 = (categoryCategoryHot == 2);
                // the hot image shows for hot categories, the title text for all others
                categoryVisible = (categoryCategoryHot2) ? true : false;
                // Example: if getCategoryHot() returns 2, activeIcon is shown and titleText is
                // hidden. A value of 1 or 0, or a null category, gives the reverse.
                categoryGone = (categoryCategoryHot2) ? false : true;
        }
        // safeUnbox turns a null Boolean into false, so a cleared flag deselects the row instead
        // of throwing.
        if ((dirtyFlags & 0x6L) != 0) {

            // read ViewDataBinding.safeUnbox(hot)
            hotSafeUnbox = ViewDataBinding.safeUnbox(hot);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.isVisible(this.activeIcon, categoryVisible);
            // The title string is passed as the image path, with ic_game_active as both the
            // placeholder and the error image.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.activeIcon, categoryCategoryTitle, R.mipmap.ic_game_active, R.mipmap.ic_game_active, 0, false);
            TextViewBindingAdapter.setText(this.titleText, categoryCategoryTitle);
            ViewAdapter.isVisible(this.titleText, categoryGone);
        }
        // The hot icon is a fixed resource. It loads only on a full refresh, never on a later
        // variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.hotIcon, R.mipmap.ic_hot, R.mipmap.ic_hot, R.mipmap.ic_hot, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The single flag drives four views together: selection of the container, selection of
            // the title, the divider through visibleInvisible, and bold title text.
            this.contentLayout.setSelected(hotSafeUnbox);
            ViewAdapter.visibleInvisible(this.divider, hotSafeUnbox);
            this.titleText.setSelected(hotSafeUnbox);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setBold(this.titleText, hotSafeUnbox);
        }
    }
}
