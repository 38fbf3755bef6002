package com.galrabex.play.common.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrabex.play.common.util.ScreenUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Binding adapters that load images with Glide: a URL or a drawable resource, with placeholder,
 * error image, rounded corners (dp) or a circle crop, and a blurred background.
 */
public class ViewAdapter {

    /**
     * Loads path (a URL string or a drawable resource id) into the view: into an ImageView's
     * image, or as the background of any other view. radius is in dp; isCircle crops a circle
     * instead. 0 for placeholder or error means none.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "errorRes", "radius", "isCircle"}, requireAll = false)
    public static void loadPath(final View view, Object path, int placeholderRes, int errorRes, int radius, boolean isCircle) {
        // A null or empty path clears the earlier load on this view. Only an ImageView gets the
        // error image here.
        if (path == null || (path instanceof String && TextUtils.isEmpty((String) path))) {
            Glide.with(view).clear(view);
            if (errorRes != 0 && view instanceof ImageView) {
                ((ImageView) view).setImageResource(errorRes);
            }
            return;
        }
        // path may be a String URL or an Integer resource id. Glide picks the loader by its type.
        RequestBuilder<Drawable> builder = Glide.with(view).load(path);
        if (placeholderRes != 0) {
            builder = builder.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            builder = builder.error(errorRes);
        }
        // A circle crop takes precedence over radius. A radius of 0 or below means square corners.
        if (isCircle) {
            builder = builder.transform(new CircleCrop());
        } else if (radius > 0) {
            // radius is in dp and is converted to pixels for Glide.
            builder = builder.transform(new RoundedCorners(ScreenUtils.dip2px(radius)));
        }
        if (view instanceof ImageView) {
            builder.into((ImageView) view);
        } else {
            // Views other than ImageView take the image as their background through this target.
            builder.into(new CustomViewTarget<View, Drawable>(view) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    view.setBackground(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {
                    // On clear the background becomes the placeholder, which may be null.
                    view.setBackground(placeholder);
                }
            });
        }
    }

    /**
     * A circle-cropped image from a URL, with a placeholder (0 for none).
     */
    @BindingAdapter(value = {"circleImageUrl", "placeholderRes"}, requireAll = false)
    public static void setCircleImageUri(ImageView imageView, String url, int placeholderRes) {
        // The placeholder also serves as the error image. radius plays no part, since the image is
        // circle-cropped.
        loadPath(imageView, url, placeholderRes, placeholderRes, 0, true);
    }

    /**
     * A drawable resource; 0 clears the image.
     */
    @BindingAdapter("circleImageRes")
    public static void setCircleImageUri(ImageView imageView, int resId) {
        // 0 means no resource, so the image is cleared.
        if (resId == 0) {
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setImageResource(resId);
    }

    /**
     * The image at url, blurred, as a backdrop.
     */
    @BindingAdapter("gaussImageUrl")
    public static void setGaussImageUri(ImageView imageView, String url) {
        // An empty URL leaves the image already shown in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Sampling 8 shrinks each side to an eighth before the image is scaled back up.
        Glide.with(imageView).load(url).transform(new BlurTransformation(8)).into(imageView);
    }

    /**
     * Loads url and, inside a ConstraintLayout, sizes the view to the ratio width:height when both
     * are above 0. centerCrop fills the view, cropping; otherwise the image fits inside it.
     */
    @BindingAdapter(value = {"url", "centerCrop", "ratioWidth", "ratioHeight"}, requireAll = false)
    public static void setDimensionRatio(ImageView imageView, String url, boolean centerCrop, int ratioWidth, int ratioHeight) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The ratio applies only when both sides are positive and the parent is a
        // ConstraintLayout: 16 and 9 give "16:9". Otherwise the layout stays as it is.
        if (ratioWidth > 0 && ratioHeight > 0 && params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratioWidth + ":" + ratioHeight;
            imageView.setLayoutParams(params);
        }
        imageView.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // An empty URL still sets the scale type but loads nothing.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    /**
     * Blurs by shrinking the image by a factor and letting it be scaled back up smoothly.
     */
    public static class BlurTransformation extends BitmapTransformation {
        /**
         * The ID together with sampling keys Glide's caches, so blurs with different sampling
         * never share a cached bitmap.
         */
        public static final String ID = "com.galrabex.play.common.binding.viewadapter.image.BlurTransformation";
        public final int sampling;

        public BlurTransformation(int sampling) {
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division, with Math.max keeping each side at least 1 pixel: a 1000x600 image
            // at sampling 8 shrinks to 125x75.
            int width = Math.max(1, toTransform.getWidth() / sampling);
            int height = Math.max(1, toTransform.getHeight() / sampling);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // Filtered upscaling smooths the pixels into the blur. The result has the size Glide
            // asked for.
            return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
        }

        @Override
        public boolean equals(Object o) {
            // equals, hashCode and updateDiskCacheKey must all agree on sampling for Glide's
            // memory and disk caches to match.
            return o instanceof BlurTransformation && ((BlurTransformation) o).sampling == sampling;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + sampling;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + sampling).getBytes(StandardCharsets.UTF_8));
        }
    }
}
