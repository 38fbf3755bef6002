/*
 * Pushes view-model state into the CPL game views lazily. Every tracked setter and observed field
 * change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later updates only
 * the views whose bits are set. Bits 0x1 and 0x2 mark title and base info, 0x4 the view model, 0x8
 * progress, 0x10 title colour and 0x20 invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.XWGameBaseInfo;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.game.viewmodel.CplGameVM;

/**
 * Binding of R.layout.activity_cpl_game (the first commit's ActivityCplGameBinding binds another
 * view model's members and stays out): the page title and game name (tvAdName) follow the view
 * model's title and base info, the back, refresh and start buttons run its commands, the progress
 * bar shows the download progress and the back arrow takes the title colour. The base's views this
 * layout does not have (the first commit's tabs, sections and guide) stay null.
 */
public class CplGameBindingImpl extends CplGameBaseBinding {
    /**
     * Maps ids of views without a binding expression to slots 7 to 15 of the bindings array; slots
     * 0 to 6 hold the views bound below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvAction;
    /**
     * Starts at -1 and is replaced by 0x20 when the constructor calls invalidateAll; the code here
     * touches it only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.iv_introduction, 8);
        sViewsWithIds.put(R.id.layout_introduction, 9);
        sViewsWithIds.put(R.id.rv_items, 10);
        sViewsWithIds.put(R.id.rv_other_items, 11);
        sViewsWithIds.put(R.id.rv_rank, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.tv_introduction, 15);
    }

    public CplGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    public CplGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type at that position of the base constructor; views with no
        // slot here are passed as null.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[7], (ConstraintLayout) null, (CoordinatorLayout) null, (ConstraintLayout) null, (ConstraintLayout) null, (ConstraintLayout) null, (ImageView) null, (ImageView) null, (ImageView) null, (ImageView) null, (ImageView) null, (ImageView) null, (ImageView) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[9], (Toolbar) bindings[13], (ProgressBar) bindings[4], (RecyclerView) null, (RecyclerView) bindings[12], (RecyclerView) null, (SuperSwipeRefreshLayout) bindings[0], (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) bindings[2], (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (RecyclerView) bindings[10], (RecyclerView) bindings[11], (ConstraintLayout) bindings[14], (TextView) bindings[1], (TextView) bindings[15]);
        this.swipeRefresh.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAdName.setTag(null);
        // tvAction and tvBack exist only on this class, so they are read from slots 3 and 6 here
        // rather than passed to the base.
        this.tvAction = (TextView) bindings[3];
        this.tvAction.setTag(null);
        this.progressBar.setTag(null);
        this.ivRefresh.setTag(null);
        this.tvBack = (TextView) bindings[6];
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone refreshes the title, game name, click commands
            // and progress, since each of those masks includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell the variable is not this layout's; a
        // null progress or titleColor fails when the Integer is unboxed.
        if (BR.vm == variableId) {
            setViewModel((CplGameVM) variable);
        } else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.titleColor == variableId) {
            setTitleColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CplGameVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes executeBindings read the view model again and rebind the title, game
            // name and click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        requestRebind();
    }

    @Override
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleColor);
        requestRebind();
    }

    @Override
    public void setMenuProgress(@Nullable Integer menuProgress) {
        // Only stores the value: no dirty bit and no rebind, and no view here shows it.
        this.menuProgress = menuProgress;
    }

    @Override
    public void setWxProgress(@Nullable Integer wxProgress) {
        this.wxProgress = wxProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's title, 1 its base info.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Field 0 sets 0x1 and field 1 sets 0x2, so a changed title rebinds only tvTitle
                // and changed base info only tvAdName; returning true asks for a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags under the lock, so a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CplGameVM viewModel = this.viewModel;
        String title = null;
        String gameName = null;
        BindingCommand cmdFinish = null;
        BindingCommand cmdOpenRank = null;
        BindingCommand cmdStartGame = null;
        // Any of bits 0x1, 0x2, 0x4 or 0x20 rereads the view model. With a null view model all
        // values stay null, so the title and game name are cleared and the click commands are set
        // to null.
        if ((dirtyFlags & 0x27L) != 0 && viewModel != null) {
            ObservableField<String> titleField = viewModel.title;
            // Registering keeps observing the current model's fields, so a later change to them
            // reaches onFieldChange with ids 0 and 1.
            updateRegistration(0, titleField);
            title = titleField.get();
            ObservableField<XWGameBaseInfo> baseInfoField = viewModel.baseInfo;
            updateRegistration(1, baseInfoField);
            XWGameBaseInfo baseInfo = baseInfoField.get();
            if (baseInfo != null) {
                gameName = baseInfo.getAdName();
            }
            cmdFinish = viewModel.cmdFinish;
            cmdOpenRank = viewModel.cmdOpenRank;
            cmdStartGame = viewModel.cmdStartGame;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvAdName, gameName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewAdapter.onClickCommand(this.tvBack, cmdFinish, false);
            ViewAdapter.onClickCommand(this.ivRefresh, cmdOpenRank, false);
            ViewAdapter.onClickCommand(this.tvAction, cmdStartGame, false);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.progressBar.setProgress(progress);
        }
        // Applied only when 0x10 is set without a full bind pending in the same pass: flags 0x10
        // set the colour, while 0x30 or the initial 0x20 leave tvBack's colour unchanged.
        if ((dirtyFlags & 0x30L) != 0 && (dirtyFlags & 0x20L) == 0) {
            this.tvBack.setTextColor(titleColor);
        }
    }
}
