/*
 * Holds three ad fill percentages that Gson reads from the JSON keys named in @SerializedName and
 * exposes through getters.
 */
package unnamed;

import androidx.annotation.IntRange;

import com.google.gson.annotations.SerializedName;

/**
 * this is config of ad probability
 */
public final class AdProbabilityConfig {

    /**
     * IntRange only guides lint checks, so Gson stores any integer it finds, including values
     * outside 0 to 100.
     */
    @SerializedName("ttInteractionProbability")
    @IntRange(from = 0, to = 100)
    public int ttInteractionProbability;

    // 填充广点通插屏广告的概率
    @SerializedName("gdtInteractionProbability")
    @IntRange(from = 0, to = 100)
    public int gdtInteractionProbability;

    /**
     * Read through getTtNativeProbability, and defaults to 0 when the key is absent.
     */
    @SerializedName("ttNativeProbability")
    @IntRange(from = 0, to = 100)
    public int ttNativeProbability;


    // 填充广点通插屏广告的概率
    public int getGdtInteractionProbability() {
        return gdtInteractionProbability;
    }

    // 填充穿山甲插屏广告的概率
    public int getTtInteractionProbability() {
        return ttInteractionProbability;
    }

    // 展示穿山甲信息流广告的概率
    public int getTtNativeProbability() {
        return ttNativeProbability;
    }

}
