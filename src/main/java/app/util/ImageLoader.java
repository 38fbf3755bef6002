/*
 * Lazily created singleton that loads image URLs into ImageViews with Glide, either center-cropped
 * with rounded corners or unchanged.
 */
package app.util;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {
	public static ImageLoader instance;
	
	public static ImageLoader getInstance(){
		if(instance == null){
			synchronized (ImageLoader.class) {
				if(instance == null)
					instance = new ImageLoader();
			}
		}
		return instance;
	}


	public void loadRounded(Activity activity, ImageView view, String url, int cornersRadius){
		float densityDpi = Resources.getSystem().getDisplayMetrics().density;

		// The cast binds to density alone, so density is truncated first: density 2.75 with
		// cornersRadius 8 gives 2 * 8 = 16 pixels.
		int radius = (int) densityDpi * cornersRadius;
		Glide.with(activity)
				.load(url)
				.transform(new MultiTransformation<>(
						new CenterCrop(), new RoundedCorners(radius)))
				.into(view);
	}

	/**
	 * Glide.with(view) ties the request's lifecycle to the view's host.
	 */
	public void load2(ImageView view, String url){
		Glide.with(view)
				.load(url)
				.into(view);
	}
}
