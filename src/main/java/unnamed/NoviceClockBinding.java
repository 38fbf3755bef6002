/*
 * Holds every view of the novice check-in layout that the binding exposes as final fields, plus
 * three layout variables. The protected constructor receives the views in a fixed order and stores
 * each under its layout name. It then points seven extra fields at views already stored, so one
 * view can be reached by two names. The abstract setters are how the screen hands in its left
 * command, its NoviceClockVM and a title color.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.widgets.MyScrollView;
import com.galrabex.play.ui.early_clock.vm.NoviceClockVM;

/**
 * Binding base for R.layout.activity_novice_clock (NoviceClockBindingImpl binds it). The screen reaches
 * some views under its own names: the scroll view, the sign-up button its guides point at, the
 * normal-clock entry, the how-to-play steps, the toolbar it tints and the toolbar's two texts.
 */
public abstract class NoviceClockBinding extends ViewDataBinding {
    /**
     * View fields are final and never reassigned; each is the very view object passed to the
     * constructor in the matching parameter position.
     */
    @NonNull public final CardView cardRules;
    @NonNull public final ConstraintLayout btnNormalClock;
    @NonNull public final ConstraintLayout clHead;
    @NonNull public final ConstraintLayout clHeroSort;
    @NonNull public final ConstraintLayout clHowToPlay;
    @NonNull public final ConstraintLayout clTodayWarSituation;
    @NonNull public final ImageView ivBannerNewEntrance;
    @NonNull public final ImageView ivCompetitionLeftLine;
    @NonNull public final ImageView ivCompetitionRightLine;
    @NonNull public final ImageView ivFailedFace;
    /**
     * tvLastLoser, like tvLastWin further down, is a TextView even though it sits among the image
     * fields.
     */
    @NonNull public final TextView tvLastLoser;
    @NonNull public final ImageView ivFirstNext;
    @NonNull public final ImageView ivHeroSortLeftLine;
    @NonNull public final ImageView ivHeroSortRightLine;
    /**
     * Despite its iv prefix, ivNormalCoin is a TextView, so text calls work on it directly.
     */
    @NonNull public final TextView ivNormalCoin;
    @NonNull public final ImageView ivGuide;
    @NonNull public final ImageView ivSecondNext;
    @NonNull public final ImageView ivSuccessFace;
    @NonNull public final TextView tvLastWin;
    @NonNull public final ImageView ivTodayLeftLine;
    @NonNull public final ImageView ivTodayRightLine;
    @NonNull public final LinearLayout llEarliestHero;
    /**
     * llFirstStep, llSecondStep and llThirdStep are ImageViews, not LinearLayouts, whatever their
     * prefix suggests.
     */
    @NonNull public final ImageView llFirstStep;
    @NonNull public final LinearLayout llHottestHero;
    @NonNull public final ImageView llSecondStep;
    @NonNull public final ImageView llThirdStep;
    @NonNull public final Toolbar toolbar;
    /**
     * svRoot is the same MyScrollView object as scrollView below; scrolling or listening through
     * either name acts on one view.
     */
    @NonNull public final MyScrollView svRoot;
    @NonNull public final TextView tvCompetitionDes;
    @NonNull public final TextView tvLeftName;
    @NonNull public final TextView tvLeftRemark;
    @NonNull public final TextView tvFailed;
    @NonNull public final TextView tvFirstStepDes;
    @NonNull public final TextView btnMyRecord;
    @NonNull public final TextView tvHeroSortDes;
    @NonNull public final TextView tvRightRemark;
    @NonNull public final TextView tvRightName;
    @NonNull public final TextView tvTotalMoney;
    @NonNull public final TextView tvSceneDes;
    @NonNull public final TextView tvNormalSceneDes;
    @NonNull public final TextView tvTotalSignUp;
    @NonNull public final TextView tvSecondStepDes;
    @NonNull public final TextView btnSignUp;
    @NonNull public final TextView tvSuccess;
    @NonNull public final TextView tvThirdStepDes;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvToday;
    @NonNull public final TextView tvVS;
    /**
     * The seven fields from here to tvToolbarRight are second names for views above, assigned at
     * the end of the constructor, and hold no view of their own.
     */
    @NonNull public final MyScrollView scrollView;
    /**
     * btnClock is typed TextView because btnSignUp is one; code that reads it gets the sign-up
     * button.
     */
    @NonNull public final TextView btnClock;
    @NonNull public final View layoutNormalClock;
    @NonNull public final View layoutProcess;
    /**
     * toolbarBackground is the Toolbar itself, seen as a plain View; a background set through it
     * lands on the toolbar.
     */
    @NonNull public final View toolbarBackground;
    @NonNull public final TextView tvToolbarLeft;
    @NonNull public final TextView tvToolbarRight;
    /**
     * Layout variables. Nothing in this class assigns them, so they read null until the
     * implementing class stores a value from the matching setter.
     */
    @Nullable protected BindingConsumer leftCommand;
    @Nullable protected NoviceClockVM viewModel;
    /**
     * titleColor is a boxed Integer, so null is a distinct value from any color int and must be
     * handled before unboxing.
     */
    @Nullable protected Integer titleColor;

    /**
     * Parameter order must match the order the implementing class passes views; two parameters of
     * one type swapped would compile and silently swap fields.
     */
    protected NoviceClockBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardRules,
            ConstraintLayout btnNormalClock,
            ConstraintLayout clHead,
            ConstraintLayout clHeroSort,
            ConstraintLayout clHowToPlay,
            ConstraintLayout clTodayWarSituation,
            ImageView ivBannerNewEntrance,
            ImageView ivCompetitionLeftLine,
            ImageView ivCompetitionRightLine,
            ImageView ivFailedFace,
            TextView tvLastLoser,
            ImageView ivFirstNext,
            ImageView ivHeroSortLeftLine,
            ImageView ivHeroSortRightLine,
            TextView ivNormalCoin,
            ImageView ivGuide,
            ImageView ivSecondNext,
            ImageView ivSuccessFace,
            TextView tvLastWin,
            ImageView ivTodayLeftLine,
            ImageView ivTodayRightLine,
            LinearLayout llEarliestHero,
            ImageView llFirstStep,
            LinearLayout llHottestHero,
            ImageView llSecondStep,
            ImageView llThirdStep,
            Toolbar toolbar,
            MyScrollView svRoot,
            TextView tvCompetitionDes,
            TextView tvLeftName,
            TextView tvLeftRemark,
            TextView tvFailed,
            TextView tvFirstStepDes,
            TextView btnMyRecord,
            TextView tvHeroSortDes,
            TextView tvRightRemark,
            TextView tvRightName,
            TextView tvTotalMoney,
            TextView tvSceneDes,
            TextView tvNormalSceneDes,
            TextView tvTotalSignUp,
            TextView tvSecondStepDes,
            TextView btnSignUp,
            TextView tvSuccess,
            TextView tvThirdStepDes,
            TextView tvTitle,
            TextView tvToday,
            TextView tvVS) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.cardRules = cardRules;
        this.btnNormalClock = btnNormalClock;
        this.clHead = clHead;
        this.clHeroSort = clHeroSort;
        this.clHowToPlay = clHowToPlay;
        this.clTodayWarSituation = clTodayWarSituation;
        this.ivBannerNewEntrance = ivBannerNewEntrance;
        this.ivCompetitionLeftLine = ivCompetitionLeftLine;
        this.ivCompetitionRightLine = ivCompetitionRightLine;
        this.ivFailedFace = ivFailedFace;
        this.tvLastLoser = tvLastLoser;
        this.ivFirstNext = ivFirstNext;
        this.ivHeroSortLeftLine = ivHeroSortLeftLine;
        this.ivHeroSortRightLine = ivHeroSortRightLine;
        this.ivNormalCoin = ivNormalCoin;
        this.ivGuide = ivGuide;
        this.ivSecondNext = ivSecondNext;
        this.ivSuccessFace = ivSuccessFace;
        this.tvLastWin = tvLastWin;
        this.ivTodayLeftLine = ivTodayLeftLine;
        this.ivTodayRightLine = ivTodayRightLine;
        this.llEarliestHero = llEarliestHero;
        this.llFirstStep = llFirstStep;
        this.llHottestHero = llHottestHero;
        this.llSecondStep = llSecondStep;
        this.llThirdStep = llThirdStep;
        this.toolbar = toolbar;
        this.svRoot = svRoot;
        this.tvCompetitionDes = tvCompetitionDes;
        this.tvLeftName = tvLeftName;
        this.tvLeftRemark = tvLeftRemark;
        this.tvFailed = tvFailed;
        this.tvFirstStepDes = tvFirstStepDes;
        this.btnMyRecord = btnMyRecord;
        this.tvHeroSortDes = tvHeroSortDes;
        this.tvRightRemark = tvRightRemark;
        this.tvRightName = tvRightName;
        this.tvTotalMoney = tvTotalMoney;
        this.tvSceneDes = tvSceneDes;
        this.tvNormalSceneDes = tvNormalSceneDes;
        this.tvTotalSignUp = tvTotalSignUp;
        this.tvSecondStepDes = tvSecondStepDes;
        this.btnSignUp = btnSignUp;
        this.tvSuccess = tvSuccess;
        this.tvThirdStepDes = tvThirdStepDes;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvVS = tvVS;
        // Aliases are copied from the parameters, so each alias equals its source field:
        // scrollView is svRoot, btnClock is btnSignUp, layoutNormalClock is btnNormalClock,
        // layoutProcess is clHowToPlay.
        this.scrollView = svRoot;
        this.btnClock = btnSignUp;
        this.layoutNormalClock = btnNormalClock;
        this.layoutProcess = clHowToPlay;
        // toolbarBackground is the toolbar, tvToolbarLeft is tvTitle and tvToolbarRight is
        // btnMyRecord.
        this.toolbarBackground = toolbar;
        this.tvToolbarLeft = tvTitle;
        this.tvToolbarRight = btnMyRecord;
    }

    /**
     * Abstract setters for the three layout variables; each accepts null.
     */
    public abstract void setLeftCommand(@Nullable BindingConsumer leftCommand);

    public abstract void setViewModel(@Nullable NoviceClockVM viewModel);

    public abstract void setTitleColor(@Nullable Integer titleColor);
}
