/*
 * Builds the coupon list for one coupon type as a flat list of MyCouponMultipleitem rows: coupons
 * from the paged coupon request come first, then the stored banners and a footer row once no
 * further page is expected. refreshData resets page to 1. For type 0 it fetches banners first, and
 * both banner callbacks then start loadCoupons(true), so coupons load only after banners for that
 * type. The banners field is shared between the two requests and is read each time a coupon page
 * is assembled. loadMore continues from page, which advances only after a page of 20 or more
 * coupons.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.CouponBanner;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.MyCouponMultipleitem;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class MyCouponFragmentVM extends BaseRefreshViewModel<MyCouponMultipleitem, WebModel> {
    /**
     * Next page to request: starts at 1, is reset by refreshData and is incremented inside the
     * success callback of loadCoupons.
     */
    public int page = 1;
    /**
     * Coupon type sent with each request; read through getCouponType so that an unset value counts
     * as 0.
     */
    public ObservableField<Integer> couponType = new ObservableField<>();
    /**
     * Last banners received, kept between coupon pages so they can be appended after the final
     * page.
     */
    public ObservableArrayList<CouponBanner> banners = new ObservableArrayList<>();

    @Inject
    public MyCouponFragmentVM(@NonNull Application application, WebModel model) {
        super(application, model);
        // Load more starts off and is switched on only by a coupon page of 20 or more.
        setLoadMoreEnable(false);
        this.orientation.set(false);
    }

    public void loadBanners() {
        if (isLogin()) {
            // When the user is not logged in nothing is requested, so no stop-refresh event is
            // posted for that case.
            addSubscribe(mModel
                    .getRetrofitService(PlayApiService.class)
                    .getCouponBanner(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<CouponBanner>>() {
                        @Override
                        public void accept(List<CouponBanner> couponBanners) throws Exception {
                            // An empty or null banner response keeps the banners from the previous
                            // load; only a failure clears them.
                            if (Utils.checkListNotEmpty(couponBanners)) {
                                banners.clear();
                                banners.addAll(couponBanners);
                            }
                            // Coupons are requested only once the banner outcome is known, so the
                            // banner rows are in place when the coupon page is assembled.
                            loadCoupons(true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            banners.clear();
                            loadCoupons(true);
                        }
                    })
            );
        }
    }

    public int getCouponType() {
        // An unset type maps to 0, the type for which refreshData also loads banners.
        return couponType.get() == null ? 0 : couponType.get();
    }

    public void loadCoupons(final boolean refresh) {

        if (isLogin()) {
            addSubscribe(mModel
                    .getRetrofitService(PlayApiService.class)
                    .getMyCouponList(getUserBean().getUserid(),
                            getAppSign(),
                            getCouponType(),
                            page, 50)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<MyCoupon>>() {
                        @Override
                        public void accept(List<MyCoupon> orderList) throws Exception {
                            List<MyCouponMultipleitem> resultList = new ArrayList<>();
                            if (refresh) {
                                // A refresh drops the old rows before the new page is added, while
                                // a load-more keeps them and appends.
                                mList.clear();
                                postStopRefreshEvent();
                            } else {
                                postStopLoadMoreEvent();
                            }
                            if (orderList != null && orderList.size() > 0) {
                                PlayLogger.log("accept  list size ->%s", orderList.size());

                                if (refresh) {
                                    // Only the first coupon of a refreshed list is marked as top.
                                    orderList.get(0).setTop(true);
                                }

                                // The page counter advances only when this page had at least 20
                                // coupons: 35 coupons on page 1 enable load more and set page to
                                // 2, while 12 coupons disable it and leave page at 1.
                                if (orderList.size() < 20) {
                                    setLoadMoreEnable(false);
                                } else {
                                    setLoadMoreEnable(true);
                                    page++;
                                }
                                for (MyCoupon gameBean : orderList) {
                                    // Each coupon is wrapped with item type 1.
                                    MyCouponMultipleitem orderMultipleitem = new MyCouponMultipleitem(1, gameBean);
                                    resultList.add(orderMultipleitem);
                                }
                            } else {
                                setLoadMoreEnable(false);
                                // On page 1 an empty response yields a single type 3 item that
                                // carries the coupon type, in place of coupon rows.
                                if (page == 1 && resultList.size() == 0) {
                                    MyCouponMultipleitem emptyItem = new MyCouponMultipleitem(3, getCouponType());
                                    resultList.add(emptyItem);
                                }
                            }

                            // Banners and the footer close the list, so they are appended only
                            // once no further page can follow.
                            if (!getLoadMoreEnabled() && Utils.checkListNotEmpty(banners)) {
                                banners.get(0).setTop(true);
                                for (CouponBanner couponBanner : banners) {
                                    MyCouponMultipleitem outSideBannerItem = new MyCouponMultipleitem(2, couponBanner);
                                    resultList.add(outSideBannerItem);
                                }
                                MyCouponMultipleitem orderMultipleitem = new MyCouponMultipleitem(4, 1);
                                resultList.add(orderMultipleitem);
                            }
                            mList.addAll(resultList);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // finishLoading empties the rows on a refresh and always turns load
                            // more off, so after a failure the banner block below is appended
                            // whenever banners exist.
                            finishLoading(refresh);
                            List<MyCouponMultipleitem> resultList = new ArrayList<>();

                            // The type 3 item is added only on page 1; a failed later page keeps
                            // the rows already shown and appends the banner block after them.
                            if (page == 1) {
                                MyCouponMultipleitem emptyItem = new MyCouponMultipleitem(3, getCouponType());
                                resultList.add(emptyItem);
                            }

                            if (Utils.checkListNotEmpty(banners)) {
                                banners.get(0).setTop(true);
                                for (CouponBanner couponBanner : banners) {
                                    MyCouponMultipleitem outSideBannerItem = new MyCouponMultipleitem(2, couponBanner);
                                    resultList.add(outSideBannerItem);
                                }
                                MyCouponMultipleitem orderMultipleitem = new MyCouponMultipleitem(4, 1);
                                resultList.add(orderMultipleitem);
                            }
                            mList.addAll(resultList);
                        }
                    }));
        }
    }

    /**
     * Resets loading state after a failed coupon request: refresh stays enabled and load more is
     * disabled in both branches, only a refresh also empties the list, and the stop event posted
     * matches the kind of load.
     */
    public final void finishLoading(boolean refresh) {

        if (refresh) {
            mList.clear();
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopRefreshEvent();
        } else {
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopLoadMoreEvent();
        }
    }

    @Override
    public void loadMore() {
        loadCoupons(false);
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        page = 1;
        // Banners are fetched only for type 0; any other type reuses whatever banners already
        // holds and goes straight to the coupon request.
        if (getCouponType() == 0) {
            loadBanners();
        } else {
            loadCoupons(true);
        }
    }

    @Override
    public void reFreshData() {

    }

}
