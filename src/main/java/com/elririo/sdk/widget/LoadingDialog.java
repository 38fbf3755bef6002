/*
 * Shows a modal loading dialog whose image spins while the dialog is attached to a window. Style,
 * layout, view and animation ids are found by name through ResourceUtil, so those resources must
 * exist in the app. The dialog cannot be cancelled by touching outside or by back, so code must
 * dismiss it.
 */
package com.elririo.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.elririo.sdk.util.ResourceUtil;

public class LoadingDialog extends Dialog {

    public final ImageView loadingImage;
    public final Animation rotateAnimation;

    public LoadingDialog(Context ctx) {
        super(ctx, ResourceUtil.getStyleId(ctx, "AdWallCustomDialog"));
        View rootView = LayoutInflater.from(ctx).inflate(ResourceUtil.getLayoutId(ctx, "adwall_dialog_loading"), null, false);
        setContentView(rootView);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key event unconsumed.
                return false;
            }
        });
        this.loadingImage = (ImageView) findViewById(ResourceUtil.getViewId(ctx,"ad_loading"));
        this.rotateAnimation = AnimationUtils.loadAnimation(getContext(), ResourceUtil.getAnimId(ctx,"adwall_anim_progress_rotate"));
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the spin speed constant instead of easing in and out.
        this.rotateAnimation.setInterpolator(lin);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onAttachedToWindow() {
        // Starting here and clearing on detach ties the animation to the dialog's visible
        // lifetime.
        this.loadingImage.startAnimation(this.rotateAnimation);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        this.loadingImage.clearAnimation();
        super.onDetachedFromWindow();
    }
}
