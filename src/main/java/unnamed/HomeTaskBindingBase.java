/*
 * Abstract binding base holding eight views (four Guidelines, an icon, a TabLayout, an indicator
 * text and a ViewPager2) and two bindable values, a visibility flag and a click command. The views
 * are fixed through the constructor. A concrete subclass implements setVisible and setClickCommand
 * to take in the two values.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.common.binding.command.BindingCommand;

/**
 * Binding base for R.layout.layout_home_task_bottom (HomeTaskBinding binds it; HomeTaskPopupWindow
 * reads it): the task centre's tabs and pages, the indicator tip and its two variables.
 */
public abstract class HomeTaskBindingBase extends ViewDataBinding {
    /**
     * The four Guideline fields draw nothing; they are only constraint anchors for the other
     * views.
     */
    @NonNull
    public final Guideline inLine;
    @NonNull
    public final Guideline inLineThree;
    @NonNull
    public final ImageView ivTaskCenterIcon;
    @NonNull
    public final Guideline line;
    @NonNull
    public final Guideline lineTwo;
    /**
     * Nothing in this binding links the tabs to the pages of viewPager, so the code that uses it
     * has to connect them.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null value throws.
     */
    @Bindable
    protected Boolean mVisible;
    @Bindable
    protected BindingCommand mClickCommand;

    /**
     * Four Guideline parameters are mixed in with the others. Swapping same-typed arguments
     * compiles, so the order must match the assignments below.
     */
    public HomeTaskBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline inLine, Guideline inLineThree, ImageView ivTaskCenterIcon, Guideline line, Guideline lineTwo, TabLayout tabLayout, TextView tvIndicator, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.inLine = inLine;
        this.inLineThree = inLineThree;
        this.ivTaskCenterIcon = ivTaskCenterIcon;
        this.line = line;
        this.lineTwo = lineTwo;
        this.tabLayout = tabLayout;
        this.tvIndicator = tvIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
}
