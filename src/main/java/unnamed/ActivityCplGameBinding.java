/*
 * Binds a game detail screen to a CplGameVM view model and to four loose variables, following the
 * Android data binding pattern. Each change, whether an observed field on the view model or a
 * setter call, sets one bit in dirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears those bits, derives every value that a set bit affects, and pushes the results into
 * the views through binding adapters. The same pass also moves the listener registrations onto the
 * current view model's ObservableFields through updateRegistration, so a replaced model is picked
 * up on the next pass. The constructor ends with invalidateAll so that the first pass writes every
 * view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.binding.command.CommonToolbarBinding;
import com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.CplDetail;
import com.galrabex.play.common.data.model.XWGameBaseInfo;
import com.galrabex.play.common.widgets.ArcImageView;
import com.galrabex.play.common.widgets.DrawableCenterTextView;
import com.galrabex.play.common.widgets.ShadowViewCard;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.game.viewmodel.CplGameVM;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends CplGameBaseBinding, which provides most view references and the viewModel, menuProgress,
 * wxProgress and leftCommand fields used through this. Implements BindingClickCallback so that the
 * toolbar's navigation click arrives in _internalCallbackOnClick.
 */
public class ActivityCplGameBinding extends CplGameBaseBinding implements BindingClickListener.BindingClickCallback {
    /**
     * Null because this layout maps no included layouts; it is passed unchanged to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 47 to 56 of the bindings array, so that mapBindings can place views
     * found by their id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The single click listener in this binding; it is attached as the toolbar navigation click
     * and routes to _internalCallbackOnClick with callback id 1.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit set of pending work. Bits 0x1 to 0x400 track the eleven registered observables in slot
     * order, 0x800 is menuProgress, 0x1000 is viewModel, 0x8000 is leftCommand, 0x10000 is
     * wxProgress, and 0x20000 means rewrite everything. The listeners, the setters and
     * executeBindings touch it under synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvHtmlContent;
    @NonNull
    public final LinearLayout llRankTab;
    @NonNull
    public final ArcImageView ivGameBg;
    @NonNull
    public final LinearLayout llActivate;
    @NonNull
    public final DrawableCenterTextView tvAction;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewBottomLine;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextView tvBtnA;
    @NonNull
    public final ShadowViewCard cardShadow;
    @NonNull
    public final TextView tvState1;
    @NonNull
    public final TextView tvState2;
    @NonNull
    public final TextView tvState3;
    @NonNull
    public final TextView tvProgressText;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvSupport;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 47 onward, after the tagged views in slots 0 to 46, which
        // gives the 57 slots that the first constructor requests from mapBindings.
        ActivityCplGameBinding.sViewsWithIds.put(R.id.ab_head, 47);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.iv_coin, 48);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.iv_refresh, 49);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.iv_guide, 50);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.tvGuide, 51);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.cl_tab, 52);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.tvTips, 53);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.tv_rank_content, 54);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.rv_rank, 55);
        ActivityCplGameBinding.sViewsWithIds.put(R.id.cl_bottom, 56);
    }

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 57-slot array with the
     * tagged views and the id-mapped views listed above, then hands the array to the array
     * constructor.
     */
    public ActivityCplGameBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
        this(component, root, mapBindings(component, root, 57, ActivityCplGameBinding.sIncludes, ActivityCplGameBinding.sViewsWithIds));
    }

    /**
     * Casts each slot to its view type. The 11 passed to super is the number of observable slots
     * this binding can register, which matches the local ids 0 to 10 handled in onFieldChange.
     */
    public ActivityCplGameBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 11, (AppBarLayout) (bindings[47]), (ConstraintLayout) (bindings[56]), (CoordinatorLayout) (bindings[1]), (ConstraintLayout) (bindings[15]), (ConstraintLayout) (bindings[52]), (ConstraintLayout) (bindings[13]), (ImageView) (bindings[48]), (ImageView) (bindings[22]), (ImageView) (bindings[23]), (ImageView) (bindings[39]), (ImageView) (bindings[50]), (ImageView) (bindings[4]), (ImageView) (bindings[37]), (ImageView) (bindings[49]), (LinearLayout) (bindings[30]), (Toolbar) (bindings[27]), (ProgressBar) (bindings[45]), (RecyclerView) (bindings[34]), (RecyclerView) (bindings[55]), (RecyclerView) (bindings[35]), (SuperSwipeRefreshLayout) (bindings[0]), (TextView) (bindings[31]), (TextView) (bindings[32]), (TextView) (bindings[33]), (TextView) (bindings[10]), (TextView) (bindings[6]), (TextView) (bindings[9]), (TextView) (bindings[38]), (TextView) (bindings[51]), (TextView) (bindings[19]), (TextView) (bindings[54]), (TextView) (bindings[16]), (TextView) (bindings[7]), (TextView) (bindings[11]), (TextView) (bindings[53]), (TextView) (bindings[29]), (TextView) (bindings[17]));
        // All ones here, but invalidateAll at the end of the constructor replaces it with the
        // 0x20000 mask.
        this.dirtyFlags = -1L;
        // Binding tags are needed only to locate views during mapBindings, so each view drops its
        // tag once it has been assigned to its field.
        this.appBarLayout.setTag((Object) null);
        this.clBottom.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        this.clFirstSection.setTag((Object) null);
        this.clSecondSection.setTag((Object) null);
        this.clThirdSection.setTag((Object) null);
        this.ivBackdrop.setTag((Object) null);
        this.ivWelfare.setTag((Object) null);
        this.ivHelp.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        // Views held by this class itself come from the same slot array and have their lookup tags
        // cleared in the same way.
        this.tvCountdown = (TextView) (bindings[12]);
        this.tvCountdown.setTag((Object) null);
        this.tvHtmlContent = (TextView) (bindings[14]);
        this.tvHtmlContent.setTag((Object) null);
        this.llRankTab = (LinearLayout) (bindings[18]);
        this.llRankTab.setTag((Object) null);
        (this.ivGameBg = (ArcImageView) (bindings[2])).setTag((Object) null);
        this.llActivate = (LinearLayout) (bindings[20]);
        this.llActivate.setTag((Object) null);
        this.tvAction = (DrawableCenterTextView) (bindings[21]);
        this.tvAction.setTag((Object) null);
        (this.viewTop = (View) (bindings[24])).setTag((Object) null);
        (this.viewBottomLine = (View) (bindings[25])).setTag((Object) null);
        (this.ivBanner = (ImageView) (bindings[26])).setTag((Object) null);
        (this.ivCoin = (ImageView) (bindings[28])).setTag((Object) null);
        (this.clRoot = (ConstraintLayout) (bindings[3])).setTag((Object) null);
        (this.scrollContent = (NestedScrollView) (bindings[36])).setTag((Object) null);
        (this.tvBtnA = (TextView) (bindings[40])).setTag((Object) null);
        (this.cardShadow = (ShadowViewCard) (bindings[41])).setTag((Object) null);
        this.tvState1 = (TextView) (bindings[42]);
        this.tvState1.setTag((Object) null);
        this.tvState2 = (TextView) (bindings[43]);
        this.tvState2.setTag((Object) null);
        this.tvState3 = (TextView) (bindings[44]);
        this.tvState3.setTag((Object) null);
        this.tvProgressText = (TextView) (bindings[46]);
        this.tvProgressText.setTag((Object) null);
        this.tvPeriod = (TextView) (bindings[5]);
        this.tvPeriod.setTag((Object) null);
        this.tvSupport = (TextView) (bindings[8]);
        this.tvSupport.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.rvSection.setTag((Object) null);
        this.rvRankList.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.tvTabLeft.setTag((Object) null);
        this.tvTabCenter.setTag((Object) null);
        this.tvTabRight.setTag((Object) null);
        this.tvMoney.setTag((Object) null);
        this.tvAdName.setTag((Object) null);
        this.tvStopTime.setTag((Object) null);
        this.tvDownload.setTag((Object) null);
        this.tvAppMsg.setTag((Object) null);
        this.tvRegStatus.setTag((Object) null);
        this.tvAppSize.setTag((Object) null);
        this.tvMoneyUtils.setTag((Object) null);
        this.tvGameTitle.setTag((Object) null);
        this.tvVip.setTag((Object) null);
        // Stores this binding on the root view so that the binding can later be retrieved from
        // that view.
        this.setRootTag(root);
        // Created before invalidateAll because the first full pass hands this listener to the
        // toolbar as its navigation click.
        this.clickListener = new BindingClickListener(this, 1);
        // Requests the first full pass; nothing is written to the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and each case marks the matching dirty bit. A true
     * result makes the framework schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is registered with viewModel.title.
                return this.onTitleChange((ObservableField<String>) object, fieldId);
            }
            case 1: {
                // Slot 1 is registered with viewModel.selectedTab, whatever the handler's name
                // suggests.
                return this.onProgressChange((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                // Slot 2 is registered with viewModel.tabVisibleMap.
                return this.onRegMapChange((ObservableField<LinkedHashMap<Integer, Boolean>>) object, fieldId);
            }
            case 3: {
                // Slot 3 is registered with viewModel.welfareVisible.
                return this.onFlagChange((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                // Slot 4 is registered with viewModel.cplDetail.
                return this.onDetailChange((ObservableField<CplDetail>) object, fieldId);
            }
            case 5: {
                // Slot 5 is registered with viewModel.gameState.
                return this.onStateChange((ObservableField<Integer>) object, fieldId);
            }
            case 6: {
                // Slot 6 is registered with viewModel.remarkVisible.
                return this.onLoadingChange((ObservableField<Boolean>) object, fieldId);
            }
            case 7: {
                // Slot 7 is registered with viewModel.tabTitles.
                return this.onListChange((ObservableField<List<String>>) object, fieldId);
            }
            case 8: {
                // Slot 8 is registered with viewModel.gameInfo.
                return this.onGameInfoChange((ObservableField<XWGameBaseInfo>) object, fieldId);
            }
            case 9: {
                // Slot 9 is registered with viewModel.android10Supported.
                return this.onSupportChange((ObservableField<Boolean>) object, fieldId);
            }
            case 10: {
                // Slot 10 is registered with viewModel.vipLevel.
                return this.onVipChange((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Every handler below has the same shape. The second argument is the property id that the
     * observable reported. Only id 0, which ObservableField.set sends to mean the whole value
     * changed, sets the bit; any other id returns false and dirties nothing. The title bit is 0x1.
     */
    public final boolean onTitleChange(final ObservableField<String> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            // The lock orders this write against the snapshot-and-clear in executeBindings, so a
            // change reported during a pass survives for the next pass.
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, which executeBindings treats as a new selected tab index: it drives bold and
     * selected styling and which content pane shows.
     */
    public final boolean onProgressChange(final ObservableField<Integer> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which makes the per-tab visibility and the content panes be read again from the
     * map.
     */
    public final boolean onRegMapChange(final ObservableField<LinkedHashMap<Integer, Boolean>> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which only affects the visibility of ivWelfare.
     */
    public final boolean onFlagChange(final ObservableField<Boolean> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, which refreshes the banner, welfare and remark images, the red-count text,
     * clBottom's margin and coordinatorLayout's visibility.
     */
    public final boolean onDetailChange(final ObservableField<CplDetail> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20, which refreshes the state texts, the shadow card, the state labels and the
     * progress views' visibility.
     */
    public final boolean onStateChange(final ObservableField<Integer> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40, which refreshes the visibility of the first and second sections.
     */
    public final boolean onLoadingChange(final ObservableField<Boolean> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x80, which refreshes the tab texts and backgrounds derived from the title list.
     */
    public final boolean onListChange(final ObservableField<List<String>> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x100, which refreshes every text, margin and image taken from the game info.
     */
    public final boolean onGameInfoChange(final ObservableField<XWGameBaseInfo> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x200, which refreshes tvSupport only.
     */
    public final boolean onSupportChange(final ObservableField<Boolean> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x400, which refreshes tvVip only.
     */
    public final boolean onVipChange(final ObservableField<String> observableField, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            //  保存当前的dirtyFlags（这个flag标记着哪些变量发生变化），然后清零
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means that a change reported while this pass runs sets
            // fresh bits and is kept for a later pass rather than lost.
            this.dirtyFlags = 0x0L;
        }
        // The variables are read once, so the whole pass works from one value each even if a
        // setter runs meanwhile.
        final Integer menuProgress = this.menuProgress;
        final CplGameVM viewModel = this.viewModel;
        final Integer wxProgress = this.wxProgress;
        // 0x20800 means full rebind (0x20000) or menuProgress changed (0x800). The masks below
        // follow one pattern, 0x20000 plus 0x1000 plus a field bit, so both a full rebind and a
        // new view model refresh every view-model-derived view.
        final long menuProgressFlags = dirtyFlags & 0x20800L;
        boolean menuProgressIsNull;
        if (menuProgressFlags != 0x0L) {
            menuProgressIsNull = menuProgress == null;
            if (menuProgressFlags != 0x0L) {
                if (menuProgressIsNull) {
                    // These branch bits record whether menuProgress is null. The colour step later
                    // picks a white resource for null and the raw integer otherwise.
                    dirtyFlags = dirtyFlags | 0x20000000000L | 35184372088832L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000000L | 17592186044416L;
                }
            }
        } else {
            menuProgressIsNull = false;
        }
        LinkedHashMap<Integer, Boolean> tabVisibleMap;
        boolean hasWxRed;
        boolean state2Visible;
        boolean progressVisible;
        boolean cardVisible;
        boolean hasTabs;
        boolean singleTab;
        boolean state3Visible;
        boolean moreThanTwoTabs;
        boolean moreThanOneTab;
        boolean needActivate;
        int tabCount;
        boolean appMsgVisible;
        Boolean periodVisible;
        Boolean remarkVisible;
        BindingCommand actionCommand;
        BindingCommand rankTabCommand;
        BindingCommand downloadCommand;
        BindingCommand tabCenterCommand;
        BindingCommand tabLeftCommand;
        BindingCommand welfareCommand;
        BindingCommand tabRightCommand;
        String title;
        BindingCommand bannerCommand;
        String wxRedText;
        String bannerPic;
        int detailMargin;
        BindingCommand helpCommand;
        Drawable tabRightBackground;
        Drawable tabLeftBackground;
        String adName;
        String appSize;
        String appShowMsg;
        String stopTimeText;
        String regStatusText;
        String showMoneyUtils;
        String period;
        String surplusDaysText;
        String showMoney;
        String vipText;
        boolean remarkHidden;
        BindingCommand coinCommand;
        Boolean welfareVisible;
        String welfarePic;
        String remarkPic;
        String imgUrl;
        String supportText;
        boolean countdownEnabled;
        ObservableField<LinkedHashMap<Integer, Boolean>> tabVisibleField;
        ObservableField<List<String>> tabTitlesField;
        List<String> tabTitles;
        Boolean rightTabVisible;
        Boolean centerTabVisible;
        Boolean leftTabVisible;
        int activateMargin;
        BindingCommand sectionCommand;
        BindingCommand buttonCommand;
        BindingCommand stateCommand;
        String stateText;
        boolean leftTabSelected;
        boolean centerTabSelected;
        boolean rightTabSelected;
        // 0x217ff covers full rebind, a new view model and all eleven observable bits. If none of
        // them is set, every view-model value keeps its default and the view blocks that use those
        // values are skipped by the same masks.
        if ((0x217ffL & dirtyFlags) != 0x0L) {
            // The commands are plain view model fields, not observables, so they are reread only
            // on a full rebind or when setViewModel swaps the model. With a null model every
            // command is null.
            if ((dirtyFlags & 0x21000L) != 0x0L && viewModel != null) {
                actionCommand = viewModel.actionCommand;
                sectionCommand = viewModel.sectionCommand;
                helpCommand = viewModel.helpCommand;
                tabCenterCommand = viewModel.tabCenterCommand;
                stateCommand = viewModel.stateCommand;
                rankTabCommand = viewModel.rankTabCommand;
                downloadCommand = viewModel.downloadCommand;
                coinCommand = viewModel.coinCommand;
                bannerCommand = viewModel.bannerCommand;
                buttonCommand = viewModel.buttonCommand;
                tabLeftCommand = viewModel.tabLeftCommand;
                welfareCommand = viewModel.welfareCommand;
                tabRightCommand = viewModel.tabRightCommand;
            } else {
                coinCommand = null;
                tabRightCommand = null;
                bannerCommand = null;
                helpCommand = null;
                stateCommand = null;
                actionCommand = null;
                sectionCommand = null;
                rankTabCommand = null;
                downloadCommand = null;
                tabCenterCommand = null;
                buttonCommand = null;
                tabLeftCommand = null;
                welfareCommand = null;
            }
            // The title is read again on a full rebind, on a new model, or when slot 0 changes.
            if ((dirtyFlags & 0x21001L) != 0x0L) {
                ObservableField<String> titleObservableField = null;
                if (viewModel != null) {
                    titleObservableField = viewModel.title;
                }
                // updateRegistration moves the slot 0 listener onto the current field. When the
                // model is new or null, the old listener is dropped, so later title changes on a
                // replaced model no longer dirty this binding.
                this.updateRegistration(0, titleObservableField);
                if (titleObservableField != null) {
                    title = titleObservableField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x21006 also includes the map bit 0x4, because the content panes below depend on
            // both the selected index and the visibility map.
            final long selectedTabFlags = dirtyFlags & 0x21006L;
            if (selectedTabFlags != 0x0L) {
                ObservableField<Integer> selectedTabField = null;
                if (viewModel != null) {
                    selectedTabField = viewModel.selectedTab;
                }
                this.updateRegistration(1, selectedTabField);
                // safeUnbox turns a null index into 0, so a missing selection picks the left tab.
                // For example, selectedTab 2 gives rightTabSelected true and the other two false,
                // and 5 selects none of them.
                final int selectedTab = ViewDataBinding.safeUnbox(selectedTabField != null ? selectedTabField.get() : null);
                rightTabSelected = (selectedTab == 2);
                centerTabSelected = (selectedTab == 1);
                leftTabSelected = (selectedTab == 0);
                if (selectedTabFlags != 0x0L) {
                    if (rightTabSelected) {
                        // Records each selection outcome. A selected-true bit tells the second
                        // phase to look up that tab's entry in the visibility map.
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x21006L) != 0x0L) {
                    if (centerTabSelected) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }
                if ((dirtyFlags & 0x21006L) != 0x0L) {
                    if (leftTabSelected) {
                        dirtyFlags |= 9007199254740992L;
                    } else {
                        dirtyFlags |= 4503599627370496L;
                    }
                }
            } else {
                rightTabSelected = false;
                leftTabSelected = false;
                centerTabSelected = false;
            }
            // Map keys 0, 1 and 2 hold the visibility of the left, center and right tab. A missing
            // key or a null map leaves that Boolean null, and the null is handed to isVisible
            // unchanged.
            if ((dirtyFlags & 0x21004L) != 0x0L) {
                if (viewModel != null) {
                    tabVisibleField = viewModel.tabVisibleMap;
                } else {
                    tabVisibleField = null;
                }
                this.updateRegistration(2, tabVisibleField);
                if (tabVisibleField != null) {
                    tabVisibleMap = tabVisibleField.get();
                } else {
                    tabVisibleMap = null;
                }
                if (tabVisibleMap != null) {
                    rightTabVisible = tabVisibleMap.get(2);
                    leftTabVisible = tabVisibleMap.get(0);
                    centerTabVisible = tabVisibleMap.get(1);
                } else {
                    centerTabVisible = null;
                    rightTabVisible = null;
                    leftTabVisible = null;
                }
            } else {
                tabVisibleField = null;
                tabVisibleMap = null;
                centerTabVisible = null;
                rightTabVisible = null;
                leftTabVisible = null;
            }
            // Read only to feed ivWelfare's visibility; a null field or value passes null to the
            // adapter.
            if ((dirtyFlags & 0x21008L) != 0x0L) {
                ObservableField<Boolean> flag = null;
                if (viewModel != null) {
                    flag = viewModel.welfareVisible;
                }
                this.updateRegistration(3, flag);
                if (flag != null) {
                    welfareVisible = flag.get();
                } else {
                    welfareVisible = null;
                }
            } else {
                welfareVisible = null;
            }
            // The detail supplies three image paths and the count that shapes the red-count line
            // and the bottom spacing.
            final long detailFlags = dirtyFlags & 0x21010L;
            if (detailFlags != 0x0L) {
                ObservableField<CplDetail> detailField = null;
                if (viewModel != null) {
                    detailField = viewModel.cplDetail;
                }
                this.updateRegistration(4, detailField);
                CplDetail detail = null;
                if (detailField != null) {
                    detail = detailField.get();
                }
                int wxCount;
                if (detail != null) {
                    bannerPic = detail.getXw_banner_pic();
                    welfarePic = detail.getXw_welfare_pic();
                    wxCount = detail.getWxcount();
                    remarkPic = detail.getRemark_pic();
                } else {
                    bannerPic = null;
                    welfarePic = null;
                    wxCount = 0;
                    remarkPic = null;
                }
                // The count is the only format argument of the string resource, and the text is
                // rendered as HTML in tvHtmlContent further down.
                wxRedText = this.tvHtmlContent.getResources().getString(R.string.text_cpl_detail_wx_red, Integer.valueOf(wxCount));
                hasWxRed = (wxCount > 0);
                if (detailFlags != 0x0L) {
                    if (hasWxRed) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
                // Example: wxcount 3 formats the text with 3, sets hasWxRed, shows
                // coordinatorLayout and gives clBottom a margin of 34. wxcount 0, or a null
                // detail, formats with 0, hides it and uses 14.
                if (hasWxRed) {
                    detailMargin = 34;
                } else {
                    detailMargin = 14;
                }
            } else {
                wxRedText = null;
                bannerPic = null;
                detailMargin = 0;
                hasWxRed = false;
                welfarePic = null;
                remarkPic = null;
            }
            // The game state picks which state views show: 2 shows tvState2, 5 shows the progress
            // bar and its text, 1 or 3 shows the shadow card, and 6 or 7 shows tvState3. Every
            // label receives the same text from CplGameUtils.getTextByState.
            if ((dirtyFlags & 0x21020L) != 0x0L) {
                ObservableField<Integer> stateField = null;
                if (viewModel != null) {
                    stateField = viewModel.gameState;
                }
                this.updateRegistration(5, stateField);
                // A null state unboxes to 0, which matches none of the values above, so all four
                // visibility flags are false.
                final int state = ViewDataBinding.safeUnbox((stateField != null) ? stateField.get() : null);
                state2Visible = (state == 2);
                progressVisible = (state == 5);
                final boolean isState1 = state == 1;
                final boolean isState6 = state == 6;
                final boolean isState3 = state == 3;
                final boolean isState7 = state == 7;
                stateText = CplGameUtils.getTextByState(state);
                cardVisible = (isState1 | isState3);
                state3Visible = isState6 | isState7;
            } else {
                stateText = null;
                cardVisible = false;
                state3Visible = false;
                state2Visible = false;
                progressVisible = false;
            }
            // remarkVisible drives clFirstSection, and remarkHidden, its inverse, drives
            // clSecondSection through visibleInvisible.
            if ((dirtyFlags & 0x21040L) != 0x0L) {
                ObservableField<Boolean> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.remarkVisible;
                }
                this.updateRegistration(6, observableField);
                if (observableField != null) {
                    remarkVisible = observableField.get();
                } else {
                    remarkVisible = null;
                }
                // A null value unboxes to false, so remarkHidden becomes true. For example,
                // remarkVisible true gives remarkHidden false, while null passes null to the first
                // section and true to the second.
                remarkHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(remarkVisible)));
            } else {
                remarkVisible = null;
                remarkHidden = false;
            }
            // The title list decides the text and background of the three tab views; a null list
            // counts as 0 titles.
            if ((dirtyFlags & 0x21080L) != 0x0L) {
                if (viewModel != null) {
                    tabTitlesField = viewModel.tabTitles;
                } else {
                    tabTitlesField = null;
                }
                this.updateRegistration(7, tabTitlesField);
                if (tabTitlesField != null) {
                    tabTitles = tabTitlesField.get();
                } else {
                    tabTitles = null;
                }
                if (tabTitles != null) {
                    tabCount = tabTitles.size();
                } else {
                    tabCount = 0;
                }
                // Four size tests feed the branch bits: hasTabs (>0), singleTab (==1),
                // moreThanOneTab (>1) and moreThanTwoTabs (>2). For example, three titles set
                // every test except singleTab.
                hasTabs = (tabCount > 0);
                singleTab = (tabCount == 1);
                moreThanOneTab = (tabCount > 1);
                moreThanTwoTabs = (tabCount > 2);
                if ((dirtyFlags & 0x40000L) != 0x0L) {
                    if (hasTabs) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0x0L) {
                    if (hasTabs) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                if ((dirtyFlags & 0x21080L) != 0x0L) {
                    if (hasTabs) {
                        dirtyFlags |= 36028797018963968L;
                    } else {
                        dirtyFlags |= 18014398509481984L;
                    }
                }
                if ((dirtyFlags & 0x21080L) != 0x0L) {
                    if (singleTab) {
                        // The single-tab bits settle the backgrounds. The not-single bit 0x1000000
                        // makes the second phase pick the center background by exact count.
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000000L | 144115188075855872L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000000L | 72057594037927936L;
                    }
                }
                if ((dirtyFlags & 0x21080L) != 0x0L) {
                    if (moreThanOneTab) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x21080L) != 0x0L) {
                    // The more-than-two bit 0x8000000000 is the only route to tabTitles.get(2) in
                    // the second phase, so with one or two titles index 2 is never read.
                    if (moreThanTwoTabs) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // With at most two titles this splits on moreThanOneTab. True sets 0x80000, so the
                // right tab can use the second title. False sets 0x40000, so the right tab falls
                // back to the first title or a fixed label.
                if ((dirtyFlags & 0x4000000000L) != 0x0L) {
                    if (moreThanOneTab) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // 只有一个 Tab 时使用白色背景
                Context context;
                int backgroundRes;
                if (singleTab) {
                    context = this.tvTabLeft.getContext();
                    backgroundRes = R.drawable.shape_white;
                } else {
                    context = this.tvTabLeft.getContext();
                    backgroundRes = R.drawable.selector_cpl_detail_tab_left;
                }
                tabLeftBackground = AppCompatResources.getDrawable(context, backgroundRes);
                // The right tab mirrors the left one: plain white for a single title and its own
                // selector otherwise. The center background is chosen in the second phase.
                if (singleTab) {
                    tabRightBackground = AppCompatResources.getDrawable(this.tvTabRight.getContext(), R.drawable.shape_white);
                } else {
                    tabRightBackground = AppCompatResources.getDrawable(this.tvTabRight.getContext(), R.drawable.selector_cpl_detail_tab_right);
                }
            } else {
                tabRightBackground = null;
                tabTitles = null;
                tabCount = 0;
                tabTitlesField = null;
                hasTabs = false;
                moreThanOneTab = false;
                singleTab = false;
                moreThanTwoTabs = false;
                tabLeftBackground = null;
            }
            // The game info feeds the name, period, money, stop time, size, registration,
            // activation and image views. A null info leaves every string null and both flags
            // false.
            final long gameInfoFlags = dirtyFlags & 0x21100L;
            if (gameInfoFlags != 0x0L) {
                ObservableField<XWGameBaseInfo> gameInfo = null;
                if (viewModel != null) {
                    gameInfo = viewModel.gameInfo;
                }
                this.updateRegistration(8, gameInfo);
                XWGameBaseInfo info = null;
                if (gameInfo != null) {
                    info = gameInfo.get();
                }
                boolean appReg;
                String fullAdName;
                String stopTime;
                String appAMoney;
                String nowDate;
                if (info != null) {
                    appReg = info.isAppReg();
                    fullAdName = info.getAdName();
                    nowDate = info.getNowDate();
                    stopTime = info.getStopTime();
                    appSize = info.getAppSize();
                    imgUrl = info.getImgUrl();
                    appShowMsg = info.getAppShowMsg();
                    needActivate = info.isNeedActvivate();
                    appAMoney = info.getAppAMoney();
                } else {
                    appAMoney = null;
                    appReg = false;
                    nowDate = null;
                    fullAdName = null;
                    stopTime = null;
                    appSize = null;
                    imgUrl = null;
                    appShowMsg = null;
                    needActivate = false;
                }
                if (gameInfoFlags != 0x0L) {
                    if (appReg) {
                        dirtyFlags |= 140737488355328L;
                    } else {
                        dirtyFlags |= 70368744177664L;
                    }
                }
                if ((dirtyFlags & 0x21100L) != 0x0L) {
                    if (needActivate) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }
                // The registration text is one of two string resources, chosen by appReg.
                if (appReg) {
                    regStatusText = this.tvRegStatus.getResources().getString(R.string.you_have_registered);
                } else {
                    regStatusText = this.tvRegStatus.getResources().getString(R.string.not_yet_registered);
                }
                // CplGameUtils splits the full ad name into the shown name, a period text and
                // whether that period is visible.
                period = CplGameUtils.getPeriod(fullAdName);
                periodVisible = CplGameUtils.showPeriod(fullAdName);
                adName = CplGameUtils.adNameCut(fullAdName);
                stopTimeText = CplGameUtils.conversionTime(stopTime);
                // CplGameUtils computes the remaining time from the two date strings. The number
                // is shown as text and also sets the countdown's enabled state below.
                final int surplusTime = CplGameUtils.surplusTime(nowDate, stopTime);
                // When activation is needed, clFirstSection, clSecondSection and viewTop get a
                // margin of 60, llActivate shows and tvAppMsg hides. Otherwise the margin is 13
                // and the message shows.
                if (needActivate) {
                    activateMargin = 60;
                } else {
                    activateMargin = 13;
                }
                appMsgVisible = !needActivate;
                // The same money string feeds both money texts through CplGameUtils: the amount
                // and its unit text.
                showMoneyUtils = CplGameUtils.getShowMoneyUtils(appAMoney);
                showMoney = CplGameUtils.getShowMoney(appAMoney);
                // 剩余时间不超过 3 时启用倒计时样式
                countdownEnabled = surplusTime <= 3;
                // Example: surplusTime 2 gives the text "2" and an enabled countdown view; 5 gives
                // "5" and a disabled one.
                surplusDaysText = String.valueOf(surplusTime);
            } else {
                surplusDaysText = null;
                showMoney = null;
                periodVisible = null;
                activateMargin = 0;
                countdownEnabled = false;
                adName = null;
                appMsgVisible = false;
                appSize = null;
                imgUrl = null;
                appShowMsg = null;
                needActivate = false;
                stopTimeText = null;
                regStatusText = null;
                showMoneyUtils = null;
                period = null;
            }
            // A null flag unboxes to false; each outcome selects one of two fixed labels for
            // tvSupport.
            final long supportFlags = dirtyFlags & 0x21200L;
            if (supportFlags != 0x0L) {
                ObservableField<Boolean> supportField = null;
                if (viewModel != null) {
                    supportField = viewModel.android10Supported;
                }
                this.updateRegistration(9, supportField);
                final boolean supported = ViewDataBinding.safeUnbox(supportField != null ? supportField.get() : null);
                if (supportFlags != 0x0L) {
                    if (supported) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                if (supported) {
                    supportText = "\u5b89\u535310\u652f\u6301";
                } else {
                    supportText = "\u6682\u4e0d\u652f\u6301\u5b89\u535310";
                }
            } else {
                supportText = null;
            }
            if ((dirtyFlags & 0x21400L) != 0x0L) {
                ObservableField<String> vipField = null;
                if (viewModel != null) {
                    vipField = viewModel.vipLevel;
                }
                // vipLevel, even when null, is the single format argument of the vip string
                // resource.
                this.updateRegistration(10, vipField);
                final String vipLevel = vipField != null ? vipField.get() : null;
                vipText = this.tvVip.getResources().getString(R.string.text_cpl_game_vip, vipLevel);
            } else {
                vipText = null;
            }
        } else {
            // Nothing that depends on the view model is dirty, so every derived value takes its
            // default; the matching view blocks are skipped by the same masks.
            rightTabSelected = false;
            wxRedText = null;
            remarkVisible = null;
            countdownEnabled = false;
            activateMargin = 0;
            remarkHidden = false;
            detailMargin = 0;
            centerTabSelected = false;
            leftTabSelected = false;
            vipText = null;
            title = null;
            tabRightBackground = null;
            supportText = null;
            rightTabVisible = null;
            bannerPic = null;
            leftTabVisible = null;
            tabVisibleField = null;
            stateText = null;
            welfareVisible = null;
            coinCommand = null;
            tabVisibleMap = null;
            hasWxRed = false;
            surplusDaysText = null;
            imgUrl = null;
            state2Visible = false;
            progressVisible = false;
            centerTabVisible = null;
            cardVisible = false;
            tabTitlesField = null;
            hasTabs = false;
            moreThanOneTab = false;
            singleTab = false;
            state3Visible = false;
            moreThanTwoTabs = false;
            tabTitles = null;
            tabCount = 0;
            appMsgVisible = false;
            needActivate = false;
            welfarePic = null;
            remarkPic = null;
            showMoney = null;
            tabRightCommand = null;
            periodVisible = null;
            bannerCommand = null;
            helpCommand = null;
            stateCommand = null;
            actionCommand = null;
            sectionCommand = null;
            rankTabCommand = null;
            downloadCommand = null;
            tabCenterCommand = null;
            buttonCommand = null;
            tabLeftCommand = null;
            welfareCommand = null;
            tabLeftBackground = null;
            adName = null;
            appSize = null;
            appShowMsg = null;
            stopTimeText = null;
            regStatusText = null;
            showMoneyUtils = null;
            period = null;
        }
        // wxProgress is a plain variable, refreshed only on a full rebind (0x20000) or by
        // setWxProgress (0x10000).
        final long wxProgressFlags = dirtyFlags & 0x30000L;
        int wxProgressValue;
        int progressTextColor;
        String wxProgressText;
        if (wxProgressFlags != 0x0L) {
            // The bar takes the unboxed value, with null becoming 0.
            wxProgressValue = ViewDataBinding.safeUnbox(wxProgress);
            wxProgressText = (wxProgress + "%");
            // Example: 60 gives the text "60%", white text because 60 > 50, and bar progress 60.
            // 30 gives "30%" in the color_ff6400 colour.
            final boolean overHalf = (wxProgressValue > 50);
            if (wxProgressFlags != 0x0L) {
                if (overHalf) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }
            if (overHalf) {
                progressTextColor = getColorFromResource(this.tvProgressText, R.color.white);
            } else {
                progressTextColor = getColorFromResource(this.tvProgressText, R.color.color_ff6400);
            }
        } else {
            progressTextColor = 0;
            wxProgressValue = 0;
            wxProgressText = null;
        }
        boolean rightTabShown;
        boolean leftTabShown;
        boolean centerTabShown;
        String secondTabTitle;
        String thirdTabTitle;
        Drawable tabCenterBackground;
        // The second phase runs only when a branch bit from the first phase asks for a tab
        // visibility entry, a tab title or the center background.
        if ((dirtyFlags & 0x280080318c0000L) != 0x0L) {
            // Visibility entries are read again only for tabs whose selected-true bit is set,
            // because an unselected tab's pane is hidden regardless of the map.
            if ((dirtyFlags & 0x28000000800000L) != 0x0L) {
                if (viewModel != null) {
                    tabVisibleField = viewModel.tabVisibleMap;
                }
                // When only selectedTab changed, the first phase did not read the map, so the
                // field is fetched and registered again here. If the field is null, the map from
                // the first phase is used.
                this.updateRegistration(2, tabVisibleField);
                final LinkedHashMap<Integer, Boolean> currentTabVisibleMap = tabVisibleField != null ? tabVisibleField.get() : tabVisibleMap;
                if ((dirtyFlags & 0x8000000000000L) != 0x0L) {
                    if (currentTabVisibleMap != null) {
                        rightTabVisible = currentTabVisibleMap.get(2);
                    }
                    rightTabShown = ViewDataBinding.safeUnbox(rightTabVisible);
                } else {
                    rightTabShown = false;
                }
                if ((dirtyFlags & 0x20000000000000L) != 0x0L) {
                    if (currentTabVisibleMap != null) {
                        leftTabVisible = currentTabVisibleMap.get(0);
                    }
                    leftTabShown = ViewDataBinding.safeUnbox(leftTabVisible);
                } else {
                    leftTabShown = false;
                }
                if ((dirtyFlags & 0x800000L) != 0x0L) {
                    if (currentTabVisibleMap != null) {
                        centerTabVisible = currentTabVisibleMap.get(1);
                    }
                    centerTabShown = ViewDataBinding.safeUnbox(centerTabVisible);
                } else {
                    centerTabShown = false;
                }
            } else {
                centerTabShown = false;
                rightTabShown = false;
                leftTabShown = false;
            }
            // The titles come from the field when there is one, otherwise from the list read in
            // the first phase. Indexes 2 and 1 are read only under branch bits that imply enough
            // entries.
            if ((0x80310c0000L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    tabTitlesField = viewModel.tabTitles;
                }
                this.updateRegistration(7, tabTitlesField);
                tabTitles = tabTitlesField != null ? tabTitlesField.get() : tabTitles;
                // Example: ["A","B","C"] has set 0x8000000000, so thirdTabTitle is "C". With
                // ["A","B"] the bit is clear and thirdTabTitle stays null.
                if ((0x8000000000L & dirtyFlags) != 0x0L && tabTitles != null) {
                    thirdTabTitle = tabTitles.get(2);
                } else {
                    thirdTabTitle = null;
                }
                // Sets the hasTabs branch bits again, using the count of the fetched list and
                // falling back to tabCount when the list is null.
                if ((dirtyFlags & 0x11040000L) != 0x0L) {
                    final int currentTabCount = tabTitles != null ? tabTitles.size() : tabCount;
                    if ((dirtyFlags & 0x10040000L) != 0x0L) {
                        hasTabs = (currentTabCount > 0);
                        if ((dirtyFlags & 0x40000L) != 0x0L) {
                            if (hasTabs) {
                                dirtyFlags |= 2097152L;
                            } else {
                                dirtyFlags |= 1048576L;
                            }
                        }
                        if ((dirtyFlags & 0x10000000L) != 0x0L) {
                            if (hasTabs) {
                                dirtyFlags |= 34359738368L;
                            } else {
                                dirtyFlags |= 17179869184L;
                            }
                        }
                        if ((dirtyFlags & 0x21080L) != 0x0L) {
                            if (hasTabs) {
                                dirtyFlags |= 36028797018963968L;
                            } else {
                                dirtyFlags |= 18014398509481984L;
                            }
                        }
                    }
                    // Applies only when there is not a single title. Exactly three titles choose
                    // the center selector and any other count the right-hand selector, so with two
                    // titles the center tab is styled as the last tab.
                    final long centerTabFlags = dirtyFlags & 0x1000000L;
                    if (centerTabFlags != 0x0L) {
                        final boolean threeTabs = currentTabCount == 3;
                        if (centerTabFlags != 0x0L) {
                            if (threeTabs) {
                                dirtyFlags |= 562949953421312L;
                            } else {
                                dirtyFlags |= 281474976710656L;
                            }
                        }
                        Context context;
                        int backgroundRes;
                        if (threeTabs) {
                            context = this.tvTabCenter.getContext();
                            backgroundRes = R.drawable.selector_cpl_detail_tab_center;
                        } else {
                            context = this.tvTabCenter.getContext();
                            backgroundRes = R.drawable.selector_cpl_detail_tab_right;
                        }
                        tabCenterBackground = AppCompatResources.getDrawable(context, backgroundRes);
                    } else {
                        tabCenterBackground = null;
                    }
                } else {
                    tabCenterBackground = null;
                }
                // 0x20000000 (more than one) and 0x80000 (more than one but not more than two)
                // both imply at least two titles, so get(1) stays in range.
                if ((dirtyFlags & 0x20080000L) != 0x0L && tabTitles != null) {
                    secondTabTitle = tabTitles.get(1);
                } else {
                    secondTabTitle = null;
                }
            } else {
                tabCenterBackground = null;
                thirdTabTitle = null;
                secondTabTitle = null;
            }
        } else {
            centerTabShown = false;
            tabCenterBackground = null;
            thirdTabTitle = null;
            secondTabTitle = null;
            rightTabShown = false;
            leftTabShown = false;
        }
        final long menuProgressDirty = dirtyFlags & 0x20800L;
        int coinTint;
        int titleColor;
        // menuProgress doubles as a colour. Null gives the white resource; otherwise its int value
        // is used directly as the tint of ivCoin and the text colour of tvGameTitle.
        if (menuProgressDirty != 0x0L) {
            if (menuProgressIsNull) {
                coinTint = getColorFromResource(this.ivCoin, R.color.white);
            } else {
                coinTint = menuProgress;
            }
            titleColor = menuProgressIsNull ? getColorFromResource(this.tvGameTitle, R.color.white) : menuProgress.intValue();
        } else {
            titleColor = 0;
            coinTint = 0;
        }
        final long selectedTabDirty = dirtyFlags & 0x21006L;
        boolean leftTabShownAndSelected;
        // A content pane shows only when its tab is both selected and marked visible: right for
        // scrollContent, left for rvSection and center for rvRankList. Example: selectedTab 1 with
        // all map entries true shows only rvRankList.
        if (selectedTabDirty != 0x0L) {
            if (!centerTabSelected) {
                centerTabShown = false;
            }
            if (!rightTabSelected) {
                rightTabShown = false;
            }
            leftTabShownAndSelected = !leftTabSelected ? false : leftTabShown;
        } else {
            leftTabShownAndSelected = false;
            centerTabShown = false;
            rightTabShown = false;
        }
        final long tabTitlesDirty = dirtyFlags & 0x21080L;
        // With a single title the center tab also gets plain white, overriding the second-phase
        // choice. When the titles are not dirty the background is null and no tab block runs.
        if (tabTitlesDirty != 0x0L) {
            if (singleTab) {
                tabCenterBackground = AppCompatResources.getDrawable(this.tvTabCenter.getContext(), R.drawable.shape_white);
            }
        } else {
            tabCenterBackground = null;
        }
        // 根据 Tab 数量决定各个 Tab 的标题，没有标题时使用默认文字
        String leftTabText;
        // Every bit in this mask implies at least one title, so index 0 is in range.
        if ((dirtyFlags & 0x80000800200000L) != 0x0L && tabTitles != null) {
            leftTabText = tabTitles.get(0);
        } else {
            leftTabText = null;
        }
        String rightTabFallback;
        // This is the right tab's fallback for fewer than two titles: the first title if one
        // exists, otherwise a fixed label.
        if ((dirtyFlags & 0x40000L) != 0x0L) {
            if (hasTabs) {
                rightTabFallback = leftTabText;
            } else {
                rightTabFallback = "\u798f\u5229\u6d3b\u52a8";
            }
        } else {
            rightTabFallback = null;
        }
        // This is the center tab's fallback for fewer than two titles: the first title if any,
        // otherwise a different fixed label.
        final String centerTabFallback = (dirtyFlags & 0x10000000L) != 0x0L ? hasTabs ? leftTabText : "\u5145\u503c\u8d85\u8fd4" : null;
        if (tabTitlesDirty != 0x0L) {
            // With no titles the left tab gets a third fixed label.
            if (!hasTabs) {
                leftTabText = "\u9ad8\u989d\u5956\u52b1";
            }
        } else {
            leftTabText = null;
        }
        // With exactly two titles the right fallback becomes the second title.
        if ((dirtyFlags & 0x4000000000L) != 0x0L) {
            if (moreThanOneTab) {
                rightTabFallback = secondTabTitle;
            }
        } else {
            rightTabFallback = null;
        }
        String centerTabText;
        // Traced through, the left, center and right texts are: no titles gives three fixed
        // labels, ["A"] gives A, A, A, ["A","B"] gives A, B, B, and ["A","B","C"] gives A, B, C.
        if (tabTitlesDirty != 0x0L) {
            centerTabText = !moreThanOneTab ? centerTabFallback : secondTabTitle;
        } else {
            centerTabText = null;
        }
        String rightTabText;
        if (tabTitlesDirty != 0x0L) {
            rightTabText = moreThanTwoTabs ? thirdTabTitle : rightTabFallback;
        } else {
            rightTabText = null;
        }
        // Runs only on a full rebind, and in the code shown only invalidateAll sets that bit. It
        // does the one-time toolbar and status bar setup, colours the refresh spinner, makes the
        // registration text bold and installs the navigation click that leads to
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x20000L) != 0x0L) {
            ToolbarAdapter.setStatusBarDarkMode(this.appBarLayout, Boolean.FALSE);
            ToolbarAdapter.setIcon(this.toolbar, null);
            ToolbarAdapter.onNavigationClick(this.toolbar, this.clickListener);
            ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
            ToolbarAdapter.setStatusBarMargin(this.clRoot, true);
            final SuperSwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            ViewAdapter.setColor(swipeRefresh, getColorFromResource(swipeRefresh, R.color.yellow_dark));
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setBold(this.tvRegStatus, true);
        }
        // Applies the detail values: clBottom's margin of 34 or 14, coordinatorLayout's visibility
        // from the red count, the three image paths and the HTML red-count text.
        if ((dirtyFlags & 0x21010L) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.clBottom, detailMargin);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.coordinatorLayout, hasWxRed);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.clFirstSection, remarkPic, 0, 0, 0, false);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivWelfare, welfarePic, 0, 0, 0, false);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(this.tvHtmlContent, wxRedText);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivBanner, bannerPic, 0, 0, 0, false);
        }
        // The two sections take opposite states from remarkVisible. The second section uses
        // visibleInvisible rather than isVisible.
        if ((0x21040L & dirtyFlags) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.clFirstSection, remarkVisible);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.clSecondSection, remarkHidden);
        }
        // Applies the game info values. ivBackdrop and ivGameBg both take imgUrl, and one
        // activation margin is shared by the two sections and viewTop.
        if ((dirtyFlags & 0x21100L) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.clFirstSection, activateMargin);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.clSecondSection, activateMargin);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivBackdrop, imgUrl, 0, 0, 13, false);
            this.tvCountdown.setEnabled(countdownEnabled);
            TextViewBindingAdapter.setText(this.tvCountdown, surplusDaysText);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.setGaussImageUri(this.ivGameBg, imgUrl);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llActivate, needActivate);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.viewTop, activateMargin);
            TextViewBindingAdapter.setText(this.tvPeriod, period);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPeriod, periodVisible);
            TextViewBindingAdapter.setText(this.tvMoney, showMoney);
            TextViewBindingAdapter.setText(this.tvAdName, adName);
            TextViewBindingAdapter.setText(this.tvStopTime, stopTimeText);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(this.tvAppMsg, appShowMsg);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvAppMsg, appMsgVisible);
            TextViewBindingAdapter.setText(this.tvRegStatus, regStatusText);
            TextViewBindingAdapter.setText(this.tvAppSize, appSize);
            TextViewBindingAdapter.setText(this.tvMoneyUtils, showMoneyUtils);
        }
        // Click commands are rebound only when they were read again. sectionCommand serves
        // clSecondSection, viewTop and viewBottomLine; stateCommand serves the shadow card and two
        // state labels; buttonCommand serves clThirdSection and tvBtnA.
        if ((dirtyFlags & 0x21000L) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clSecondSection, sectionCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clThirdSection, buttonCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWelfare, welfareCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHelp, helpCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRankTab, rankTabCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, actionCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewTop, sectionCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewBottomLine, sectionCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBanner, bannerCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCoin, coinCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBtnA, buttonCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardShadow, stateCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvState2, stateCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvState3, stateCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTabLeft, tabLeftCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTabCenter, tabCenterCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTabRight, tabRightCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDownload, downloadCommand, false);
        }
        if ((dirtyFlags & 0x21008L) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivWelfare, welfareVisible);
        }
        if (menuProgressDirty != 0x0L) {
            // setImageTintList exists from API 21, hence the check; the title colour is set on
            // every API level.
            if (getBuildSdkInt() >= 21) {
                this.ivCoin.setImageTintList(Converters.convertColorToColorStateList(coinTint));
            }
            this.tvGameTitle.setTextColor(titleColor);
        }
        // The panes respond to the selected index and to the map, because their mask includes both
        // bits.
        if (selectedTabDirty != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.scrollContent, rightTabShown);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.rvSection, leftTabShownAndSelected);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.rvRankList, centerTabShown);
        }
        // tvState1 only receives text here; this class never sets its visibility.
        if ((0x21020L & dirtyFlags) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.cardShadow, cardVisible);
            TextViewBindingAdapter.setText(this.tvState1, stateText);
            TextViewBindingAdapter.setText(this.tvState2, stateText);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvState2, state2Visible);
            TextViewBindingAdapter.setText(this.tvState3, stateText);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvState3, state3Visible);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvProgressText, progressVisible);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.progressBar, progressVisible);
        }
        // The text, its colour and the bar progress all come from the same wxProgress snapshot.
        if ((dirtyFlags & 0x30000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvProgressText, wxProgressText);
            this.tvProgressText.setTextColor(progressTextColor);
            this.progressBar.setProgress(wxProgressValue);
        }
        if ((0x21200L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvSupport, supportText);
        }
        // Writes the three tab backgrounds and texts resolved above.
        if (tabTitlesDirty != 0x0L) {
            ViewBindingAdapter.setBackground(this.tvTabLeft, tabLeftBackground);
            TextViewBindingAdapter.setText(this.tvTabLeft, leftTabText);
            ViewBindingAdapter.setBackground(this.tvTabCenter, tabCenterBackground);
            TextViewBindingAdapter.setText(this.tvTabCenter, centerTabText);
            ViewBindingAdapter.setBackground(this.tvTabRight, tabRightBackground);
            TextViewBindingAdapter.setText(this.tvTabRight, rightTabText);
        }
        // Bold and selected styling follow selectedTab alone. Unlike the content panes, they
        // ignore the visibility map.
        if ((0x21002L & dirtyFlags) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setBold(this.tvTabLeft, leftTabSelected);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setSelected(this.tvTabLeft, leftTabSelected);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setBold(this.tvTabCenter, centerTabSelected);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setSelected(this.tvTabCenter, centerTabSelected);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setBold(this.tvTabRight, rightTabSelected);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setSelected(this.tvTabRight, rightTabSelected);
        }
        // Each tab's visibility comes straight from its raw map Boolean.
        if ((dirtyFlags & 0x21004L) != 0x0L) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTabLeft, leftTabVisible);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTabCenter, centerTabVisible);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTabRight, rightTabVisible);
        }
        if ((dirtyFlags & 0x21001L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvGameTitle, title);
        }
        if ((dirtyFlags & 0x21400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvVip, vipText);
        }
    }

    /**
     * Reports pending work whenever any bit is set, including a variable bit that no view block
     * reads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    /**
     * Replaces all pending bits with 0x20000 alone. Every view mask in executeBindings includes
     * that bit, so this one bit forces every view to be written again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 131072L;
        }
        this.requestRebind();
    }

    /**
     * Routes layout variables by id: 118 is menuProgress, 132 viewModel, 52 leftCommand and 82
     * wxProgress. Ids 91 and 92 are accepted too. Any other id returns false so the caller knows
     * the variable was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (118 == variableId) {
            this.setMenuProgress((Integer) variable);
        }
        else if (132 == variableId) {
            this.setViewModel((CplGameVM) variable);
        }
        else if (91 == variableId) {
            this.setShowDetail((Boolean) variable);
        }
        else if (92 == variableId) {
            this.setShowTip((Boolean) variable);
        }
        else if (52 == variableId) {
            this.setLeftCommand((BindingConsumer) variable);
        }
        else if (82 == variableId) {
            this.setWxProgress((Integer) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setShowDetail(@Nullable final Boolean showDetail) {
    }

    /**
     * Stores the value, marks 0x800 and notifies property 118 to listeners on this binding, then
     * schedules the pass that recolours the coin and the title.
     */
    @Override
    public void setMenuProgress(@Nullable final Integer menuProgress) {
        this.menuProgress = menuProgress;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setShowTip(@Nullable final Boolean showTip) {
    }

    /**
     * Marks 0x1000, which most view masks include. Swapping the model therefore rereads every
     * observable and moves all eleven registrations onto the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable final CplGameVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Marks 0x10000, which only the progress text, its colour and the bar progress read.
     */
    @Override
    public void setWxProgress(@Nullable final Integer wxProgress) {
        this.wxProgress = wxProgress;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Handles the toolbar navigation click; n is ignored because this binding creates one
     * listener. The leftCommand variable is used first, then the static
     * CommonToolbarBinding.backCommand. If both are null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final BindingConsumer leftCommand = this.leftCommand;
        if (leftCommand != null) {
            leftCommand.call(view);
        }
        else {
            final BindingConsumer<View> backCommand = CommonToolbarBinding.backCommand;
            if (backCommand != null) {
                backCommand.call(view);
            }
        }
    }

    /**
     * The command takes effect through _internalCallbackOnClick, which reads the field on each
     * click. The 0x8000 bit only marks a pending pass.
     */
    public void setLeftCommand(@Nullable final BindingConsumer leftCommand) {
        this.leftCommand = leftCommand;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
}
