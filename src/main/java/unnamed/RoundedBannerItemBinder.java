/*
 * Binds a banner item by loading its image URL into the item's ImageView with Glide. The same
 * placeholder image is shown while loading and on error. When the radius is positive, the corners
 * are rounded, with the radius converted from dp to pixels.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.MoneyBannerBean;

public class RoundedBannerItemBinder implements PageTransformer<MoneyBannerBean> {
    /**
     * The radius is in dp, and 0 or less turns rounding off. The constructor always replaces the
     * default of 10.
     */
    public int radius = 10;

    public RoundedBannerItemBinder(int radius) {
        this.radius = radius;
    }

    @Override
    public void onBind(View view, MoneyBannerBean moneyBannerBean, int position, int size) {
        ImageView imageView = (ImageView) view.findViewById(R.id.ivMoneyBannerItem);
        imageView.setAdjustViewBounds(true);
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions placeholder = requestOptions.placeholder(R.mipmap.ic_home_place);
        RequestOptions error = placeholder.error(R.mipmap.ic_home_place);
        int cornerRadius = this.radius;
        if (cornerRadius > 0) {
            // The returned value is not kept, so this relies on a fresh, unlocked RequestOptions
            // changing itself in place.
            error.transform(new RoundedCorners(DensityUtils.dp2px(cornerRadius)));
        }
        // Loading with the application context ties the request to the application's lifecycle
        // rather than to the view's screen.
        Glide.with(view.getContext().getApplicationContext()).load(moneyBannerBean.getImgurl()).apply((BaseRequestOptions<?>) error).into(imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_money_banner_item;
    }
}
