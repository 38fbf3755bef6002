/*
 * Glide request manager that keeps the app's own types through call chains. Every options object
 * given to setRequestOptions is stored as an AppRequestOptions. as() creates a _RequestBuilder,
 * and every as*, download and load variant returns one. The remaining overrides only call the
 * superclass and narrow the return type by cast, so callers can chain app-specific options without
 * casting themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {
    
    public AppRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
    
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already AppRequestOptions are stored as given. Any other RequestOptions
        // is applied onto a fresh AppRequestOptions, so the stored defaults keep the subtype. For
        // example, a plain RequestOptions carrying centerCrop becomes an AppRequestOptions
        // carrying centerCrop.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(toSet));
        }
    }
    
    @NonNull
    @Override
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The superclass returns this same instance, so the cast only restores the subclass type
        // for chaining.
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }
    
    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }
    
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> _RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is the factory for every builder this manager hands out. Glide's asBitmap,
        // asDrawable, asFile, asGif, download and load paths create their builders through as(),
        // which is why the raw casts in those overrides hold.
        return new _RequestBuilder<>(glide, this, resourceClass, context);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Bitmap> asBitmap() {
        // The superclass applies its bitmap decoding option to the builder made by as() before
        // returning it here.
        return (_RequestBuilder) super.asBitmap();
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> asDrawable() {
        return (_RequestBuilder) super.asDrawable();
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<File> asFile() {
        return (_RequestBuilder) super.asFile();
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<GifDrawable> asGif() {
        return (_RequestBuilder) super.asGif();
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<File> download(@Nullable Object model) {
        // Downloads the model to a File. A null model is passed through unchanged.
        return (_RequestBuilder) super.download(model);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<File> downloadOnly() {
        return (_RequestBuilder) super.downloadOnly();
    }
    
    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (_RequestBuilder) super.load(bitmap);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (_RequestBuilder) super.load(drawable);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable String string) {
        return (_RequestBuilder) super.load(string);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (_RequestBuilder) super.load(uri);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable File file) {
        return (_RequestBuilder) super.load(file);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(
            @Nullable @DrawableRes @RawRes Integer resourceId) {
        // The id may name either a drawable or a raw resource, as the two annotations allow.
        return (_RequestBuilder) super.load(resourceId);
    }
    
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable URL url) {
        // This only narrows the type of the deprecated URL overload. The deprecation warning from
        // calling super is suppressed.
        return (_RequestBuilder) super.load(url);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (_RequestBuilder) super.load(model);
    }
    
    @NonNull
    @Override
    @CheckResult
    public _RequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all for model types that have no overload of their own.
        return (_RequestBuilder) super.load(model);
    }
}
