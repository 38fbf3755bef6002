package com.galrabex.play.ui.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.model.MyCouponMultipleitem;
import com.galrabex.play.common.util.NetUtil;
import com.galrabex.play.common.util.ScreenUtils;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.CouponBannerBinding;
import unnamed.CouponItemBinding;
import unnamed.EmptyStateBinding;
import unnamed.NoMoreBinding;
import unnamed.RouterManager;

/**
 * Multi-type list for the coupon screen; each row's item type picks its layout and the branch in
 * convert that fills its data binding.
 */
public class MyCouponBannerAdapter extends BaseMultiItemQuickAdapter<MyCouponMultipleitem, MyCouponBannerAdapter.ViewHolder> {

    public MyCouponBannerAdapter(Context context, List<MyCouponMultipleitem> data) {
        super(data);
        // Type ids here must match the case labels in convert and the layout ids passed to
        // getBinding there.
        addItemType(1, R.layout.layout_my_coupon_item);
        addItemType(2, R.layout.layout_my_coupon_banner_item);
        addItemType(3, R.layout.layout_empty);
        addItemType(4, R.layout.layout_no_more);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Stores the binding on the root view keyed by its layout id, so the holder can get it
        // back with the same id; layouts without data binding fall back to a plain inflated view.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // View tag keys must be resource ids, which layout ids are.
        view.setTag(layoutResId, binding);
        return view;
    }

    @Override
    public void convert(ViewHolder viewHolder, MyCouponMultipleitem data) {
        // A null row becomes item type 5, which has no registered layout and no case below, so it
        // binds nothing.
        if (data == null) {
            data = new MyCouponMultipleitem(5);
        }
        // Final copy so the click listeners can read the row bound at this time.
        final MyCouponMultipleitem multipleItem = data;
        // 1: coupon, 2: banner, 3: empty page, 4: no more
        switch (data.getItemType()) {
            case 1:
                CouponItemBinding couponItemBinding = (CouponItemBinding) viewHolder.getBinding(R.layout.layout_my_coupon_item);
                couponItemBinding.setMyCoupon(data.getMyCoupon());
                // State 0 is the only state treated as available; it also decides the tag icon and
                // whether a click navigates.
                couponItemBinding.setAvailable(data.getMyCoupon().getState() == 0);

                // Card types other than 0, 1 or 2 keep a transparent tag when available.
                int drawableId = R.color.transparent;
                if (data.getMyCoupon().getState() == 0) {
                    if (data.getMyCoupon().getCard_type() == 0) {
                        drawableId = R.mipmap.ic_coupon_cpl;
                    } else if (data.getMyCoupon().getCard_type() == 1) {
                        drawableId = R.mipmap.ic_coupon_cpa;
                    } else if (data.getMyCoupon().getCard_type() == 2) {
                        drawableId = R.mipmap.ic_coupon_game;
                    }

                } else if (data.getMyCoupon().getState() == 1) {
                    drawableId = R.mipmap.ic_coupon_used;
                } else {
                    drawableId = R.mipmap.ic_coupon_expired;
                }
                couponItemBinding.imgCouponTag.setImageResource(drawableId);

                couponItemBinding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on used or expired coupons do nothing; any available card type
                        // other than 0 or 1 opens the arena screen.
                        if (multipleItem.getMyCoupon() != null && multipleItem.getMyCoupon().getState() == 0) {
                            if (multipleItem.getMyCoupon().getCard_type() == 0) {
                                RouterManager.getInstance().build("/App/Main/Main")
                                        .withInt("page", 1)
                                        .navigation();
                            } else if (multipleItem.getMyCoupon().getCard_type() == 1) {
                                RouterManager.getInstance().build("/App/Main/Main")
                                        .withInt("page", 11)
                                        .navigation();
                            } else {
                                RouterManager.getInstance().build("/App/Game/ArenaCompetition")
                                        .navigation();
                            }
                        }
                    }
                });
                couponItemBinding.executePendingBindings();
                break;
            case 2:
                CouponBannerBinding couponBannerBinding = (CouponBannerBinding) viewHolder.getBinding(R.layout.layout_my_coupon_banner_item);
                couponBannerBinding.setCouponBanner(data.getCouponBanner());
                couponBannerBinding.imgBanner.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Copies the banner's nav type and link into a HomeBannerBean so the
                        // shared banner handler can be reused.
                        HomeBannerBean item = new HomeBannerBean();
                        item.setNavType(multipleItem.getCouponBanner().getNav_type());
                        item.setNavLink(multipleItem.getCouponBanner().getHrefurl());
                        AccountNavigator.executeBanner(item);
                    }
                });
                couponBannerBinding.executePendingBindings();
                break;
            case 3:
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding) viewHolder.getBinding(R.layout.layout_empty);
                // Without network the page shows the no-network message instead of the per-tab
                // empty text.
                if (NetUtil.checkNet()) {
                    if (data.getType() == 0) {
                        emptyStateBinding.setTips("还未获得任何卡券哦~");
                        // Only type 0 sets a fixed 300dp height; the height set here stays on the
                        // view when the holder is reused for the other types.
                        emptyStateBinding.llEmptyPage.getLayoutParams().height = ScreenUtils.dip2px(300);
                    } else if (data.getType() == 1) {
                        emptyStateBinding.setTips("没有已使用的卡券哦~");
                    } else {
                        emptyStateBinding.setTips("没有已过期的卡券哦~~");
                    }
                    emptyStateBinding.imgEmpty.setImageResource(R.mipmap.ic_coupon_empty);
                    emptyStateBinding.executePendingBindings();
                } else {
                    emptyStateBinding.imgEmpty.setImageResource(R.mipmap.ic_no_network);
                    emptyStateBinding.setTips("网络不给力哦");
                }
                emptyStateBinding.executePendingBindings();
                break;
            case 4:
                NoMoreBinding noMoreBinding = (NoMoreBinding) viewHolder.getBinding(R.layout.layout_no_more);
                noMoreBinding.executePendingBindings();
                break;
        }

    }

    /**
     * Holder that returns the binding stored under a layout id by getItemView; returns null for a
     * layout that had no binding.
     */
    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding(int layoutResId) {
            return (ViewDataBinding) itemView.getTag(layoutResId);
        }
    }

}
