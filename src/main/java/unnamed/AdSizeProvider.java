package unnamed;

/**
 * The host app's size for the game centre's express feed ads (AdConfig.getAdSizeProvider), set in
 * SdkSettings; none is set unless the host sets one.
 */
public interface AdSizeProvider {
    /**
     * The express view's width and height in dp.
     */
    float[] getExpressViewSize();
}
