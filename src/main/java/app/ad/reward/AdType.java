/*
 * Kinds of ad slot; the click handling branches on the integral-wall kind.
 */
package app.ad.reward;

public enum AdType {
    /**
     * 开屏广告
     */
    AD_OPEN_SCREEN,
    /**
     * 信息流广告
     */
    AD_INFORMATION_FLOW,
    /**
     * 激励视频广告
     */
    AD_RAWRD_VIDEO,

    /**
     * 积分墙
     */
    AD_INTEGRAL_WALL
}
