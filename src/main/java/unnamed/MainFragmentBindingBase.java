/*
 * Holds the main screen binding's views as final fields, plus two bindable inputs: a MainVM and a
 * login flag. The concrete binding implements their setters to push values into the views. The
 * constructor only stores what it is given; it looks nothing up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.main.vm.MainVM;

/**
 * The binding of the main screen's layout (activity_main): the tab pages' container and the bottom
 * tab bar, whose active and inactive forms follow the view model's isActive.
 */
public abstract class MainFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;
    /**
     * The inactive login slot is typed as a plain View and the active one as an ImageView, so only
     * the active form can take an image.
     */
    @NonNull
    public final View loggedInInactiveView;
    @NonNull
    public final ImageView loggedInActiveView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivFirstTab;
    @NonNull
    public final ImageView ivThirdTab;
    @NonNull
    public final ImageView ivFourthTab;
    @NonNull
    public final ImageView ivSecondTab;
    /**
     * The inactive bar is typed as a plain View. The tab texts below are all TextViews, including
     * a fifth inactive text that has no matching icon or label.
     */
    @NonNull
    public final View inactiveTabBar;
    @NonNull
    public final TextView inactiveFifthTab;
    @NonNull
    public final TextView inactiveFirstTab;
    @NonNull
    public final TextView firstTabLabel;
    @NonNull
    public final TextView inactiveThirdTab;
    @NonNull
    public final TextView thirdTabLabel;
    @NonNull
    public final TextView inactiveFourthTab;
    @NonNull
    public final TextView fourthTabLabel;
    @NonNull
    public final TextView inactiveSecondTab;
    @NonNull
    public final TextView secondTabLabel;
    /**
     * Written by the subclass's setVm; assigning this field directly skips whatever that setter
     * does to refresh the views.
     */
    @Bindable
    public MainVM vm;
    /**
     * Boxed, so it can be null until a value is set.
     */
    @Bindable
    public Boolean isLoggedIn;

    public MainFragmentBindingBase(Object obj, View view, int i, ConstraintLayout clBottom,
            View loggedInInactiveView, ImageView loggedInActiveView, FrameLayout flContainer,
            ImageView ivFirstTab, ImageView ivThirdTab, ImageView ivFourthTab, ImageView ivSecondTab,
            View inactiveTabBar, TextView inactiveFifthTab, TextView inactiveFirstTab,
            TextView firstTabLabel, TextView inactiveThirdTab, TextView thirdTabLabel,
            TextView inactiveFourthTab, TextView fourthTabLabel, TextView inactiveSecondTab,
            TextView secondTabLabel) {
        // i goes straight to ViewDataBinding as the number of observable fields the binding
        // tracks.
        super(obj, view, i);
        this.clBottom = clBottom;
        this.loggedInInactiveView = loggedInInactiveView;
        this.loggedInActiveView = loggedInActiveView;
        this.flContainer = flContainer;
        this.ivFirstTab = ivFirstTab;
        this.ivThirdTab = ivThirdTab;
        this.ivFourthTab = ivFourthTab;
        this.ivSecondTab = ivSecondTab;
        this.inactiveTabBar = inactiveTabBar;
        this.inactiveFifthTab = inactiveFifthTab;
        this.inactiveFirstTab = inactiveFirstTab;
        this.firstTabLabel = firstTabLabel;
        this.inactiveThirdTab = inactiveThirdTab;
        this.thirdTabLabel = thirdTabLabel;
        this.inactiveFourthTab = inactiveFourthTab;
        this.fourthTabLabel = fourthTabLabel;
        this.inactiveSecondTab = inactiveSecondTab;
        this.secondTabLabel = secondTabLabel;
    }

    public abstract void setVm(@Nullable MainVM vm);

    public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);
}
