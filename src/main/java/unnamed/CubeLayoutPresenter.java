/*
 * Loads a cube layout by id and hands it to a CubeLayoutContract view. On success, "flow_ad" items
 * are stripped when ads should be hidden, and the list goes to TabStubLoader. The list is then
 * split: the first five items go to setupLayout and the rest go to updateLayout 500 ms later. An
 * empty result or a failed request goes through hideLayout instead. Every view call is posted
 * through mainHandler, so the view is only touched on the main looper, whatever thread the loader
 * calls back on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cube View 的 presenter 角色
 *
 * 负责
 *  1. model 操作 ，即获取游戏列表数据
 *  2. UI 操作，即通知 View 更新UI 等
 */
public class CubeLayoutPresenter {


    public CubeLayoutPresenter(CubeLayoutContract view) {
        this.view = view;
    }

    /**
     * May be null; renderLayout and hideLayout check it and skip all view updates when it is.
     */
    public CubeLayoutContract view;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void requestLayoutInfo(final String layoutId) {
        GameListLoader.requestLayout(layoutId, new GameListLoader.GameListListener() {

            @Override
            public void onFailed(Throwable t) {
                hideLoadingView(CubeLayoutPresenter.this);
                SdkLogger.warning("CubeViewPresenter", "requestLayoutInfo onFailed");
            }

            @Override
            public void onSuccess(List<CubeLayoutInfo> cubeLayoutInfoList, boolean isAdRefresh) {
                // A success with isAdRefresh set is rendered exactly like any other.
                renderLayoutInfo(CubeLayoutPresenter.this, layoutId, cubeLayoutInfoList);
            }
        });
    }

    public static void renderLayoutInfo(CubeLayoutPresenter cubeViewPresenter, String layoutId, List<CubeLayoutInfo> cubeLayoutInfoList) {
        cubeViewPresenter.renderLayout(layoutId, cubeLayoutInfoList);
    }

    public final void renderLayout(String id, List<CubeLayoutInfo> cubeLayoutInfoList) {
        // An empty result hides the layout instead of rendering pages.
        if (ListUtils.isEmpty(cubeLayoutInfoList)) {
            hideLayout();
        } else {
            // Removes items in place, so TabStubLoader and both pages see the list without ad
            // items; the list must support removal.
            removeFlowAds(cubeLayoutInfoList);
            TabStubLoader.load(0, 0, id, cubeLayoutInfoList, null);
            // Checked only after TabStubLoader.load, so the loader still receives the list when no
            // view is attached.
            if (view == null) {
                return;
            }
            int firstPageItemNum = 5;
            final List<CubeLayoutInfo> firstPageInfoList = new ArrayList<>();
            final List<CubeLayoutInfo> nextPageInfoList = new ArrayList<>();
            // Example: 8 items give a first page of indexes 0–4 and a second page of 5–7. With 3
            // items the second page is empty but is still posted to updateLayout.
            for (int i = 0; i < cubeLayoutInfoList.size(); i++) {
                if (i < firstPageItemNum) {
                    // 第一页
                    firstPageInfoList.add(cubeLayoutInfoList.get(i));
                } else {
                    // 第二页
                    nextPageInfoList.add(cubeLayoutInfoList.get(i));
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.setupLayout(firstPageInfoList);
                }
            });

            // The 500 ms delay makes the second page arrive after the first page has been set up;
            // both page lists are new lists, separate from the caller's.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.updateLayout(nextPageInfoList);
                }
            }, 500L);
        }

    }

    /**
     * 删除规定条件下的 flow 广告
     *
     * @param cubeLayoutInfoList
     */
    public final void removeFlowAds(List<CubeLayoutInfo> cubeLayoutInfoList) {
        if (cubeLayoutInfoList == null || cubeLayoutInfoList.size() == 0) {
            return;
        }

        if (!shouldRemoveAds()) {
            return;
        }

        Iterator<CubeLayoutInfo> iterator = cubeLayoutInfoList.iterator();
        while (iterator.hasNext()) {
            CubeLayoutInfo cubeLayoutInfo = iterator.next();
            // Only items whose view type is exactly "flow_ad" are removed; the remaining items
            // keep their order.
            if (cubeLayoutInfo.getView().equals("flow_ad")) {
                iterator.remove();
            }
        }
    }

    /**
     * 是否应该删除广告
     *
     * @return true 删除，false 保留
     */
    public final boolean shouldRemoveAds() {
        // Three checks, tried in order, each of which is enough to remove ads: VIP membership, the
        // list-ad switch being off, or both ad ids being empty.
        MemberInfoRes memberInfo = MemberInfoManager.getMemberInfo();
        if (memberInfo != null && memberInfo.isVip()) {
            // vip 用户删除广告
            return true;
        }

        // Defaults to true, so a missing switch keeps ads.
        Boolean switchOn = ConfigStore.getAdConfigValueAs("", "game_list_ad_switch", true, boolean.class);
        if (!switchOn) {
            // 开关没有打开，删除广告
            Log.d("CubeViewPresenter", "refreshGameListAd gameListAdSwitch is false");
            return true;
        }

        // Removes ads only when the login type and the region are both empty; if either is set,
        // ads are kept.
        if (TextUtils.isEmpty(AdConfig.getLoginType()) &&
                TextUtils.isEmpty(AdConfig.getRegion())) {
            Log.d("CubeViewPresenter", "refreshGameListAd gameListFeedId all is empty");
            return true;
        }

        return false;
    }

    public final void hideLayout() {
        // With no view attached nothing is posted.
        if (view != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.show();
                    view.hide();
                }
            });
        }
    }

    public static void hideLoadingView(CubeLayoutPresenter cubeViewPresenter) {
        cubeViewPresenter.hideLayout();
    }

    public static CubeLayoutContract getView2(CubeLayoutPresenter cubeViewPresenter) {
        return cubeViewPresenter.view;
    }
}
