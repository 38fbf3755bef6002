/*
 * Binds a SmallGameVM to a home screen with a collapsing toolbar, two toggles, a warning line and
 * two game lists. setViewModel marks bit 0x80, and executeBindings registers the view model's six
 * observables under local ids 0 to 5. When one of them reports a change, onFieldChange sets that
 * observable's bit (0x1 to 0x20) and a rebind follows. Each pass snapshots and clears the bits,
 * recomputes only the values whose bits are set and applies them to views; the fixed toolbar and
 * refresh styling runs only on full invalidation (0x100).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class SmallGameLayoutBindingImpl extends SmallGameLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id into slots 20 and 21 of the 22-slot bindings array;
        // the remaining slots hold the tagged views.
        sViewsWithIds.put(R.id.ab_head, 20);
        sViewsWithIds.put(R.id.cl_content, 21);
    }
    /**
     * Starts with every bit set so nothing is treated as clean before the constructor's
     * invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView8;

    public SmallGameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public SmallGameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange and
        // the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.appBarLayout.setTag(null);
        this.androidWarningView.setTag(null);
        this.fallbackWarningView.setTag(null);
        this.homeShowView.setTag(null);
        this.androidMView.setTag(null);
        this.homeToolbar.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rightMultiPurpose.setTag(null);
        this.rankList.setTag(null);
        this.welfareList.setTag(null);
        this.homeImage.setTag(null);
        this.homeImageFallback.setTag(null);
        this.layoutRefresh.setTag(null);
        this.androidMTab.setTag(null);
        this.homeTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 0x100, which applies the fixed styling and, through the
        // 0x180 masks, reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 games, 0x2 hotGames, 0x4 flagA, 0x8 title, 0x10 flagC, 0x20
                // warning, 0x80 view model, 0x100 everything.
                mDirtyFlags = 0x100L;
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
        // 108 goes to setLoading and 34 to setViewModel; any other id returns false.
        if (108 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.galrabex.play.ui.game.viewmodel.SmallGameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the value without storing it or setting a dirty bit, so the loading variable never
     * changes any view, although setVariable returns true for it.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
    }
    public void setViewModel(@Nullable com.galrabex.play.ui.game.viewmodel.SmallGameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read block's mask includes 0x80, so a new view model rereads all six
            // observables and the three commands, but not the fixed styling.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 games, 1
        // hotGames, 2 flagA, 3 title, 4 flagC, 5 warning. Returning true makes the library
        // schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGames((androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean>) object, fieldId);
            case 1 :
                return onChangeHotGames((androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean>) object, fieldId);
            case 2 :
                return onChangeFlagA((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFlagC((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGames(androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean> ViewModelGames, int fieldId) {
        // fieldId 0 is the whole-object change that observable fields and lists report; other ids
        // leave the bits alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHotGames(androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean> ViewModelHotGames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagA(androidx.databinding.ObservableField<java.lang.Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagC(androidx.databinding.ObservableField<java.lang.Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that lands during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every block in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.galrabex.play.ui.game.viewmodel.SmallGameVM viewModel = mViewModel;
        com.galrabex.play.common.binding.command.BindingCommand onRefreshCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand viewModelOnHideTabCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand viewModelOnShowTabCommand = null;
        androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean> viewModelGames = null;
        androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean> viewModelHotGames = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlagA = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlagC = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWarning = null;
        int viewModelGamesSize = 0;
        int viewModelHotGamesSize = 0;
        boolean viewModelGamesSizeInt0 = false;
        boolean viewModelHotGamesSizeInt0 = false;
        java.lang.Boolean viewModelFlagAGet = null;
        boolean viewModelFlagAGetValue = false;
        boolean viewModelFlagAGetNot = false;
        boolean viewModelFlagAGetNotValue = false;
        java.lang.Boolean viewModelFlagCGet = null;
        boolean flagCGetValue = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelWarningGet = null;

        // 0x1bf is the union of every bit that feeds a value below; each inner block tests its own
        // bit plus 0x180, so a view-model swap or full invalidation rereads it.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // The commands depend only on which view model is bound, not on any observable, so
                // they are reread just for 0x80 or 0x100.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.onRefreshCommand
                            onRefreshCommand = viewModel.onRefreshCommand;
                            // read ViewModel.onHideTabCommand
                            viewModelOnHideTabCommand = viewModel.onHideTabCommand;
                            // read ViewModel.onShowTabCommand
                            viewModelOnShowTabCommand = viewModel.onShowTabCommand;
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.games
                            viewModelGames = viewModel.games;
                        }
                    // Called even when the list is null, so the listener on a previously bound
                    // list is removed when the view model or its list goes away.
                    updateRegistration(0, viewModelGames);


                    // Example: a null view model or an empty list leaves the size at 0 and gives
                    // false; a list of 3 gives true.
                    if (viewModelGames != null) {
                        // read ViewModel.games.size()
                        viewModelGamesSize = viewModelGames.size();
                    }


                        // read ViewModel.games.size() > 0
                        viewModelGamesSizeInt0 = (viewModelGamesSize) > (0);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.hotGames
                            viewModelHotGames = viewModel.hotGames;
                        }
                    // Local id 1 ties this list to onChangeHotGames and bit 0x2; the size check
                    // below follows the same rule as for games.
                    updateRegistration(1, viewModelHotGames);


                    if (viewModelHotGames != null) {
                        // read ViewModel.hotGames.size()
                        viewModelHotGamesSize = viewModelHotGames.size();
                    }


                        // read ViewModel.hotGames.size() > 0
                        viewModelHotGamesSizeInt0 = (viewModelHotGamesSize) > (0);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.flagA
                            viewModelFlagA = viewModel.flagA;
                        }
                    updateRegistration(2, viewModelFlagA);

                        // With no view model or a null field reference, viewModelFlagAGet stays
                        // null and falls through to the unboxing below.
                        if (viewModelFlagA != null) {
                            // read ViewModel.flagA.get()
                            viewModelFlagAGet = viewModelFlagA.get();
                        }

                        // safeUnbox maps null to false. Example: flagA holding null gives value
                        // false and negation true, the same as flagA holding false.
                        viewModelFlagAGetValue = ViewDataBinding.safeUnbox(viewModelFlagAGet);
                        // read !(ViewModel.flagA.get())
                        viewModelFlagAGetNot = !viewModelFlagAGetValue;
                        // Boxing and unboxing the negation leaves it unchanged, so this always
                        // equals viewModelFlagAGetNot.
                        viewModelFlagAGetNotValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelFlagAGetNot));
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.title
                            viewModelTitle = viewModel.title;
                        }
                    // Local id 3 links title changes to bit 0x8, which only the homeTitle text
                    // depends on.
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.flagC
                            viewModelFlagC = viewModel.flagC;
                        }
                    updateRegistration(4, viewModelFlagC);

                        // A null view model, field or value unboxes to false, so flagCGetValue
                        // becomes true and mboundView5's visibility receives true.
                        if (viewModelFlagC != null) {
                            // read ViewModel.flagC.get()
                            viewModelFlagCGet = viewModelFlagC.get();
                        }


                        // read !(ViewModel.flagC.get())
                        flagCGetValue = !ViewDataBinding.safeUnbox(viewModelFlagCGet);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.warning
                            viewModelWarning = viewModel.warning;
                        }
                    // Local id 5 is tracked by onChangeSubtitle, which sets bit 0x20.
                    updateRegistration(5, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read ViewModel.warning.get()
                        viewModelWarningGet = viewModelWarning.get();
                    }
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Fixed styling runs only under 0x100, so it is applied once per full invalidation and
            // not when the view model is replaced.
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarMargin(this.appBarLayout, true);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setIcon(this.homeToolbar, null);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarHeight(this.homeToolbar, true);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarDarkMode(this.mboundView1, java.lang.Boolean.TRUE);
            com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarDarkMode(this.mboundView2, java.lang.Boolean.TRUE);
            // The refresh spinner color is resolved from yellow_home_task against layoutRefresh's
            // own resources.
            com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.setColor(this.layoutRefresh, getColorFromResource(layoutRefresh, R.color.yellow_home_task));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // androidWarningView triggers the show-tab command and fallbackWarningView the
            // hide-tab command; with no view model, all three commands are null.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.androidWarningView, viewModelOnShowTabCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fallbackWarningView, viewModelOnHideTabCommand, false);
            com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.layoutRefresh, onRefreshCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // homeShowView, rightMultiPurpose and homeImage follow flagA, while androidMView,
            // androidMTab and homeImageFallback follow its negation, so each pair receives
            // opposite values. homeImage gets the raw Boolean, which may be null, rather than the
            // unboxed value.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.homeShowView, viewModelFlagAGetValue);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.androidMView, viewModelFlagAGetNotValue);
            this.rightMultiPurpose.setSelected(viewModelFlagAGetValue);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.homeImage, viewModelFlagAGet);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.homeImageFallback, viewModelFlagAGetNot);
            this.androidMTab.setSelected(viewModelFlagAGetNotValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView4 is driven by two blocks: its text comes from warning (bit 0x20) and its
            // visibility from flagC (bit 0x10), so either can change without recomputing the
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWarningGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelFlagCGet);
            // mboundView5 receives the opposite of mboundView4's flag, so the two swap when flagC
            // flips.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, flagCGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The hot-games container and rankList share one flag, so both receive false when
            // hotGames is null or empty.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelHotGamesSizeInt0);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.rankList, viewModelHotGamesSizeInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelGamesSizeInt0);
            // The games container and welfareList likewise share the games non-empty flag.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.welfareList, viewModelGamesSizeInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only title changes (0x8), a view-model swap or full invalidation touch the header
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTitle, viewModelTitleGet);
        }
    }
}
