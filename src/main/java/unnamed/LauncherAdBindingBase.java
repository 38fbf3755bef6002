/*
 * Abstract data binding for the launcher screen. It exposes the launcher ImageView, the
 * LinearLayout around the ad and the ad FrameLayout, each stored once by the constructor from
 * views the subclass resolves.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LauncherAdBinding (layout_launcher_ad): the launcher picture and the ad container
 * under it.
 */
public abstract class LauncherAdBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout advertContainer;
    @NonNull
    public final ImageView ivLauncher;
    @NonNull
    public final LinearLayout llAdvert;

    public LauncherAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout advertContainer, ImageView ivLauncher, LinearLayout llAdvert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertContainer = advertContainer;
        this.ivLauncher = ivLauncher;
        this.llAdvert = llAdvert;
    }
}
