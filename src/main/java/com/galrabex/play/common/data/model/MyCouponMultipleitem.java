/*
 * Wraps one row of a multi-type list for the BaseRecyclerViewAdapterHelper library. getItemType
 * returns itemType, which a multi-item adapter uses to choose the row layout. Each constructor
 * sets itemType and at most one payload: a MyCoupon, a CouponBanner or an int type. The others are
 * left null or 0.
 */
package com.galrabex.play.common.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCouponMultipleitem implements MultiItemEntity {
    /**
     * Row kinds 1 to 4 for itemType; the constructors do not check that the value passed is one of
     * them.
     */
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_COUPON_BANNER = 2;
    public static final int TYPE_EMPTY = 3;
    public static final int TYPE_NO_MORE = 4;
    public int itemType;
    public int type;

    public MyCoupon myCoupon;
    public CouponBanner couponBanner;
    /**
     * Every constructor leaves this at 0, and only the setter gives it a value.
     */
    public long current_timestamp;

    public MyCouponMultipleitem(int itemType) {
        this.itemType = itemType;
    }

    public MyCouponMultipleitem(int itemType, int type) {
        this.itemType = itemType;
        this.type = type;
    }

    public MyCouponMultipleitem(int itemType, MyCoupon myCoupon) {
        this.itemType = itemType;
        this.myCoupon = myCoupon;
    }

    public MyCouponMultipleitem(int itemType, CouponBanner couponBanner) {
        this.itemType = itemType;
        this.couponBanner = couponBanner;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public MyCoupon getMyCoupon() {
        return myCoupon;
    }

    public void setMyCoupon(MyCoupon myCoupon) {
        this.myCoupon = myCoupon;
    }

    public CouponBanner getCouponBanner() {
        return couponBanner;
    }

    public void setCouponBanner(CouponBanner couponBanner) {
        this.couponBanner = couponBanner;
    }
}
