/*
 * Abstract data-binding base for the about screen that keeps final references to each row
 * container, icon and label, plus the bound AboutUsVM. A subclass finds the views in the inflated
 * layout and passes them to the protected constructor. The view model is reached through setVm and
 * getVm, whose names differ from the viewModel field they work with. Because the field is
 * protected, only subclasses and this package can write it directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.system.vm.AboutUsVM;

/**
 * Base of the binding for R.layout.activity_about_us (built as {@link AboutUsBinding}): the rows
 * (check update, clear cache, user protocol, feedback, the QQ groups), the auto-account switch and
 * the views of each row, bound to an AboutUsVM.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout checkUpdateLayout;
    @NonNull
    public final ConstraintLayout clearCacheLayout;
    @NonNull
    public final ConstraintLayout contactQQLayout;
    @NonNull
    public final ConstraintLayout highQQLayout;
    @NonNull
    public final ConstraintLayout simpleQQLayout;
    @NonNull
    public final ConstraintLayout feedBackLayout;
    @NonNull
    public final ConstraintLayout userAgreementLayout;
    @NonNull
    public final ImageView ivCheckUpdate;
    @NonNull
    public final ImageView ivClearCache;
    @NonNull
    public final ImageView ivContactUs;
    @NonNull
    public final ImageView ivContactUsHign;
    @NonNull
    public final ImageView ivContactUsSimple;
    @NonNull
    public final ImageView ivFeedBack;
    @NonNull
    public final ImageView ivUserProtocol;
    @NonNull
    public final TextView tvCheckUpdate;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvContactUsHigh;
    @NonNull
    public final TextView tvContactUsSimple;
    @NonNull
    public final TextView tvContactQQ;
    @NonNull
    public final TextView tvHighQQ;
    @NonNull
    public final TextView tvSimpleQQ;
    @NonNull
    public final TextView tvFeedBack;
    @NonNull
    public final TextView autoAccountSwitch;
    @NonNull
    public final TextView tvUserProtocol;
    @NonNull
    public final TextView tvWxAutomatic;

    /**
     * getVm returns it; setVm is abstract, so storing a new model is left to a subclass.
     */
    @Bindable
    protected AboutUsVM viewModel;

    /**
     * Twenty-six views come in by position, in declared order: seven layouts, seven images, then
     * twelve text views. Many share a type, so an argument in the wrong place compiles and
     * silently wires the wrong view. localFieldCount sizes the observable slots that
     * ViewDataBinding keeps.
     */
    protected ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout checkUpdateLayout,
            ConstraintLayout clearCacheLayout,
            ConstraintLayout contactQQLayout,
            ConstraintLayout highQQLayout,
            ConstraintLayout simpleQQLayout,
            ConstraintLayout feedBackLayout,
            ConstraintLayout userAgreementLayout,
            ImageView ivCheckUpdate,
            ImageView ivClearCache,
            ImageView ivContactUs,
            ImageView ivContactUsHign,
            ImageView ivContactUsSimple,
            ImageView ivFeedBack,
            ImageView ivUserProtocol,
            TextView tvCheckUpdate,
            TextView tvClearCache,
            TextView tvContactUs,
            TextView tvContactUsHigh,
            TextView tvContactUsSimple,
            TextView tvContactQQ,
            TextView tvHighQQ,
            TextView tvSimpleQQ,
            TextView tvFeedBack,
            TextView autoAccountSwitch,
            TextView tvUserProtocol,
            TextView tvWxAutomatic) {
        super(bindingComponent, root, localFieldCount);
        this.checkUpdateLayout = checkUpdateLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.contactQQLayout = contactQQLayout;
        this.highQQLayout = highQQLayout;
        this.simpleQQLayout = simpleQQLayout;
        this.feedBackLayout = feedBackLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.ivCheckUpdate = ivCheckUpdate;
        this.ivClearCache = ivClearCache;
        this.ivContactUs = ivContactUs;
        this.ivContactUsHign = ivContactUsHign;
        this.ivContactUsSimple = ivContactUsSimple;
        this.ivFeedBack = ivFeedBack;
        this.ivUserProtocol = ivUserProtocol;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvClearCache = tvClearCache;
        this.tvContactUs = tvContactUs;
        this.tvContactUsHigh = tvContactUsHigh;
        this.tvContactUsSimple = tvContactUsSimple;
        this.tvContactQQ = tvContactQQ;
        this.tvHighQQ = tvHighQQ;
        this.tvSimpleQQ = tvSimpleQQ;
        this.tvFeedBack = tvFeedBack;
        this.autoAccountSwitch = autoAccountSwitch;
        this.tvUserProtocol = tvUserProtocol;
        this.tvWxAutomatic = tvWxAutomatic;
    }

    /**
     * Abstract: how the model is stored and bound is left to a subclass.
     */
    public abstract void setVm(@Nullable AboutUsVM vm);

    /**
     * Returns the field as it is, so the result is null before any model is assigned.
     */
    @Nullable
    public AboutUsVM getVm() {
        return viewModel;
    }
}
