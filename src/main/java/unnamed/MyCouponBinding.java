/*
 * Abstract data-binding class for a coupon screen with a TabLayout and a ViewPager2, exposing both
 * views and a bindable MyCouponVM. Subclasses implement setVm to attach the model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.ui.user.vm.MyCouponVM;

public abstract class MyCouponBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public MyCouponVM vm;

    /**
     * The views arrive already bound and are kept as final references.
     */
    public MyCouponBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    public abstract void setVm(@Nullable MyCouponVM myCouponVM);
}
