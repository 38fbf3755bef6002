/*
 * Binds the home screen layout to a HomeVM. It locates 45 views, two of them included layouts,
 * once at construction. After that it keeps their visibility, click commands and banner image in
 * step with the view model's observable fields. Each observable field the vm exposes is registered
 * under a local field id, and a change to that field sets one bit in mDirtyFlags; setVm and
 * invalidateAll set two higher bits that force every expression to be recomputed. A rebind request
 * leads to executeBindings, which takes and clears the bits under the lock, rereads only the
 * inputs whose bits are set, and pushes the results to views through the shared adapter helpers.
 * The two included bindings get the vm, the lifecycle owner and the network flag from here, and
 * they are executed at the end of each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.ui.main.vm.HomeVM;

public class HomeFragmentBinding2 extends HomeFragmentBinding {

    /**
     * Describes which slots host included layouts. mapBindings uses it to create the child
     * bindings in place of the bare included views.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an id but no binding expression, so
     * mapBindings can find them without a tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x8000 mark local fields 0 to 15, 0x10000 marks a new vm, and 0x20000 marks a
     * full invalidation. The initial -1 holds only until the constructor's invalidateAll
     * overwrites it with 0x20000.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout statusBarLayout;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final View recommendTopView;
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final View hotTopView;
    @NonNull
    public final LinearLayout hotLayout;
    /**
     * The header binding is built by mapBindings from the include at slot 35 and receives the vm
     * in executeBindings.
     */
    @Nullable
    public final MotionHomeHeaderBinding homeHeaderBinding;
    @NonNull
    public final View noticeTopView;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final View welfareTopView;
    @NonNull
    public final LinearLayout welfareLayout;
    @NonNull
    public final View tipsTopView;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * The no-network binding is built from the include at slot 36; only its network-error flag is
     * set from here.
     */
    @Nullable
    public final NoNetBinding noNetBinding;
    @NonNull
    public final ConstraintLayout footerLayout;

    static {
        // 45 is the length of the slot array that mapBindings fills. Slot 2 (the appBar passed to
        // the base class) hosts the header include, which is stored at slot 35. Slot 3
        // (contentFrame) hosts the no-network include at slot 36.
        sIncludes = new IncludedLayouts(45);
        sIncludes.setIncludes(2, new String[]{"layout_motion_home_header"}, new int[]{35},
                new int[]{R.layout.layout_motion_home_header});
        sIncludes.setIncludes(3, new String[]{"layout_no_net"}, new int[]{36}, new int[]{R.layout.layout_no_net});
        // Id-only views land in slots 37 to 44. For example, iv_Tips is stored in objects[37], and
        // that entry is passed to the base class as one of its image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_Tips, 37);
        sViewsWithIds.put(R.id.ast_Notice, 38);
        sViewsWithIds.put(R.id.llRecommend, 39);
        sViewsWithIds.put(R.id.guideGuide, 40);
        sViewsWithIds.put(R.id.line, 41);
        sViewsWithIds.put(R.id.iv_bg, 42);
        sViewsWithIds.put(R.id.iv_red, 43);
        sViewsWithIds.put(R.id.close, 44);
    }

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 45-element array with the bound views, the
        // id-only views and the two child bindings, then hands the array to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 16 is the number of observable local fields this binding registers, ids 0 to 15,
        // dispatched in onFieldChange. Every cast depends on the layout putting that exact view
        // type at the listed slot.
        super(bindingComponent, root, 16,
                (com.google.android.material.appbar.AppBarLayout) objects[2],
                (com.galrabex.play.widgets.AutoScrollTextView) objects[38],
                (com.zhpan.bannerview.BannerViewPager) objects[8],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[34],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[5],
                (android.widget.ImageView) objects[44],
                (androidx.constraintlayout.widget.Guideline) objects[40],
                (android.widget.ImageView) objects[42],
                (android.widget.ImageView) objects[11],
                (android.widget.ImageView) objects[6],
                (android.widget.ImageView) objects[33],
                (android.widget.ImageView) objects[43],
                (android.widget.ImageView) objects[37],
                (androidx.constraintlayout.widget.Guideline) objects[41],
                (android.widget.LinearLayout) objects[39],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[32],
                (com.galrabex.play.common.widgets.MyNestedScrollView) objects[4],
                (androidx.recyclerview.widget.RecyclerView) objects[9],
                (androidx.recyclerview.widget.RecyclerView) objects[19],
                (androidx.recyclerview.widget.RecyclerView) objects[15],
                (androidx.recyclerview.widget.RecyclerView) objects[27],
                (androidx.recyclerview.widget.RecyclerView) objects[31],
                (androidx.recyclerview.widget.RecyclerView) objects[23],
                (com.galrabex.play.common.widgets.MySmartSrollView) objects[1],
                (android.widget.TextView) objects[18],
                (android.widget.TextView) objects[14],
                (android.widget.TextView) objects[26],
                (android.widget.TextView) objects[30],
                (android.widget.TextView) objects[22]);
        // Each bound view's tag is cleared once the view has been taken out of the array, so the
        // marker tags do not stay on the views.
        this.appBar.setTag(null);
        this.bannerViewPager.setTag(null);
        this.animLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.ivBanner.setTag(null);
        this.ivTopEntry.setTag(null);
        this.ivWelfareFloat.setTag(null);
        this.welfareView.setTag(null);
        this.statusBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.statusBarLayout.setTag(null);
        this.bannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[10];
        this.bannerLayout.setTag(null);
        this.recommendTopView = (android.view.View) objects[12];
        this.recommendTopView.setTag(null);
        this.recommendLayout = (android.widget.LinearLayout) objects[13];
        this.recommendLayout.setTag(null);
        this.hotTopView = (android.view.View) objects[16];
        this.hotTopView.setTag(null);
        this.hotLayout = (android.widget.LinearLayout) objects[17];
        this.hotLayout.setTag(null);
        this.homeHeaderBinding = (MotionHomeHeaderBinding) objects[35];
        // Linking the child binding routes its rebind requests through this binding, so it is
        // refreshed in the same pass.
        setContainedBinding(this.homeHeaderBinding);
        this.noticeTopView = (android.view.View) objects[20];
        this.noticeTopView.setTag(null);
        this.noticeLayout = (android.widget.LinearLayout) objects[21];
        this.noticeLayout.setTag(null);
        this.welfareTopView = (android.view.View) objects[24];
        this.welfareTopView.setTag(null);
        this.welfareLayout = (android.widget.LinearLayout) objects[25];
        this.welfareLayout.setTag(null);
        this.tipsTopView = (android.view.View) objects[28];
        this.tipsTopView.setTag(null);
        this.tipsLayout = (android.widget.LinearLayout) objects[29];
        this.tipsLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) objects[3];
        this.contentFrame.setTag(null);
        this.noNetBinding = (NoNetBinding) objects[36];
        setContainedBinding(this.noNetBinding);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[7];
        this.footerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.homeContentList.setTag(null);
        this.cpaList.setTag(null);
        this.cplList.setTag(null);
        this.happyGameList.setTag(null);
        this.joyousGameList.setTag(null);
        this.rankGameList.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvHotMore.setTag(null);
        this.tvRecommendMore.setTag(null);
        this.tvWelfareMore.setTag(null);
        this.tvTipsMore.setTag(null);
        this.tvNoticeMore.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. It sets only 0x20000, which every section mask covers through
        // 0x30000, so every value is computed and every listener is registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces any pending bits with 0x20000. That
            // bit lies inside every section mask and also runs the one-time setup block in
            // executeBindings.
            mDirtyFlags = 0x20000L;
        }
        // The children are invalidated too. They do their own full pass when executeBindingsOn
        // runs them at the end of executeBindings.
        homeHeaderBinding.invalidateAll();
        noNetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock that writers use. After that, either child
        // having pending work counts as pending for the whole screen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (noNetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the variable id this binding uses for its vm, the same id setVm announces through
        // notifyPropertyChanged. Any other id returns false to report it as unhandled.
        if (41 == variableId) {
            setVm((HomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeVM Vm) {
        // The reference is stored before the bit is set. executeBindings reads homeVm only after
        // taking the flags, so it sees the new vm.
        this.homeVm = Vm;
        synchronized (this) {
            // Only 0x10000 is set, so the one-time setup block keyed to 0x20000 does not run
            // again. Every section mask contains 0x10000, so all values are reread and
            // re-registered against the new vm.
            mDirtyFlags |= 0x10000L;
        }
        // This tells observers of this binding that the vm property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to both included bindings so they share the owner this
        // binding uses.
        this.homeHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.noNetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered there. For example, slot 6 holds homeVm.gameBeans as an
        // ObservableArrayList. An id outside 0 to 15 returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onFlagJChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onFlagIChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onIntegerHChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onFlagOChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onFlagKeyChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onFlagGChanged((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onGameBeansChanged((ObservableArrayList<GameBean>) object, fieldId);
            case 7:
                return onFlagPChanged((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onFlagEChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onIntegerQChanged((ObservableField<Integer>) object, fieldId);
            case 10:
                return onFlagKChanged((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onFlagLChanged((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onBannerChanged((ObservableField<HomeBannerBean>) object, fieldId);
            case 13:
                return onGameItemsChanged((ObservableArrayList<GameItem>) object, fieldId);
            case 14:
                return onFlagMChanged((ObservableField<Boolean>) object, fieldId);
            case 15:
                return onFlagNChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onFlagJChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // fieldId 0 is the whole-object change id that set() on an ObservableField, or a list
        // change, arrives with. Any other id returns false, so no rebind is requested. Slot 0 is
        // homeVm.nfVisible, and bit 0x1 is tested only by the tips mask 0x30001.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagIChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 1 is homeVm.dataLoaded. Bit 0x2 appears in the recommend mask (0x30042), the hot
        // mask (0x32102) and the banner layout mask (0x31002), because all three visibilities AND
        // this value in.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIntegerHChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Slot 2 is homeVm.bountyHeight. Bit 0x4 reaches the banner ratio mask 0x31204 and,
        // through 0x31206, the banner read that supplies picLink.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagOChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 3 is homeVm.welfareShow; bit 0x8 reruns the welfare float visibility under mask
        // 0x30088.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagKeyChanged(ObservableField<Boolean> flagKey, int fieldId) {
        // Slot 4 is homeVm.networkError; bit 0x10 updates the no-network include and the scroll
        // view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagGChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 5 is homeVm.rankVisible, which drives welfareTopView, welfareLayout and
        // happyGameList.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGameBeansChanged(ObservableArrayList<GameBean> observableArrayList, int fieldId) {
        // Slot 6 is homeVm.gameBeans. Bit 0x40 is in the recommend mask, so adding or removing
        // items reruns the size test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagPChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 7 is homeVm.gameListVisible, the second operand of the welfare float AND. It is
        // read and registered only while welfareShow is true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagEChanged(ObservableField<Boolean> flagE, int fieldId) {
        // Slot 8 is homeVm.showHot, the first operand of the hot section chain under mask 0x32102.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIntegerQChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Slot 9 is homeVm.bountyWidth, which is paired with slot 2 for the banner image ratio.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagKChanged(ObservableField<Boolean> flagK, int fieldId) {
        // Slot 10 is homeVm.hasBanner, which shows or hides bannerViewPager and footerLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagLChanged(ObservableField<Boolean> flagL, int fieldId) {
        // Slot 11 is homeVm.showTopLayout, which shows or hides contentLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBannerChanged(ObservableField<HomeBannerBean> banner, int fieldId) {
        // Slot 12 is homeVm.bountyBanner. Bit 0x1000 is in the masks for picLink, the non-null
        // check, ivBanner's visibility and bannerLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGameItemsChanged(ObservableArrayList<GameItem> observableArrayList, int fieldId) {
        // Slot 13 is homeVm.gameItems, whose size is the last test in the hot section chain.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagMChanged(ObservableField<Boolean> flagM, int fieldId) {
        // Slot 14 is homeVm.smallGameShown, which drives the notice views and rankGameList.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagNChanged(ObservableField<Boolean> flagN, int fieldId) {
        // Slot 15 is homeVm.showTopMenu, which shows or hides homeContentList.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one vm for the whole pass, even if setVm runs in the meantime.
        HomeVM homeVm = this.homeVm;
        ObservableField<Boolean> dataLoaded = null;
        Boolean dataLoadedGet = null;
        boolean dataLoadedSafeUnbox = false;
        Boolean showTipsGet = null;
        int bannerRatioWidth = 0;
        int bannerRatioHeight = 0;
        BindingCommand hotMoreCommand = null;
        BindingCommand moreCommand = null;
        BindingCommand refreshCommand = null;
        BindingCommand welfareFloatCommand = null;
        BindingCommand bannerClickCommand = null;
        BindingCommand recommendMoreCommand = null;
        BindingCommand topEntryCommand = null;
        boolean showWelfareFloatSafeUnbox = false;
        Boolean networkErrorGet = null;
        boolean contentVisible = false;
        Boolean showWelfareGet = null;
        boolean showHotSafeUnbox = false;
        Boolean showBannerGet = null;
        Boolean showTopLayoutGet = null;
        HomeBannerBean banner = null;
        String picLink = null;
        boolean hasBanner = false;
        Boolean showNoticeGet = null;
        Boolean showTopMenuGet = null;
        // 0x3ffff covers the 18 persistent bits. The higher bits, 0x40000 to 0x20000000, are set
        // only on this local copy and record which way a boolean went. That way the second operand
        // of each && chain is read and registered only when the first operand allows it.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<Boolean> showTips = null;
                if (homeVm != null) {
                    // read homeVm.nfVisible
                    showTips = homeVm.nfVisible;
                }
                // updateRegistration runs even when the vm is null. Given null, it removes the
                // listener left on the previous vm's field, so an old vm no longer triggers
                // rebinds.
                updateRegistration(0, showTips);
                if (showTips != null) {
                    showTipsGet = showTips.get();
                }
            }
            if ((dirtyFlags & 0x30042L) != 0) {
                if (homeVm != null) {
                    // read homeVm.dataLoaded
                    dataLoaded = homeVm.dataLoaded;
                }
                updateRegistration(1, dataLoaded);
                if (dataLoaded != null) {
                    dataLoadedGet = dataLoaded.get();
                }
                // safeUnbox turns a missing field or a null value into false.
                dataLoadedSafeUnbox = ViewDataBinding.safeUnbox(dataLoadedGet);
                if ((dirtyFlags & 0x30042L) != 0) {
                    // True records 0x200000 and false records 0x100000. Only 0x200000 later leads
                    // to reading gameBeans for the recommend section.
                    if (dataLoadedSafeUnbox) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Width and height are read together because both feed the same setDimensionRatio
            // call. Null values unbox to 0.
            if ((dirtyFlags & 0x31204L) != 0) {
                ObservableField<Integer> bannerRatioHeightField = null;
                ObservableField<Integer> bannerRatioWidthField = null;
                if (homeVm != null) {
                    // read homeVm.bountyHeight and homeVm.bountyWidth
                    bannerRatioHeightField = homeVm.bountyHeight;
                    bannerRatioWidthField = homeVm.bountyWidth;
                }
                updateRegistration(2, bannerRatioHeightField);
                updateRegistration(9, bannerRatioWidthField);
                Integer bannerRatioHeightGet = bannerRatioHeightField != null ? bannerRatioHeightField.get() : null;
                Integer bannerRatioWidthGet = bannerRatioWidthField != null ? bannerRatioWidthField.get() : null;
                bannerRatioHeight = ViewDataBinding.safeUnbox(bannerRatioHeightGet);
                bannerRatioWidth = ViewDataBinding.safeUnbox(bannerRatioWidthGet);
            }
            // The commands are plain fields, not observables, so they are reread only when the vm
            // is replaced or everything is invalidated. Both recommendMoreCommand and moreCommand
            // come from mainCommand.
            if ((dirtyFlags & 0x30000L) != 0 && homeVm != null) {
                hotMoreCommand = homeVm.mainPageCommand;
                moreCommand = homeVm.mainCommand;
                refreshCommand = homeVm.refreshCommand;
                welfareFloatCommand = homeVm.newUserWelfareCommand;
                bannerClickCommand = homeVm.bannerClickCommand;
                recommendMoreCommand = homeVm.mainCommand;
                topEntryCommand = homeVm.taskCommand;
            }
            if ((dirtyFlags & 0x30088L) != 0) {
                ObservableField<Boolean> showWelfareFloat = null;
                if (homeVm != null) {
                    // read homeVm.welfareShow
                    showWelfareFloat = homeVm.welfareShow;
                }
                updateRegistration(3, showWelfareFloat);
                showWelfareFloatSafeUnbox = ViewDataBinding.safeUnbox(showWelfareFloat != null ? showWelfareFloat.get() : null);
                if ((dirtyFlags & 0x30088L) != 0) {
                    // welfareShow being true records 0x2000000. Only that bit allows
                    // gameListVisible to be read and registered further down.
                    if (showWelfareFloatSafeUnbox) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<Boolean> networkError = null;
                if (homeVm != null) {
                    // read homeVm.networkError
                    networkError = homeVm.networkError;
                }
                updateRegistration(4, networkError);
                // A missing field or a null value unboxes to false, which leaves contentVisible
                // true so the scroll view stays shown.
                if (networkError != null) {
                    networkErrorGet = networkError.get();
                }
                // read !safeUnbox(homeVm.networkError.get())
                contentVisible = !ViewDataBinding.safeUnbox(networkErrorGet);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<Boolean> showWelfare = null;
                if (homeVm != null) {
                    // read homeVm.rankVisible
                    showWelfare = homeVm.rankVisible;
                }
                updateRegistration(5, showWelfare);
                if (showWelfare != null) {
                    showWelfareGet = showWelfare.get();
                }
            }
            // The mask joins showHot (0x100), dataLoaded (0x2) and gameItems (0x2000), so a change
            // to any of them rechecks the hot section.
            if ((dirtyFlags & 0x32102L) != 0) {
                ObservableField<Boolean> showHot = null;
                if (homeVm != null) {
                    // read homeVm.showHot
                    showHot = homeVm.showHot;
                }
                updateRegistration(8, showHot);
                showHotSafeUnbox = ViewDataBinding.safeUnbox(showHot != null ? showHot.get() : null);
                if ((dirtyFlags & 0x32102L) != 0) {
                    // showHot being true records 0x80000, which makes dataLoaded be read as the
                    // chain's next operand.
                    if (showHotSafeUnbox) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<Boolean> showBanner = null;
                if (homeVm != null) {
                    // read homeVm.hasBanner
                    showBanner = homeVm.hasBanner;
                }
                updateRegistration(10, showBanner);
                if (showBanner != null) {
                    showBannerGet = showBanner.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<Boolean> showTopLayout = null;
                if (homeVm != null) {
                    // read homeVm.showTopLayout
                    showTopLayout = homeVm.showTopLayout;
                }
                updateRegistration(11, showTopLayout);
                if (showTopLayout != null) {
                    showTopLayoutGet = showTopLayout.get();
                }
            }
            // 0x31206 is the union of the ratio mask 0x31204 and the non-null mask 0x31002, so the
            // banner is fetched once for both uses.
            if ((dirtyFlags & 0x31206L) != 0) {
                ObservableField<HomeBannerBean> homeBanner = null;
                if (homeVm != null) {
                    // read homeVm.bountyBanner
                    homeBanner = homeVm.bountyBanner;
                }
                updateRegistration(12, homeBanner);
                if (homeBanner != null) {
                    banner = homeBanner.get();
                }
                // picLink is read here only when the image ratio needs refreshing; the non-null
                // branch rereads it below when needed.
                if ((dirtyFlags & 0x31204L) != 0 && banner != null) {
                    // read homeVm.bountyBanner.get().getPicLink()
                    picLink = banner.getPicLink();
                }
                // A non-null banner records 0x800000, the only path to the picLink emptiness
                // check; a null banner records 0x400000.
                if ((dirtyFlags & 0x31002L) != 0) {
                    // read homeVm.bountyBanner.get() != null
                    hasBanner = banner != null;
                    if ((dirtyFlags & 0x31002L) != 0) {
                        if (hasBanner) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<Boolean> showNotice = null;
                if (homeVm != null) {
                    // read homeVm.smallGameShown
                    showNotice = homeVm.smallGameShown;
                }
                updateRegistration(14, showNotice);
                if (showNotice != null) {
                    showNoticeGet = showNotice.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<Boolean> showTopMenu = null;
                if (homeVm != null) {
                    // read homeVm.showTopMenu
                    showTopMenu = homeVm.showTopMenu;
                }
                updateRegistration(15, showTopMenu);
                if (showTopMenu != null) {
                    showTopMenuGet = showTopMenu.get();
                }
            }
        }
        // When showHot is true, dataLoaded is read here for the hot chain. For example, with only
        // 0x2000 dirty, the dataLoaded block under 0x30042 was skipped, so without this read
        // dataLoaded would stay false. Mask 0x30042 is clear in that case, so no new branch bits
        // are added.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (homeVm != null) {
                // read homeVm.dataLoaded
                dataLoaded = homeVm.dataLoaded;
            }
            updateRegistration(1, dataLoaded);
            if (dataLoaded != null) {
                dataLoadedGet = dataLoaded.get();
            }
            dataLoadedSafeUnbox = ViewDataBinding.safeUnbox(dataLoadedGet);
            if ((dirtyFlags & 0x30042L) != 0) {
                if (dataLoadedSafeUnbox) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean bannerPicLinkNotEmpty = false;
        // With a banner present, picLink is fetched again even when the ratio mask was clean.
        // StringUtils.isEmpty then decides the result.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (banner != null) {
                picLink = banner.getPicLink();
            }
            // read !StringUtils.isEmpty(homeVm.bountyBanner.get().getPicLink())
            bannerPicLinkNotEmpty = !StringUtils.isEmpty(picLink);
        }
        boolean welfareFloatEnabledSafeUnbox = false;
        // gameListVisible is read, and its listener registered, only after welfareShow has been
        // seen as true.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<Boolean> welfareFloatEnabled = null;
            if (homeVm != null) {
                // read homeVm.gameListVisible
                welfareFloatEnabled = homeVm.gameListVisible;
            }
            updateRegistration(7, welfareFloatEnabled);
            welfareFloatEnabledSafeUnbox = ViewDataBinding.safeUnbox(welfareFloatEnabled != null ? welfareFloatEnabled.get() : null);
        }
        boolean hotDataLoaded = false;
        // hotDataLoaded is showHot && dataLoaded. True records 0x8000000, which allows the
        // gameItems size check.
        if ((dirtyFlags & 0x32102L) != 0) {
            // read safeUnbox(homeVm.showHot.get()) ? safeUnbox(homeVm.dataLoaded.get()) : false
            hotDataLoaded = showHotSafeUnbox ? dataLoadedSafeUnbox : false;
            if ((dirtyFlags & 0x32102L) != 0) {
                if (hotDataLoaded) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Here hasBanner is ANDed with the picLink result. When the banner mask is clean, the
        // value is forced to false. That false never reaches a view, because both consumers (masks
        // 0x31000 and 0x31002) run only when this mask has bits set.
        if ((dirtyFlags & 0x31002L) != 0) {
            // read homeVm.bountyBanner.get() != null && !StringUtils.isEmpty(picLink)
            if (!hasBanner) {
                bannerPicLinkNotEmpty = false;
            }
            if ((dirtyFlags & 0x31002L) != 0) {
                if (bannerPicLinkNotEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            bannerPicLinkNotEmpty = false;
        }
        // read safeUnbox(homeVm.welfareShow.get()) ? safeUnbox(homeVm.gameListVisible.get()) : false
        if ((dirtyFlags & 0x30088L) == 0 || !showWelfareFloatSafeUnbox) {
            // This completes welfareShow && gameListVisible: outside the welfare mask, or with
            // welfareShow false, the float stays hidden.
            welfareFloatEnabledSafeUnbox = false;
        }
        // With a banner and a non-empty picLink, dataLoaded is read as the last operand of the
        // banner layout chain. If the field is missing, the earlier value is used.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (homeVm != null) {
                // read homeVm.dataLoaded
                dataLoaded = homeVm.dataLoaded;
            }
            updateRegistration(1, dataLoaded);
            dataLoadedSafeUnbox = ViewDataBinding.safeUnbox(dataLoaded != null ? dataLoaded.get() : dataLoadedGet);
            if ((dirtyFlags & 0x30042L) != 0) {
                if (dataLoadedSafeUnbox) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean showHotList = false;
        // The size check runs only after showHot and dataLoaded both came out true. An empty or
        // missing list gives 0, so the section is hidden.
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableArrayList<GameItem> gameItems = null;
            if (homeVm != null) {
                // read homeVm.gameItems
                gameItems = homeVm.gameItems;
            }
            updateRegistration(13, gameItems);
            // read homeVm.gameItems.size() > 0
            showHotList = (gameItems != null ? gameItems.size() : 0) > 0;
        }
        // Outside the hot mask, or when the chain stopped early, the hot views are hidden.
        if ((dirtyFlags & 0x32102L) == 0 || !hotDataLoaded) {
            showHotList = false;
        }
        // The banner layout shows only if hasBanner, a non-empty picLink and dataLoaded all hold.
        // For example, a banner with a picLink but dataLoaded false hides bannerLayout while
        // ivBanner stays visible.
        boolean showBannerLayout = (dirtyFlags & 0x31002L) != 0 && bannerPicLinkNotEmpty ? dataLoadedSafeUnbox : false;
        boolean showRecommendList = false;
        // The recommend list is checked only when dataLoaded recorded 0x200000; its size must
        // exceed 0.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableArrayList<GameBean> gameBeans = null;
            if (homeVm != null) {
                // read homeVm.gameBeans
                gameBeans = homeVm.gameBeans;
            }
            updateRegistration(6, gameBeans);
            // read homeVm.gameBeans.size() > 0
            showRecommendList = (gameBeans != null ? gameBeans.size() : 0) > 0;
        }
        // If the recommend mask is clean or dataLoaded is false, the recommend views are hidden.
        if ((dirtyFlags & 0x30042L) == 0 || !dataLoadedSafeUnbox) {
            showRecommendList = false;
        }
        // One-time setup of status bar sizing, the float image, dark mode and load-more. It runs
        // only on invalidateAll, never on setVm alone.
        if ((dirtyFlags & 0x20000L) != 0) {
            ToolbarAdapter.setStatusBarHeight(this.appBar, true);
            ToolbarAdapter.setStatusBarHeight(this.animLayout, true);
            ViewAdapter.loadPath(this.ivWelfareFloat, R.mipmap.ic_home_welfare_float, 0, 0, 0, false);
            ToolbarAdapter.setStatusBarDarkMode(this.statusBarLayout, Boolean.FALSE);
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setLoadMoreSmartEnabled(this.refreshLayout, ViewDataBinding.safeUnbox(Boolean.FALSE));
        }
        // From here on, values are pushed to views. Each push is guarded by the same mask that
        // computed the value, so untouched views are not rewritten.
        if ((dirtyFlags & 0x30400L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.bannerViewPager, ViewDataBinding.safeUnbox(showBannerGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.footerLayout, ViewDataBinding.safeUnbox(showBannerGet));
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.contentLayout, ViewDataBinding.safeUnbox(showTopLayoutGet));
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // ivBanner depends only on banner && non-empty picLink, unlike bannerLayout, which
            // also needs dataLoaded.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivBanner, bannerPicLinkNotEmpty);
        }
        if ((dirtyFlags & 0x31204L) != 0) {
            // picLink and both ratio values go to the image adapter together; a missing vm or
            // field gives 0 for width and height.
            ViewAdapter.setDimensionRatio(this.ivBanner, picLink, true, bannerRatioWidth, bannerRatioHeight);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Click handlers and the refresh command are rebound only with a new vm or a full
            // invalidation. The header child gets the same vm here.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBanner, bannerClickCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTopEntry, topEntryCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.welfareView, welfareFloatCommand, false);
            this.homeHeaderBinding.setVm(homeVm);
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand, null);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHotMore, hotMoreCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRecommendMore, recommendMoreCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWelfareMore, moreCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTipsMore, moreCommand, false);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNoticeMore, moreCommand, false);
        }
        if ((dirtyFlags & 0x30088L) != 0) {
            // welfareView gets the AND result, so it shows only when welfareShow and
            // gameListVisible are both true.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.welfareView, welfareFloatEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x31002L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.bannerLayout, showBannerLayout);
        }
        if ((dirtyFlags & 0x30042L) != 0) {
            // The three recommend views share one visibility value.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.recommendTopView, showRecommendList);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.recommendLayout, showRecommendList);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.cplList, showRecommendList);
        }
        if ((dirtyFlags & 0x32102L) != 0) {
            // The three hot views share the result of the showHot, dataLoaded and non-empty
            // gameItems chain.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.hotTopView, showHotList);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.hotLayout, showHotList);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.cpaList, showHotList);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // smallGameShown controls the notice header, notice layout and rankGameList together.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.noticeTopView, ViewDataBinding.safeUnbox(showNoticeGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.noticeLayout, ViewDataBinding.safeUnbox(showNoticeGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.rankGameList, ViewDataBinding.safeUnbox(showNoticeGet));
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // rankVisible controls the welfare header, welfare layout and happyGameList together.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.welfareTopView, ViewDataBinding.safeUnbox(showWelfareGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.welfareLayout, ViewDataBinding.safeUnbox(showWelfareGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.happyGameList, ViewDataBinding.safeUnbox(showWelfareGet));
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // nfVisible controls the tips header, tips layout and joyousGameList together.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tipsTopView, ViewDataBinding.safeUnbox(showTipsGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tipsLayout, ViewDataBinding.safeUnbox(showTipsGet));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.joyousGameList, ViewDataBinding.safeUnbox(showTipsGet));
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // The include receives the raw Boolean, which may be null, while scrollView gets its
            // unboxed negation.
            this.noNetBinding.setNetworkErrShow(networkErrorGet);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.scrollView, contentVisible);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // A missing or null showTopMenu unboxes to false and hides homeContentList.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.homeContentList, ViewDataBinding.safeUnbox(showTopMenuGet));
        }
        // The children run their own pending bindings last, after this pass has given them the vm
        // and the network flag.
        ViewDataBinding.executeBindingsOn(homeHeaderBinding);
        ViewDataBinding.executeBindingsOn(noNetBinding);
    }


}
