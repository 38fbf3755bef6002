/*
 * Binds a game screen to a SmallGameVM. The constructor maps thirty view slots, and
 * executeBindings turns the view model's commands and observables into tab selection state,
 * visibility, texts, a cover image and click handlers. A long of dirty bits records what changed:
 * setViewModel sets 0x200, invalidateAll sets 0x400, and the eight observables registered through
 * updateRegistration report back via onFieldChange, setting bits 0x1 to 0x80. executeBindings
 * takes and clears the bits under the lock, rereads only the members whose bits are set, and
 * writes only the views guarded by the same masks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.ui.game.viewmodel.SmallGameVM;

public class SmallGameBinding extends GeneratedSmallGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 29 are views found by android:id, and the lower slots are found by binding
        // tag. The array size of 30 passed to mapBindings covers slots 0 to 29.
        sViewsWithIds.put(R.id.ab_head, 25);
        sViewsWithIds.put(R.id.iv_rank_icon, 26);
        sViewsWithIds.put(R.id.tv_rank_desc, 27);
        sViewsWithIds.put(R.id.iv_welfare_icon, 28);
        sViewsWithIds.put(R.id.tv_welfare_desc, 29);
    }
    /**
     * Bits 0x1 to 0x80 follow local observable ids 0 to 7 (bit = 1 << id), 0x200 marks a new view
     * model and 0x400 a full invalidation. The starting value of -1 is replaced by 0x400 in the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHeaderStar;
    @NonNull
    public final android.widget.ImageView ivWelfareStar;
    @NonNull
    public final android.widget.TextView tvTabRank;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView ivCloseMark;
    @NonNull
    public final android.widget.ImageView ivBadge;
    @NonNull
    public final android.widget.TextView tvTabWelfare;
    @NonNull
    public final android.widget.TextView tvRankTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAction;

    public SmallGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public SmallGameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Eight is the count of local observable ids, matching the updateRegistration calls with
        // ids 0 to 7 in executeBindings.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that mapBindings used to find tag-located views.
        this.topLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[10];
        this.ivCover.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[12];
        this.ivBack.setTag(null);
        this.ivHeaderStar = (android.widget.ImageView) bindings[16];
        this.ivHeaderStar.setTag(null);
        this.ivWelfareStar = (android.widget.ImageView) bindings[17];
        this.ivWelfareStar.setTag(null);
        this.tvTabRank = (android.widget.TextView) bindings[18];
        this.tvTabRank.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.ivCloseMark = (android.widget.ImageView) bindings[20];
        this.ivCloseMark.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[21];
        this.ivBadge.setTag(null);
        this.tvTabWelfare = (android.widget.TextView) bindings[22];
        this.tvTabWelfare.setTag(null);
        this.tvRankTitle = (android.widget.TextView) bindings[4];
        this.tvRankTitle.setTag(null);
        this.layoutTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.layoutTop.setTag(null);
        this.layoutBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutBottom.setTag(null);
        this.layoutAction = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.layoutAction.setTag(null);
        this.welfareGameList.setTag(null);
        this.rankGameList.setTag(null);
        this.happyGameList.setTag(null);
        this.joyousGameList.setTag(null);
        this.refreshLayout.setTag(null);
        this.llRankTab.setTag(null);
        this.llWelfareTab.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which runs the one-time toolbar and refresh setup and
        // reads every view-model member.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone triggers every block, because each mask in executeBindings contains
                // 0x400 as well as 0x200.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 108 and 34, and false for anything else so the caller knows
        // the variable is not part of this layout.
        if (108 == variableId) {
            setSelectedFlag((Boolean) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.galrabex.play.ui.game.viewmodel.SmallGameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedFlag(@Nullable Boolean SelectedFlag) {
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.play.ui.game.viewmodel.SmallGameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x200, so a new view model makes all eight
            // observables be reread and re-registered, but not the one-time setup guarded by 0x400
            // alone.
            mDirtyFlags |= 0x200L;
        }
        // Announces the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration: 0 rankGames, 1 homeImageUrl, 2
        // welfareGames, 3 showWarning, 4 title, 5 androidMSupported, 6 androidWarning, 7 homeShow.
        // Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRankList((androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean>) object, fieldId);
            case 1 :
                return onChangeWelfareTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWelfareList((androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean>) object, fieldId);
            case 3 :
                return onChangeSelectedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRankTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRankList(androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean> RankList, int fieldId) {
        // Only field id 0, a whole-object change notification, marks the bit. Returning true lets
        // the binding base schedule a rebind, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWelfareTitle(androidx.databinding.ObservableField<java.lang.String> WelfareTitle, int fieldId) {
        // Sets 0x2, the bit executeBindings uses for local id 1, which reads homeImageUrl into the
        // cover image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWelfareList(androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.SmallGameBean> WelfareList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedFlag(androidx.databinding.ObservableField<java.lang.Boolean> SelectedFlag, int fieldId) {
        // Sets 0x8, which drives the whole tab selection block, so one change to showWarning
        // restyles both tabs and swaps the two lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRankTitle(androidx.databinding.ObservableField<java.lang.String> RankTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescText(androidx.databinding.ObservableField<java.lang.String> DescText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> LoadingFlag, int fieldId) {
        // Sets 0x80, the bit guarding layoutAction's visibility from homeShow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            mDirtyFlags = 0;
        }
        SmallGameVM viewModel = mViewModel;
        Boolean actionVisible;
        String descText;
        boolean rankListNotEmpty;
        BindingCommand actionCommand;
        boolean welfareSelected;
        Boolean rankSelected;
        String rankTitle;
        String coverUrl;
        boolean notRankSelected;
        BindingCommand refreshCommand;
        boolean rankSelectedValue;
        BindingCommand welfareTabCommand;
        BindingCommand rankTabCommand;
        BindingCommand backCommand;
        int tabBackgroundColor;
        boolean welfareListNotEmpty;
        Boolean descVisible;
        // 0x6ff is every observable bit plus the view-model and full-invalidation bits. Without
        // any of them, the else branch defaults all locals and no view write below runs.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            // Commands are read only when the view model itself changed. On an observable-only
            // pass they stay null, but their write at the end is guarded by the same 0x600 mask,
            // so existing handlers are kept.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                welfareTabCommand = viewModel.hideWarningCommand;
                actionCommand = viewModel.jumpCommand;
                rankTabCommand = viewModel.showWarningCommand;
                backCommand = viewModel.closeCommand;
            } else {
                refreshCommand = null;
                welfareTabCommand = null;
                backCommand = null;
                rankTabCommand = null;
                actionCommand = null;
            }
            // A null view model or a null list counts as empty: size is taken as 0, so
            // rankListNotEmpty is false.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableArrayList<SmallGameBean> rankList;
                if (viewModel != null) {
                    rankList = viewModel.rankGames;
                } else {
                    rankList = null;
                }
                // Points local listener 0 at the current list. After a view-model swap, the
                // listener follows the new list, and passing null drops the old listener.
                updateRegistration(0, rankList);
                if ((rankList != null ? rankList.size() : 0) > 0) {
                    rankListNotEmpty = true;
                } else {
                    rankListNotEmpty = false;
                }
            } else {
                rankListNotEmpty = false;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> coverUrlField;
                if (viewModel != null) {
                    coverUrlField = viewModel.homeImageUrl;
                } else {
                    coverUrlField = null;
                }
                // Re-registering on every read keeps id 1 watching the current view model's
                // homeImageUrl.
                updateRegistration(1, coverUrlField);
                if (coverUrlField != null) {
                    coverUrl = coverUrlField.get();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrl = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableArrayList<SmallGameBean> welfareList;
                if (viewModel != null) {
                    welfareList = viewModel.welfareGames;
                } else {
                    welfareList = null;
                }
                // Local id 2 now watches welfareGames, so adding the first item sets bit 0x4 and
                // shows the welfare section.
                updateRegistration(2, welfareList);
                if ((welfareList != null ? welfareList.size() : 0) > 0) {
                    welfareListNotEmpty = true;
                } else {
                    welfareListNotEmpty = false;
                }
            } else {
                welfareListNotEmpty = false;
            }
            long selectedDirty = dirtyFlags & 0x608L;
            if (selectedDirty != 0L) {
                ObservableField<Boolean> rankSelectedField;
                if (viewModel != null) {
                    rankSelectedField = viewModel.showWarning;
                } else {
                    rankSelectedField = null;
                }
                // Local id 3 watches showWarning, and its bit 0x8 is in selectedDirty.
                updateRegistration(3, rankSelectedField);
                if (rankSelectedField != null) {
                    rankSelected = rankSelectedField.get();
                } else {
                    rankSelected = null;
                }
                // safeUnbox maps a null showWarning value to false, so an unset field shows the
                // welfare tab as selected.
                rankSelectedValue = ViewDataBinding.safeUnbox(rankSelected);
                if (selectedDirty != 0L) {
                    dirtyFlags |= rankSelectedValue ? 4096L : 2048L;
                }
                // Example: showWarning TRUE picks gray_e for the tab strip background, while FALSE
                // or null picks white.
                tabBackgroundColor = ViewDataBinding.getColorFromResource(this.tabLayout,
                        rankSelectedValue ? R.color.gray_e : R.color.white);
                notRankSelected = !rankSelectedValue;
                // welfareSelected always equals notRankSelected, so exactly one of the two tabs is
                // selected.
                welfareSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(notRankSelected));
            } else {
                // These defaults never reach the views, because the tab writes are guarded by the
                // same 0x608 mask.
                rankSelected = null;
                rankSelectedValue = false;
                tabBackgroundColor = 0;
                notRankSelected = false;
                welfareSelected = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<String> rankTitleField;
                if (viewModel != null) {
                    rankTitleField = viewModel.title;
                } else {
                    rankTitleField = null;
                }
                // Local id 4 watches title, whose value is later written to tvTitle.
                updateRegistration(4, rankTitleField);
                if (rankTitleField != null) {
                    rankTitle = rankTitleField.get();
                } else {
                    rankTitle = null;
                }
            } else {
                rankTitle = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<Boolean> descVisibleField;
                if (viewModel != null) {
                    // androidMSupported drives tvRankTitle's visibility, separately from its text,
                    // which comes from androidWarning.
                    descVisibleField = viewModel.androidMSupported;
                } else {
                    descVisibleField = null;
                }
                updateRegistration(5, descVisibleField);
                if (descVisibleField != null) {
                    descVisible = descVisibleField.get();
                } else {
                    descVisible = null;
                }
            } else {
                descVisible = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> descTextField;
                if (viewModel != null) {
                    descTextField = viewModel.androidWarning;
                } else {
                    descTextField = null;
                }
                updateRegistration(6, descTextField);
                if (descTextField != null) {
                    descText = descTextField.get();
                } else {
                    descText = null;
                }
            } else {
                descText = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<Boolean> actionVisibleField;
                if (viewModel != null) {
                    actionVisibleField = viewModel.homeShow;
                } else {
                    actionVisibleField = null;
                }
                // Local id 7 watches homeShow, whose value feeds layoutAction's visibility.
                updateRegistration(7, actionVisibleField);
                if (actionVisibleField != null) {
                    actionVisible = actionVisibleField.get();
                } else {
                    actionVisible = null;
                }
            } else {
                actionVisible = null;
            }
        } else {
            // Reached when no bit within 0x6ff is set. Every view write below checks a mask inside
            // 0x6ff, so nothing is applied on this path.
            actionCommand = null;
            rankSelected = null;
            descText = null;
            descVisible = null;
            rankTabCommand = null;
            rankSelectedValue = false;
            refreshCommand = null;
            welfareTabCommand = null;
            welfareListNotEmpty = false;
            tabBackgroundColor = 0;
            notRankSelected = false;
            backCommand = null;
            welfareSelected = false;
            coverUrl = null;
            rankTitle = null;
            actionVisible = null;
            rankListNotEmpty = false;
        }
        // one-time setup after a full invalidation
        if ((dirtyFlags & 0x400L) != 0L) {
            // setViewModel sets only 0x200, so this block runs once per invalidateAll and not when
            // the view model is replaced.
            ToolbarAdapter.setStatusBarMargin(this.topLayout, true);
            ToolbarAdapter.setIcon(this.toolbar, null);
            ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
            ToolbarAdapter.setStatusBarDarkMode(this.coordinator, Boolean.TRUE);
            ToolbarAdapter.setStatusBarDarkMode(this.collapsingToolbar, Boolean.TRUE);
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            // The refresh spinner color is resolved from the refresh layout's own context on each
            // full invalidation.
            ViewAdapter.setColor(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, R.color.yellow_home_task));
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // Example with showWarning TRUE: white becomes gray_e here, ivWelfareStar, ivCloseMark
            // and happyGameList get true, ivHeaderStar, ivBadge and joyousGameList get false, and
            // the rank tab views are selected. With FALSE or null, every one of these flips.
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(tabBackgroundColor));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivHeaderStar, notRankSelected);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivWelfareStar, ViewDataBinding.safeUnbox(rankSelected));
            this.tvTabRank.setSelected(rankSelectedValue);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivCloseMark, ViewDataBinding.safeUnbox(rankSelected));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivBadge, notRankSelected);
            this.tvTabWelfare.setSelected(welfareSelected);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.happyGameList, ViewDataBinding.safeUnbox(rankSelected));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.joyousGameList, notRankSelected);
            this.llRankTab.setSelected(rankSelectedValue);
            this.llWelfareTab.setSelected(welfareSelected);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // A null coverUrl is still passed, along with the ic_home_place mipmap in both
            // resource slots.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivCover, coverUrl, R.mipmap.ic_home_place,
                    R.mipmap.ic_home_place, 0, false);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // A null view model passes null commands to all five handlers here.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAction, actionCommand, false);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRankTab, rankTabCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llWelfareTab, welfareTabCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // tvRankTitle shows androidWarning's text, not the title field, and its text and
            // visibility are refreshed independently under bits 0x40 and 0x20.
            TextViewBindingAdapter.setText(this.tvRankTitle, descText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRankTitle, ViewDataBinding.safeUnbox(descVisible));
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // The welfare header and list share one flag, so an empty or null welfareGames treats
            // both alike.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutTop, welfareListNotEmpty);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.welfareGameList, welfareListNotEmpty);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The rank section likewise follows whether rankGames has any item.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutBottom, rankListNotEmpty);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.rankGameList, rankListNotEmpty);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // layoutAction also gets jumpCommand as its click handler above, and a null homeShow
            // unboxes to false here.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutAction, ViewDataBinding.safeUnbox(actionVisible));
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // tvTitle takes the title field, and a null view model writes null text.
            TextViewBindingAdapter.setText(this.tvTitle, rankTitle);
        }
    }
}
