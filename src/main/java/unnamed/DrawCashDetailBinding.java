/*
 * Abstract data-binding class for a screen with a TabLayout and a ViewPager2, exposing both views
 * and a bindable DrawCashDetailVM. Subclasses implement setVm to attach the view model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.ui.user.vm.DrawCashDetailVM;

public abstract class DrawCashDetailBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public DrawCashDetailVM vm;

    /**
     * Views are passed in already bound and are kept as final references.
     */
    public DrawCashDetailBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    public abstract void setVm(@Nullable DrawCashDetailVM drawCashDetailVM);
}
