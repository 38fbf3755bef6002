/*
 * An abstract data-binding base for the splash screen. It holds the background image, the skip
 * button and the root view, plus the SplashVM they are bound to. setViewModel is left to the
 * concrete subclass, and getViewModel only reads the protected field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.system.vm.SplashVM;

/**
 * Base of the binding for R.layout.activity_splash (built as {@link SplashBindingImpl}): the start
 * picture and the skip button, bound to a SplashVM.
 */
public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackImage;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final View rootView;

    @Bindable
    protected SplashVM viewModel;

    protected SplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBackImage, TextView skipButton) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackImage = ivBackImage;
        this.skipButton = skipButton;
        // rootView is the same root view handed to ViewDataBinding, not a child view found inside
        // it.
        this.rootView = root;
    }

    /**
     * Each concrete subclass decides how the view model is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable SplashVM viewModel);

    @Nullable
    public SplashVM getViewModel() {
        return viewModel;
    }
}
