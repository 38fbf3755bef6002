/*
 * Binds a screen's views to a NoviceClockVM view model and to two more variables: a left toolbar
 * command and a title color. It also routes the toolbar back click. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits in one locked step, reads the view model's hero list, last-scene, today-scene
 * and title observables, and derives texts, flags and colors. It then writes only the view groups
 * whose bits were set. Each observable it reads is registered under a fixed slot from 0 to 3, so
 * later changes come back through onFieldChange with that slot number, and the constructor must
 * map the views before calling invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.binding.command.CommonToolbarBinding;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.HeroInfo;
import com.galrabex.play.common.data.model.LastSceneInfo;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.ui.early_clock.vm.NoviceClockVM;

import java.util.ArrayList;

/**
 * The click-listener interface lets the ClickCallbackFactory instance created in the constructor
 * call back into _internalCallbackOnClick.
 */
public class NoviceClockBindingImpl extends NoviceClockBinding implements ClickCallbackFactory.ClickListener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots 22 through 53 in the
     * bindings array, after slots 0 to 21, which hold the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root of the layout, slot 0; it also receives the dark status bar setting during a full
     * refresh.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Shown or hidden together with cardHeroes, depending on whether the hero list has any entry.
     */
    @NonNull
    public final android.view.View dividerView;


    /**
     * Holds the two hero portraits; it is hidden when the hero list is null or empty.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardHeroes;

    /**
     * Portrait of the hero at list index 0, with the default head image as placeholder and error
     * image.
     */
    @NonNull
    public final android.widget.ImageView ivHeroLeft;


    /**
     * Portrait of the hero at index 1; with fewer than two heroes getFromList yields null, so no
     * path is passed.
     */
    @NonNull
    public final android.widget.ImageView ivHeroRight;


    /**
     * Bound to the same normalClockCommand as btnNormalClock, so both views start the same action.
     */
    @NonNull
    public final android.widget.ImageView ivNext;


    /**
     * Created once in the constructor and attached to the toolbar navigation button in the
     * full-refresh group; its clicks end up in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x8 are observable slots 0
     * to 3 (hero list, last scene, today scene, title), 0x10 is leftCommand, 0x20 is viewModel,
     * 0x40 is titleColor and 0x80 is a full refresh. Higher bits appear only in the local copy
     * inside executeBindings, and invalidateAll in the constructor replaces the starting value of
     * -1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_Root, 22);
        sViewsWithIds.put(R.id.cl_Head, 23);
        sViewsWithIds.put(R.id.tv_NormalSceneDes, 24);
        sViewsWithIds.put(R.id.iv_NormalCoin, 25);
        sViewsWithIds.put(R.id.cardRules, 26);
        sViewsWithIds.put(R.id.cl_HowToPlay, 27);
        sViewsWithIds.put(R.id.iv_CompetitionLeftLine, 28);
        sViewsWithIds.put(R.id.tv_CompetitionDes, 29);
        sViewsWithIds.put(R.id.iv_CompetitionRightLine, 30);
        sViewsWithIds.put(R.id.ll_FirstStep, 31);
        sViewsWithIds.put(R.id.iv_FirstNext, 32);
        sViewsWithIds.put(R.id.ll_SecondStep, 33);
        sViewsWithIds.put(R.id.iv_SecondNext, 34);
        sViewsWithIds.put(R.id.ll_ThirdStep, 35);
        sViewsWithIds.put(R.id.tv_FirstStepDes, 36);
        sViewsWithIds.put(R.id.tv_SecondStepDes, 37);
        sViewsWithIds.put(R.id.tv_ThirdStepDes, 38);
        sViewsWithIds.put(R.id.cl_TodayWarSituation, 39);
        sViewsWithIds.put(R.id.iv_TodayLeftLine, 40);
        sViewsWithIds.put(R.id.iv_TodayRightLine, 41);
        sViewsWithIds.put(R.id.iv_SuccessFace, 42);
        sViewsWithIds.put(R.id.iv_FailedFace, 43);
        sViewsWithIds.put(R.id.tv_Success, 44);
        sViewsWithIds.put(R.id.tv_Failed, 45);
        sViewsWithIds.put(R.id.tv_VS, 46);
        sViewsWithIds.put(R.id.cl_HeroSort, 47);
        sViewsWithIds.put(R.id.iv_HeroSortLeftLine, 48);
        sViewsWithIds.put(R.id.tv_HeroSortDes, 49);
        sViewsWithIds.put(R.id.iv_HeroSortRightLine, 50);
        sViewsWithIds.put(R.id.ll_EarliestHero, 51);
        sViewsWithIds.put(R.id.ll_HottestHero, 52);
        sViewsWithIds.put(R.id.iv_BannerNewEntrance, 53);
    }

    /**
     * Lets mapBindings walk the inflated view tree into an array of 54 slots, then hands that
     * array to the main constructor.
     */
    public NoviceClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 4 as the number of observable slots, matching the four updateRegistration slots used
     * in executeBindings, and pulls the views the base class declares out of their mapped slots.
     */
    public NoviceClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[35]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.galrabex.play.common.widgets.MyScrollView) bindings[22]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[46]
        );
        // Clears the tags mapBindings used to locate bound views, for every view that has a
        // binding expression.
        this.btnNormalClock.setTag(null);
        this.tvLastLoser.setTag(null);
        this.btnMyRecord.setTag(null);
        this.tvLastWin.setTag(null);
        this.toolbar.setTag(null);
        // Views bound here but not declared by the base class are kept as fields of this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[13];
        this.dividerView.setTag(null);
        this.cardHeroes = (androidx.cardview.widget.CardView) bindings[14];
        this.cardHeroes.setTag(null);
        this.ivHeroLeft = (android.widget.ImageView) bindings[15];
        this.ivHeroLeft.setTag(null);
        this.ivHeroRight = (android.widget.ImageView) bindings[18];
        this.ivHeroRight.setTag(null);
        this.ivNext = (android.widget.ImageView) bindings[6];
        this.ivNext.setTag(null);
        this.tvLeftName.setTag(null);
        this.tvLeftRemark.setTag(null);
        this.ivGuide.setTag(null);
        this.tvRightRemark.setTag(null);
        this.tvRightName.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvSceneDes.setTag(null);
        this.tvTotalSignUp.setTag(null);
        this.btnSignUp.setTag(null);
        this.tvTitle.setTag(null);
        this.tvToday.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        backClickListener = new ClickCallbackFactory(this, 1);
        // Must come after all views are mapped: it marks everything dirty so the first pass fills
        // every view, including the toolbar setup that runs only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough for a full pass, because every group mask tested in
            // executeBindings includes 0x80; it also drops any bits set earlier.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including leftCommand's 0x10, even though executeBindings reads
            // no group under that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id; an unknown id returns false so the caller knows this binding
        // does not hold that variable.
        if (52 == variableId) {
            setLeftCommand((com.galrabex.play.common.binding.command.BindingConsumer) variable);
        } else if (14 == variableId) {
            setViewModel((NoviceClockVM) variable);
        } else if (122 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * leftCommand is read at click time in _internalCallbackOnClick rather than in
     * executeBindings, so a new value affects the next back click.
     */
    public void setLeftCommand(@Nullable com.galrabex.play.common.binding.command.BindingConsumer LeftCommand) {
        this.leftCommand = LeftCommand;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Replacing the view model sets 0x20, which is part of every view-model mask, so the next pass
     * re-reads all four observables and the commands and moves the registrations to the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable NoviceClockVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * A null color is allowed; executeBindings then falls back to the white color resource.
     */
    @Override
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.titleColor = TitleColor;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hero list, 1 last scene, 2
        // today scene, 3 title. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onVmListChanged((androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.HeroInfo>) object, fieldId);
            case 1:
                return onVmLastSceneChanged((androidx.databinding.ObservableField<com.galrabex.play.common.data.model.LastSceneInfo>) object, fieldId);
            case 2:
                return onVmSceneChanged((androidx.databinding.ObservableField<com.galrabex.play.common.data.model.SceneInfo>) object, fieldId);
            case 3:
                return onVmNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onVmListChanged(androidx.databinding.ObservableArrayList<com.galrabex.play.common.data.model.HeroInfo> VmListObservableArrayList, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the hero group dirty; any other id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmLastSceneChanged(androidx.databinding.ObservableField<com.galrabex.play.common.data.model.LastSceneInfo> VmLastSceneObservableField, int fieldId) {
        // Sets 0x2, which the last-scene group mask 0xa2 picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmSceneChanged(androidx.databinding.ObservableField<com.galrabex.play.common.data.model.SceneInfo> VmSceneObservableField, int fieldId) {
        // Sets 0x4, tested by the today-scene mask 0xa4 and, through the scene flags derived from
        // it, by the sign-up logic.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmNameChanged(androidx.databinding.ObservableField<String> VmNameObservableField, int fieldId) {
        // Sets 0x8, which only the title mask 0xa8 tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals keeps the whole pass on one view model and one color
        // even if a setter runs meanwhile.
        NoviceClockVM vm = viewModel;
        java.lang.Integer titleColorValue = titleColor;
        // field declaration
        SceneInfo scene;
        ObservableField<SceneInfo> sceneField;
        LastSceneInfo lastScene;
        ArrayList<HeroInfo> heroList;
        String leftPic;
        String leftName;
        String leftRemark;
        String rightPic;
        String rightName;
        String rightRemark;
        String lastLoserText;
        String lastWinText;
        String totalMoney;
        String totalSignUpText;
        String titleText;
        BindingCommand signUpCommand;
        BindingCommand myRecordCommand;
        BindingCommand showGuideCommand;
        BindingCommand normalClockCommand;
        boolean heroListNotNull;
        boolean leftRemarkIsNull;
        boolean leftNameIsNull;
        boolean rightRemarkIsNull;
        boolean rightNameIsNull;
        boolean lastSceneNotNull;
        boolean sceneNotNull;
        boolean sceneIsNull;

        // 0xaf covers full refresh, view model and the four observable slots. When none is set,
        // every derived value stays null or false and only the title-color group can still run.
        if ((dirtyFlags & 0xafL) != 0) {
            ObservableArrayList<HeroInfo> vmHeroList;
            // 0xa1 means full refresh, view model or hero list.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read viewModel.heroes
                    vmHeroList = vm.heroes;
                } else {
                    vmHeroList = null;
                }
                // Registering slot 0 on the current list, or on null, makes later list changes
                // call onFieldChange with slot 0; with a new view model it moves the listener off
                // the old list.
                updateRegistration(0, vmHeroList);
                HeroInfo leftHero;
                HeroInfo rightHero;
                if (vmHeroList != null) {
                    // read viewModel.heroes.get(0) and viewModel.heroList.get(1)
                    leftHero = ViewDataBinding.getFromList(vmHeroList, 0);
                    rightHero = ViewDataBinding.getFromList(vmHeroList, 1);
                } else {
                    leftHero = null;
                    rightHero = null;
                }
                heroListNotNull = vmHeroList != null;
                if (heroListNotNull) {
                    // 0x800000 records a non-null list and is tested later when deciding whether
                    // the hero card shows.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (leftHero != null) {
                    leftRemark = leftHero.getRemark();
                    leftPic = leftHero.getPic();
                    leftName = leftHero.getName();
                } else {
                    leftRemark = null;
                    leftPic = null;
                    leftName = null;
                }
                if (rightHero != null) {
                    rightPic = rightHero.getPic();
                    rightRemark = rightHero.getRemark();
                    rightName = rightHero.getName();
                } else {
                    rightName = null;
                    rightPic = null;
                    rightRemark = null;
                }
                leftRemarkIsNull = leftRemark == null;
                leftNameIsNull = leftName == null;
                rightRemarkIsNull = rightRemark == null;
                rightNameIsNull = rightName == null;
                // Records which hero texts are null, so the fallback step below picks a
                // placeholder string for each missing one.
                dirtyFlags |= leftRemarkIsNull ? 0x800L : 0x400L;
                dirtyFlags |= leftNameIsNull ? 0x8000L : 0x4000L;
                dirtyFlags |= rightRemarkIsNull ? 0x20000000L : 0x10000000L;
                dirtyFlags |= rightNameIsNull ? 0x200000000L : 0x100000000L;
            } else {
                leftRemark = null;
                leftPic = null;
                vmHeroList = null;
                leftName = null;
                rightName = null;
                rightPic = null;
                rightRemark = null;
                heroListNotNull = false;
                leftRemarkIsNull = false;
                leftNameIsNull = false;
                rightRemarkIsNull = false;
                rightNameIsNull = false;
            }

            // Commands are plain fields rather than observables, so they are re-read only on a
            // full refresh or a new view model; with no view model all four are null.
            if ((dirtyFlags & 0xa0L) != 0 && vm != null) {
                signUpCommand = vm.signUpCommand;
                showGuideCommand = vm.showGuideCommand;
                myRecordCommand = vm.myRecordCommand;
                normalClockCommand = vm.normalClockCommand;
            } else {
                showGuideCommand = null;
                myRecordCommand = null;
                normalClockCommand = null;
                signUpCommand = null;
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<LastSceneInfo> lastSceneField;
                if (vm != null) {
                    // read viewModel.lastSceneInfo
                    lastSceneField = vm.lastSceneInfo;
                } else {
                    lastSceneField = null;
                }
                // Slot 1 tracks the last-scene field, so a new LastSceneInfo sets 0x2 and rebinds
                // these texts.
                updateRegistration(1, lastSceneField);
                if (lastSceneField != null) {
                    lastScene = lastSceneField.get();
                } else {
                    lastScene = null;
                }
                int lastLoserUser;
                int lastWinUser;
                if (lastScene != null) {
                    lastLoserUser = lastScene.getLastLoserUser();
                    lastWinUser = lastScene.getLastWinUser();
                } else {
                    // With no last scene both counts are 0, so the people-count texts still show,
                    // formatted with 0.
                    lastLoserUser = 0;
                    lastWinUser = 0;
                }
                lastSceneNotNull = lastScene != null;
                if (lastSceneNotNull) {
                    // 0x200 marks a non-null last scene; the today/yesterday choice reads lastDay
                    // only when this bit is set.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                lastLoserText = tvLastLoser.getResources().getString(R.string.text_num_people, Integer.valueOf(lastLoserUser));
                lastWinText = tvLastWin.getResources().getString(R.string.text_num_people, Integer.valueOf(lastWinUser));
            } else {
                lastWinText = null;
                lastLoserText = null;
                lastScene = null;
                lastSceneNotNull = false;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    // read viewModel.todaySceneInfo
                    sceneField = vm.todaySceneInfo;
                } else {
                    sceneField = null;
                }
                // Slot 2 tracks today's scene; a change to it rebuilds the totals, the description
                // and the sign-up button.
                updateRegistration(2, sceneField);
                if (sceneField != null) {
                    scene = sceneField.get();
                } else {
                    scene = null;
                }
                int totalUser;
                if (scene != null) {
                    totalUser = scene.getTotalUser();
                    totalMoney = scene.getTotalMoney();
                } else {
                    totalMoney = null;
                    totalUser = 0;
                }
                sceneNotNull = scene != null;
                sceneIsNull = scene == null;
                if (sceneNotNull) {
                    // These bits drive later groups: 0x20000, 0x1000000 and 0x40000000 all mean a
                    // scene exists, while 0x2000000 and 0x80000000 mark the null case.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (sceneIsNull) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // totalUser is turned into a String before formatting, so a missing scene shows
                // the sign-up total text with "0".
                totalSignUpText = tvTotalSignUp.getResources().getString(R.string.text_total_sign_up, String.valueOf(totalUser));
            } else {
                totalSignUpText = null;
                sceneField = null;
                totalMoney = null;
                scene = null;
                sceneNotNull = false;
                sceneIsNull = false;
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> titleField;
                if (vm != null) {
                    // read viewModel.title
                    titleField = vm.title;
                } else {
                    titleField = null;
                }
                // Slot 3 tracks the title field, so a new title sets 0x8 and only tvTitle is
                // rewritten.
                updateRegistration(3, titleField);
                if (titleField != null) {
                    titleText = titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // Kept for the later emptiness check on the list size.
            heroList = vmHeroList;
        } else {
            totalMoney = null;
            lastWinText = null;
            totalSignUpText = null;
            lastLoserText = null;
            signUpCommand = null;
            showGuideCommand = null;
            leftPic = null;
            myRecordCommand = null;
            lastScene = null;
            heroList = null;
            normalClockCommand = null;
            sceneField = null;
            leftRemark = null;
            leftName = null;
            rightName = null;
            rightRemark = null;
            rightPic = null;
            titleText = null;
            scene = null;
            heroListNotNull = false;
            leftRemarkIsNull = false;
            leftNameIsNull = false;
            rightRemarkIsNull = false;
            rightNameIsNull = false;
            lastSceneNotNull = false;
            sceneNotNull = false;
            sceneIsNull = false;
        }

        boolean titleColorIsNull;
        // 0xc0 means full refresh or titleColor change; the view model plays no part here.
        if ((dirtyFlags & 0xc0L) != 0) {
            titleColorIsNull = titleColorValue == null;
            dirtyFlags |= titleColorIsNull ? 0x200000L : 0x100000L;
        } else {
            titleColorIsNull = false;
        }

        String leftNameText;
        String rightRemarkText;
        String rightNameText;
        if ((dirtyFlags & 0xa1L) != 0) {
            // missing hero texts fall back to placeholder strings
            if (leftRemarkIsNull) {
                // Each missing hero text gets its own resource string: the left remark
                // text_five_clock, either name text_no_name, and the right remark text_no_money.
                leftRemark = tvLeftRemark.getResources().getString(R.string.text_five_clock);
            }
            leftNameText = leftNameIsNull ? tvLeftName.getResources().getString(R.string.text_no_name) : leftName;
            rightRemarkText = rightRemarkIsNull ? tvRightRemark.getResources().getString(R.string.text_no_money) : rightRemark;
            rightNameText = rightNameIsNull ? tvRightName.getResources().getString(R.string.text_no_name) : rightName;
        } else {
            leftRemark = null;
            leftNameText = null;
            rightNameText = null;
            rightRemarkText = null;
        }

        // Reads lastDay only when 0x200 says a last scene exists. lastDay 0 gives true, so tvToday
        // shows text_today_war, while lastDay 3 or a missing scene gives false and
        // text_yesterday_war.
        boolean lastDayIsZero = (dirtyFlags & 0x200L) != 0 && (lastScene != null ? lastScene.getLastDay() : 0) == 0;
        // True only for a non-null list with at least one entry; an empty list gives size 0 and
        // false, which hides the divider and the hero card.
        boolean heroListNotEmpty = (dirtyFlags & 0x800000L) != 0 && (heroList != null ? heroList.size() : 0) != 0;

        int titleColorResolved;
        if ((dirtyFlags & 0xc0L) != 0) {
            // read (titleColor) == (null) ? @color/white : titleColor
            if (titleColorIsNull) {
                // The white color is resolved from the toolbar's resources when no color was set;
                // otherwise the given Integer is unboxed as it is.
                titleColorResolved = ViewDataBinding.getColorFromResource(toolbar, R.color.white);
            } else {
                titleColorResolved = titleColorValue;
            }
        } else {
            titleColorResolved = 0;
        }

        int userState;
        boolean userStateIsZero;
        String sceneText;
        boolean signUpEnabled;
        // 0x41020000 combines the three "scene exists" bits, so this block runs only when today's
        // scene is non-null in this pass; it re-reads the field and keeps slot 2 registered on it.
        if ((dirtyFlags & 0x41020000L) != 0) {
            if (vm != null) {
                sceneField = vm.todaySceneInfo;
            }
            updateRegistration(2, sceneField);
            if (sceneField != null) {
                scene = sceneField.get();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                String perTime = scene != null ? scene.getPerTime() : null;
                // perTime is inserted into text_scene; the null-scene description is set further
                // down.
                sceneText = tvSceneDes.getResources().getString(R.string.text_scene, perTime);
            } else {
                sceneText = null;
            }
            if ((0x1020000L & dirtyFlags) != 0) {
                if (scene != null) {
                    userState = scene.getUserState();
                } else {
                    userState = 0;
                }
                // The button is enabled only when a scene exists and its user state is not 2. For
                // example, state 0 or 1 enables it and state 2 disables it.
                signUpEnabled = (0x20000L & dirtyFlags) != 0 && userState != 2;
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // 0x2000 marks state 0 and 0x1000 any other state, which selects the sign-up
                    // text built below.
                    userStateIsZero = userState == 0;
                    if (userStateIsZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    userStateIsZero = false;
                }
            } else {
                userState = 0;
                signUpEnabled = false;
                userStateIsZero = false;
            }
        } else {
            sceneText = null;
            userState = 0;
            signUpEnabled = false;
            userStateIsZero = false;
        }

        String warText;
        if ((dirtyFlags & 0xa2L) != 0) {
            // Without a last scene the today/yesterday flag is forced false, which gives
            // text_yesterday_war.
            if (!lastSceneNotNull) {
                lastDayIsZero = false;
            }
            dirtyFlags |= lastDayIsZero ? 0x8000000L : 0x4000000L;
            warText = lastDayIsZero
                    ? tvToday.getResources().getString(R.string.text_today_war)
                    : tvToday.getResources().getString(R.string.text_yesterday_war);
        } else {
            warText = null;
        }

        if ((dirtyFlags & 0xa4L) != 0) {
            // A null scene disables the button and replaces the description with text_no_scene.
            if (!sceneNotNull) {
                signUpEnabled = false;
            }
            if (sceneIsNull) {
                sceneText = tvSceneDes.getResources().getString(R.string.text_no_scene);
            }
        } else {
            sceneText = null;
            signUpEnabled = false;
        }
        // The hero card shows only if the hero group was dirty in this pass and the list is
        // non-null; otherwise the flag is cleared.
        if ((dirtyFlags & 0xa1L) == 0 || !heroListNotNull) {
            heroListNotEmpty = false;
        }

        String signUpText;
        // For a non-zero user state: state 1 gives text_sign_up_now, and state 2 or any other
        // non-zero value gives text_have_sign_up.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean userStateIsOne = userState == 1;
            dirtyFlags |= userStateIsOne ? 0x80000L : 0x40000L;
            signUpText = userStateIsOne
                    ? btnSignUp.getResources().getString(R.string.text_sign_up_now)
                    : btnSignUp.getResources().getString(R.string.text_have_sign_up);
        } else {
            signUpText = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // State 0 replaces the text with text_clock_now.
            if (userStateIsZero) {
                signUpText = btnSignUp.getResources().getString(R.string.text_clock_now);
            }
        } else {
            signUpText = null;
        }
        long sceneDirty = dirtyFlags & 0xa4L;
        // With no scene the button text is text_can_not_join whatever the user state, matching the
        // disabled button set above.
        String signUpButtonText = sceneDirty != 0
                ? (sceneIsNull ? btnSignUp.getResources().getString(R.string.text_can_not_join) : signUpText)
                : null;

        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // Both btnNormalClock and ivNext get normalClockCommand, so tapping either starts the
            // same action.
            ViewAdapter.onClickCommand(this.btnNormalClock, normalClockCommand, false);
            ViewAdapter.onClickCommand(this.btnMyRecord, myRecordCommand, false);
            ViewAdapter.onClickCommand(this.ivNext, normalClockCommand, false);
            ViewAdapter.onClickCommand(this.ivGuide, showGuideCommand, false);
            ViewAdapter.onClickCommand(this.btnSignUp, signUpCommand, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastLoser, lastLoserText);
            TextViewBindingAdapter.setText(this.tvLastWin, lastWinText);
            TextViewBindingAdapter.setText(this.tvToday, warText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // These depend on no variable, so they run only when 0x80 is set, which invalidateAll
            // does.
            ToolbarAdapter.onNavigationClick(this.toolbar, backClickListener);
            ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
            ToolbarAdapter.setStatusBarDarkMode(this.rootLayout, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The back arrow icon is drawn with the resolved color, which is white when titleColor
            // is null.
            ToolbarAdapter.setIcon(this.toolbar, Integer.valueOf(R.mipmap.ic_back_arrow), Integer.valueOf(titleColorResolved));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewAdapter.isVisible(this.dividerView, heroListNotEmpty);
            ViewAdapter.isVisible(this.cardHeroes, heroListNotEmpty);
            // leftPic and rightPic are null when the list has no hero at that index.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivHeroLeft, leftPic,
                    R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0,
                    ViewDataBinding.safeUnbox(Boolean.TRUE));
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivHeroRight, rightPic,
                    R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0,
                    ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.tvLeftName, leftNameText);
            TextViewBindingAdapter.setText(this.tvLeftRemark, leftRemark);
            TextViewBindingAdapter.setText(this.tvRightRemark, rightRemarkText);
            TextViewBindingAdapter.setText(this.tvRightName, rightNameText);
        }
        // sceneDirty reuses the 0xa4 test, so totals, description, enabled state and button text
        // are rewritten together.
        if (sceneDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoney, totalMoney);
            TextViewBindingAdapter.setText(this.tvSceneDes, sceneText);
            TextViewBindingAdapter.setText(this.tvTotalSignUp, totalSignUpText);
            this.btnSignUp.setEnabled(signUpEnabled);
            TextViewBindingAdapter.setText(this.btnSignUp, signUpButtonText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BindingConsumer viewModelLeftCommand = leftCommand;
        // The left command wins when set; it is read here at click time, so a change takes effect
        // without a rebind.
        if (viewModelLeftCommand != null) {
            viewModelLeftCommand.call(callbackArg_0);
        } else {
            // no left command set: fall back to the shared toolbar back command
            BindingConsumer<View> backCommand = CommonToolbarBinding.backCommand;
            // Falls back to the static back command; when both commands are null the click does
            // nothing.
            if (backCommand != null) {
                backCommand.call(callbackArg_0);
            }
        }
    }
}
