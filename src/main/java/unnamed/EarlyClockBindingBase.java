/*
 * Holds every named view of the early-clock screen and three bound values whose setters a subclass
 * implements, along with setTintColor. The constructor stores each view it is handed and also
 * publishes seven of them under second names, so two fields refer to one view object. Either name
 * can be used, and a change made through one shows through the other. No view is found here; the
 * subclass finds them and passes them in the parameter order shown.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.widgets.ShadowViewCard;
import com.galrabex.play.ui.early_clock.vm.EarlyClockVM;

/**
 * Binding base for R.layout.activity_early_clock (EarlyClockBinding binds it). The screen reaches
 * some views under its own names: the app bar, the root whose status bar it darkens, the title and
 * the right action, the rank list, the ad card and the sign-up card its guides point at.
 */
public abstract class EarlyClockBindingBase extends ViewDataBinding {
    /**
     * The fields from abHead down to view each get their own constructor parameter, in this same
     * order.
     */
    @NonNull public final AppBarLayout abHead;
    @NonNull public final CoordinatorLayout clRoot;
    @NonNull public final ConstraintLayout clSignInfo;
    @NonNull public final ConstraintLayout clTop;
    @NonNull public final CardView flContent;
    @NonNull public final ImageView ivHead;
    @NonNull public final ImageView ivRecord;
    @NonNull public final ImageView ivListTitle;
    @NonNull public final ImageView ivStatus;
    @NonNull public final Guideline line;
    @NonNull public final Toolbar toolbar;
    @NonNull public final NestedScrollView nvContent;
    @NonNull public final RecyclerView rvMost;
    @NonNull public final ShadowViewCard cardSignUp;
    @NonNull public final TextView tvWinDays;
    @NonNull public final TextView tvAwardDesc;
    @NonNull public final TextView tvLastTotalMoney;
    @NonNull public final TextView tvCumulativePunchTheClock;
    @NonNull public final TextView tvClockText;
    @NonNull public final TextView tvFailPeople;
    @NonNull public final TextView tvUserTotalBring;
    @NonNull public final TextView tvTotalMoney;
    @NonNull public final TextView tvMoneyDesc;
    @NonNull public final TextView tvScene;
    @NonNull public final TextView tvSignButton;
    @NonNull public final TextView tvStatus;
    @NonNull public final TextView tvClockTitle;
    @NonNull public final TextView tvLeftAction;
    @NonNull public final TextView tvTodayPunchTheClock;
    @NonNull public final TextView tvUnit;
    @NonNull public final View vContent;
    @NonNull public final View view;
    /**
     * These seven fields get no parameters of their own: each is set to one of the views above,
     * for example statusBar is the clRoot layout and adContainer is the flContent card.
     */
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final View statusBar;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subTitleView;
    @NonNull public final RecyclerView rankRecyclerView;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final View guideTarget;
    /**
     * Protected and nullable; only the subclass's setters write them, and each stays null until
     * its setter runs.
     */
    @Nullable protected Integer mSelectedTab;
    @Nullable protected EarlyClockVM mViewModel;
    @Nullable protected BindingConsumer mLeftCommand;

    /**
     * Parameters must follow field order from abHead to view; swapping two of one type, such as
     * two TextViews, still compiles but stores the wrong view under each name.
     */
    protected EarlyClockBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout abHead,
            CoordinatorLayout clRoot, ConstraintLayout clSignInfo, ConstraintLayout clTop, CardView flContent,
            ImageView ivHead, ImageView ivRecord, ImageView ivListTitle, ImageView ivStatus, Guideline line,
            Toolbar toolbar, NestedScrollView nvContent, RecyclerView rvMost, ShadowViewCard cardSignUp,
            TextView tvWinDays, TextView tvAwardDesc, TextView tvLastTotalMoney, TextView tvCumulativePunchTheClock,
            TextView tvClockText, TextView tvFailPeople, TextView tvUserTotalBring, TextView tvTotalMoney,
            TextView tvMoneyDesc, TextView tvScene, TextView tvSignButton, TextView tvStatus, TextView tvClockTitle,
            TextView tvLeftAction, TextView tvTodayPunchTheClock, TextView tvUnit, View vContent, View view) {
        super(bindingComponent, root, localFieldCount);
        this.abHead = abHead;
        this.clRoot = clRoot;
        this.clSignInfo = clSignInfo;
        this.clTop = clTop;
        this.flContent = flContent;
        this.ivHead = ivHead;
        this.ivRecord = ivRecord;
        this.ivListTitle = ivListTitle;
        this.ivStatus = ivStatus;
        this.line = line;
        this.toolbar = toolbar;
        this.nvContent = nvContent;
        this.rvMost = rvMost;
        this.cardSignUp = cardSignUp;
        this.tvWinDays = tvWinDays;
        this.tvAwardDesc = tvAwardDesc;
        this.tvLastTotalMoney = tvLastTotalMoney;
        this.tvCumulativePunchTheClock = tvCumulativePunchTheClock;
        this.tvClockText = tvClockText;
        this.tvFailPeople = tvFailPeople;
        this.tvUserTotalBring = tvUserTotalBring;
        this.tvTotalMoney = tvTotalMoney;
        this.tvMoneyDesc = tvMoneyDesc;
        this.tvScene = tvScene;
        this.tvSignButton = tvSignButton;
        this.tvStatus = tvStatus;
        this.tvClockTitle = tvClockTitle;
        this.tvLeftAction = tvLeftAction;
        this.tvTodayPunchTheClock = tvTodayPunchTheClock;
        this.tvUnit = tvUnit;
        this.vContent = vContent;
        this.view = view;
        // Each second name copies the same parameter as its original, so both fields always hold
        // one view; changing which parameter one of these reads breaks that pairing.
        this.appBarLayout = abHead;
        this.statusBar = clRoot;
        // titleView is the tvClockText view and subTitleView the tvLeftAction view, not separate
        // text views.
        this.titleView = tvClockText;
        this.subTitleView = tvLeftAction;
        this.rankRecyclerView = rvMost;
        this.adContainer = flContent;
        this.guideTarget = cardSignUp;
    }

    /**
     * The setters are left to the subclass, which decides how each value is stored and which views
     * the next bind pass refreshes.
     */
    public abstract void setSelectedTab(@Nullable Integer selectedTab);

    public abstract void setViewModel(@Nullable EarlyClockVM viewModel);

    public abstract void setLeftCommand(@Nullable BindingConsumer leftCommand);

    /** Tints the toolbar's back arrow as the app bar collapses or expands. */
    public abstract void setTintColor(int color);
}
