/*
 * Drives a single rewarded video ad and passes its close, error and complete events on to an
 * optional RewardListener. loadCacheReward only preloads. loadAndPlayReward goes through
 * loadRVCache, which shows a loaded, still-valid ad at once and otherwise starts a new load. The
 * flags adLoaded and isShowNow are shared between these calls and the SDK callbacks. For example,
 * a play request with nothing loaded sets isShowNow, starts a load, and onADLoad then calls
 * loadRVCache again, which now finds the ad valid and shows it.
 */
package unnamed;

import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Map;

public class RewardAdController implements RewardVideoADListener {

    public RewardVideoAD rewardVideoAD;
    public boolean videoCached;
    public boolean adLoaded = false;

    public static final int VIDEO_CACHE_DELTA_TIME = 1000;
    public boolean isShowNow;
    public String mCodeID;

    /**
     * Returns true only if an ad object exists, onADLoad has already fired, and the SDK reports
     * VALID or NONE_CACHE; OVERDUE and SHOWED return false, which makes loadRVCache build and load
     * a fresh ad.
     */
    private boolean checkValidity() {
        if (rewardVideoAD != null && adLoaded) {
            VideoAdValidity validity = rewardVideoAD.checkValidity();
            switch (validity) {
                case VALID:
                case NONE_CACHE:
                    PlayLogger.e("checkValidity: %s", validity.getMessage());
                    return true;
                case OVERDUE:
                    PlayLogger.e("checkValidity: %s", validity.getMessage());
                    break;
                case SHOWED:
                    PlayLogger.e("checkValidity: %s", validity.getMessage());
                    break;
            }
        }
        return false;
    }

    private RewardVideoAD getRewardVideoAD(final String codeID) {
        PlayLogger.log("getRewardVideoAD %s", codeID);
        return new RewardVideoAD(ActivityHolder.application, codeID, this);
    }

    /**
     * Drops only the ad reference; adLoaded keeps its value, but checkValidity needs a non-null
     * ad, so the next loadRVCache starts a new load.
     */
    public void clean() {
        if (rewardVideoAD != null) {
            rewardVideoAD = null;
        }
    }

    public interface RewardListener {
        void onADError(int errorCode);

        void onADClose();

        void onADComplete();
    }


    public void loadAndPlayReward(String codeID) {
        PlayLogger.log("loadAndPlayReward ");
        if (!TextUtils.isEmpty(codeID)){
            mCodeID = codeID;
            loadRVCache(codeID, true);
        }

    }


    public void loadCacheReward(String codeID) {
        PlayLogger.log("loadCacheReward ");
        if (!TextUtils.isEmpty(codeID)){
            // isShowNow is cleared so that the coming onADLoad only marks the ad as loaded and
            // does not show it.
            isShowNow = false;
            mCodeID = codeID;
            rewardVideoAD = getRewardVideoAD(codeID);
            PlayLogger.log("loadCacheReward AD is Loading  now");
            adLoaded = false;
            videoCached = false;
            rewardVideoAD.loadAD();
        }

    }


    /**
     * showNow is a boxed Boolean stored into a primitive, so passing null throws.
     */
    public void loadRVCache( String codeID, Boolean showNow) {
        isShowNow = showNow;
        if (checkValidity()) {
            PlayLogger.log("loadRVCache  AD isLoaded and can used ");
            if (showNow) {
                PlayLogger.log("loadRVCache AD is show Now ");
                // The flag is cleared before showAD so that a later onADLoad for the same ad does
                // not show it a second time.
                isShowNow = false;
                rewardVideoAD.showAD();
            }
        } else {
            mCodeID = codeID;
            // Each load replaces the previous ad object, and adLoaded stays false until onADLoad
            // for the new object arrives.
            rewardVideoAD = getRewardVideoAD(codeID);
            PlayLogger.log("loadRVCache AD is Loading  now");
            adLoaded = false;
            videoCached = false;
            rewardVideoAD.loadAD();
        }
    }

    /**
     * May be null; every forwarding callback checks it before use.
     */
    public RewardListener rewardListener;

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void onADClick() {
        PlayLogger.log("onADClick ");
    }

    @Override
    public void onADClose() {
        PlayLogger.log("onADClose ");
        isShowNow = false;
        if (rewardListener != null) {
            rewardListener.onADClose();
        }
    }

    @Override
    public void onADExpose() {
        PlayLogger.log("onADExpose ");
    }

    @Override
    public void onADLoad() {
        PlayLogger.log("onADLoad ");
        adLoaded = true;
        if (isShowNow) {
            // Re-enters loadRVCache with the saved code ID; if the new ad is not valid, this
            // starts yet another load.
            loadRVCache(mCodeID, true);
        }
    }

    @Override
    public void onADShow() {
        PlayLogger.log("onADShow ");
    }

    @Override
    public void onError(AdError adError) {
        PlayLogger.log("onError ");
        isShowNow = false;
        if (rewardListener != null) {
            // Reports 0 as the error code when the SDK passes no AdError.
            rewardListener.onADError(adError != null ? adError.getErrorCode() : 0);
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        PlayLogger.log("onReward %s ", map.get("transId"));
    }

    @Override
    public void onVideoCached() {
        PlayLogger.log("onVideoCached ");
        videoCached = true;
    }

    @Override
    public void onVideoComplete() {
        PlayLogger.log("onVideoComplete ");
        if (rewardListener != null) {
            rewardListener.onADComplete();
        }
    }
}
