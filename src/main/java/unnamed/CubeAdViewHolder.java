/*
 * View holder for an ad slot in the cube list. It starts with its content layout collapsed.
 * showMessage asks the AdLoader2 for an ad by code id, shows it at screen width minus 30, moves
 * the ad view into adContainer and expands the content; the ad's close callback collapses it
 * again. bindItem registers an ad-state listener on the shared observable, and destroyPresenter
 * removes that same listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class CubeAdViewHolder extends BaseViewHolder2<CubeAdPresenter> implements MessageView {

    public ViewGroup contentLayout;
    public FrameLayout adContainer;
    public final AdLoader2 adLoader;

    /**
     * Becomes true when an ad-state notification carries a non-zero wait time; zero leaves it
     * unchanged.
     */
    public boolean adLoaded;

    public AdStateObservable.AdStateListener listener = new AdStateObservable.AdStateListener() {
        @Override
        public void onSensitive(int waitForMillis) {
            if (waitForMillis != 0) {
                adLoaded = true;
            }
        }
    };

    public CubeAdViewHolder(@NonNull View itemView, AdLoader2 adLoader) {
        super(itemView);
        this.adLoader = adLoader;

        // 初始化 View
        initViews();
    }

    public final void initViews() {
        contentLayout = itemView.findViewById(R.id.cmgame_sdk_content_layout);
        adContainer = itemView.findViewById(R.id.cmgame_sdk_ad_container);

        hideContentLayout();
    }

    /**
     * Zero size plus GONE, so the empty slot takes no space in the list until an ad arrives.
     */
    public final void hideContentLayout() {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.height = 0;
        params.width = 0;
        contentLayout.setVisibility(View.GONE);
        contentLayout.setLayoutParams(params);
    }

    /**
     * Restores full width and content height; setLayoutParams comes last so that the next layout
     * pass picks up the new size.
     */
    public final void showContentLayout() {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setLayoutParams(params);
    }


    @Override
    public CubeAdPresenter createPresenter() {
        return new CubeAdPresenter(this);
    }

    @Override
    public void showMessage(String codeId) {
        // Holders built without a loader never request an ad and stay collapsed.
        if (adLoader == null) {
            return;
        }

        final AdParams.AdRequestBuilder builder = AdParams.builder();
        builder.setContainer(adContainer);
        // Example: a screen width of 1080 gives an ad width of 1050 in the request params.
        int screenWidth = AdScreenUtils.getScreenWidth(AppContextProvider.getContext()) - 30;
        builder.setWidth(screenWidth);
        final AdParams params = builder.build();
        adLoader.loadAd(codeId, new AdLoader2.AdCallback() {
            @Override
            public void onAdLoaded(AdItem<?> adItem) {
                // The container's context is cast to Activity, so this holder has to be inflated
                // with an Activity context or a ClassCastException is thrown.
                adItem.show((Activity) getAdContainer(CubeAdViewHolder.this).getContext(), params, new AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                        // 界面隐藏广告
                        hideContent(CubeAdViewHolder.this);
                    }
                });

                View adView = adItem.getAdView();
                // Ads that return no view are not added, and the content layout stays collapsed.
                if (adView != null) {
                    // 先从原父 View 中移除，避免 parent 冲突
                    ViewHelper.removeFromParent(adView);

                    // Clears any earlier ad, so a rebound holder shows only the newest one.
                    getAdContainer(CubeAdViewHolder.this).removeAllViews();
                    getAdContainer(CubeAdViewHolder.this).addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    // 显示广告
                    showContent(CubeAdViewHolder.this);
                }
            }
        });
    }

    public static void showContent(CubeAdViewHolder cubeAdViewHolder) {
        cubeAdViewHolder.showContentLayout();
    }

    public static void hideContent(CubeAdViewHolder cubeAdViewHolder) {
        cubeAdViewHolder.hideContentLayout();
    }

    public static FrameLayout getAdContainer(CubeAdViewHolder cubeAdViewHolder) {
        return cubeAdViewHolder.adContainer;
    }

    @Override
    public void bindItem(CubeLayoutInfo cubeLayoutInfo, CubeItem cubeItem, int i) {
        super.bindItem(cubeLayoutInfo, cubeItem, i);

        // Paired with destroyPresenter, which removes this same listener instance from the shared
        // observable.
        AdStateObservable.getInstance().addListener(listener);
    }

    @Override
    public void destroyPresenter() {
        AdStateObservable.getInstance().removeListener(listener);
    }
}
