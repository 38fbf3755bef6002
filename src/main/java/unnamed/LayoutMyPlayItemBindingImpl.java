/*
 * Binds a game item to an icon, a name, a money text and a remaining-days text. Setters record
 * which inputs changed as bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose inputs changed. Bit
 * 0x1 is the game, 0x2 is the current time, and 0x4 is the full invalidation set by invalidateAll.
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
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.util.DateUtil;

public class LayoutMyPlayItemBindingImpl extends BaseGameItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x4, which
     * still matches every mask in executeBindings, so the first pass fills all views.
     */
    public long dirtyFlags = -1L;

    public LayoutMyPlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 5 views from the root: index 0 is the root layout and indexes 1 to 4
        // go to the base class, so each cast must match the view type at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutMyPlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivGameIcon.setTag(null);
        // set this layout root view
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemainDays.setTag(null);
        this.tvGameName.setTag(null);
        this.tvShowMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two ids that this class also passes to notifyPropertyChanged; any other
        // id returns false without changing state.
        if (33 == variableId) {
            setGame((com.galrabex.play.common.data.model.GameBean) variable);
        }
        else if (24 == variableId) {
            setCurrentTime((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCurrentTime(@Nullable Long CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imgUrl = null;
        java.lang.String gameName = null;
        com.galrabex.play.common.data.model.GameBean game = this.mGame;
        java.lang.Long currentTime = this.mCurrentTime;
        java.lang.String showmoney = null;
        java.lang.String remanentDay = null;
        java.lang.String stoptime = null;


        // Remaining days depend on both inputs, hence mask 0x7. For example, setCurrentTime alone
        // sets 0x2, which passes this check but neither 0x5 check, so only tvRemainDays is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null game leaves stoptime null, and safeUnbox turns a null currentTime into 0,
                // so getRemanentDay is still called.
                if (game != null) {
                    // read game.stoptime
                    stoptime = game.getStoptime();
                }


                // read DateUtil.getRemanentDay(currentTime, game.stoptime)
                remanentDay = DateUtil.getRemanentDay(androidx.databinding.ViewDataBinding.safeUnbox(currentTime), stoptime);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (game != null) {
                    // read game.imgurl
                    imgUrl = game.getImgurl();
                    // read game.adname
                    gameName = game.getAdname();
                    // read game.showmoney
                    showmoney = game.getShowmoney();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Icon, name and money depend only on the game (mask 0x5); with a null game, imgUrl
            // and both texts are passed as null, and ic_my_play fills both resource slots.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivGameIcon, imgUrl, R.mipmap.ic_my_play, R.mipmap.ic_my_play, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMoney, showmoney);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainDays, remanentDay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): currentTime
        flag 2 (0x4L): null
    flag mapping end*/
}
