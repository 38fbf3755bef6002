/*
 * Loads pages of ad items from the server and hands them to a CpaAdListView. requestPage sends a
 * CpaListRequest through the shared ImageEngine and tracks it in a RequestQueue, so release can
 * clear pending work. The JSON reply is parsed into AdwallItem objects, and pageIndex advances
 * only when the reply code is 0. A fresh load always asks for page 1, while a load-more asks for
 * the page stored after the last success.
 */
package com.elririo.sdk.task;

import android.app.Application;

import com.elririo.sdk.callback.CpaAdListView;
import com.elririo.sdk.exception.ApiException;
import com.elririo.sdk.model.AdwallItem;
import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.request.CpaListRequest;
import com.elririo.sdk.request.ResponseListener;
import com.elririo.sdk.ui.ToastUtils;
import com.elririo.sdk.image.ImageEngine;
import com.elririo.sdk.request2.RequestQueue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告列表界面的控制类.
 *
 * @hide
 */

public class CpaAdListPresenter {
    public CpaAdListView view;
    public Application app;
    public RequestQueue requestQueue;
    /**
     * Next page to request on load-more; it starts at 1 and becomes currentPage + 1 after each
     * successful reply.
     */
    public int pageIndex;

    public CpaAdListPresenter(Application app, CpaAdListView view) {
        this.requestQueue = new RequestQueue();
        this.pageIndex = 1; // 第1页
        this.app = app;
        this.view = view;
    }

    public void release() {
        requestQueue.clear();
    }

    public void loadPage(final int type) {
        requestPage(type, false);
    }

    public void requestPage(final int type, final boolean loadMore) {
        // Captured per call so the callback updates pageIndex from the page actually requested;
        // after page 1 succeeds pageIndex is 2, so the next load-more asks for page 2.
        final int currentPage = loadMore ? pageIndex : 1;
        if (!loadMore) {
            // A fresh load notifies the view with onEmpty before the request is sent; load-more
            // skips this.
            view.onEmpty();
        }
        requestQueue.add(ImageEngine.getInstance(app).enqueue(
                new CpaListRequest(type, currentPage, null, new ResponseListener<JSONObject>() {
                    public void onSuccess(JSONObject json) {
                        view.onRefresh();
                        ApiResponse<List<AdwallItem>> res = parseTaskList(json);
                        int code = res.getCode();
                        String message = res.getMessage();
                        List<AdwallItem> result = res.getData();
                        if (code == 0) {
                            pageIndex = currentPage + 1;
                            view.showItems(loadMore, result);
                        } else {
                            // A non-zero code goes through the same onError path as a network
                            // failure, so the server message is shown as a toast.
                            onError(new ApiException(code, message));
                        }
                    }

                    public void onError(Exception e) {
                        view.onRefresh();
                        // Loading visibility follows loadMore: it is set true after a failed
                        // load-more and false after a failed fresh load.
                        view.setLoadingVisible(loadMore);
                        ToastUtils.showToast(app, e.getMessage());
                    }
                })));
    }

    /**
     * Builds one AdwallItem per non-null object in the data array, using opt getters so missing
     * keys become 0 or empty strings instead of throwing; a missing or empty array gives an empty
     * list, and ApiResponse.parse supplies code and message.
     */
    private ApiResponse<List<AdwallItem>> parseTaskList(JSONObject json) {
        List<AdwallItem> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("data");
        if (array != null && array.length() > 0) {
            final int size = array.length();
            for (int i = 0; i < size; i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    AdwallItem ad = new AdwallItem();
                    ad.setType(item.optInt("type"));
                    ad.setAdId(item.optString("adid"));
                    ad.setAdName(item.optString("adname"));
                    ad.setIntro(item.optString("intro"));
                    ad.setDetail(item.optString(""));
                    ad.setShowMoney(item.optString("showmoney"));
                    ad.setStartTime(item.optString("starttime"));
                    ad.setStopTime(item.optString("stoptime"));
                    ad.setLink(item.optString("adlink"));
                    ad.setPageName(item.optString("pagename"));
                    ad.setNumberRemaining(item.optInt("numberRemaining"));
                    list.add(ad);
                }
            }
        }
        return ApiResponse.parse(json, list);
    }

}
