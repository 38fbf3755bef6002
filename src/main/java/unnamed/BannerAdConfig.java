package unnamed;

/**
 * Settings of a banner ad slot, taken by SignDialog.loadAndPlayBanner(BannerAdConfig), which
 * loads nothing from them.
 */
public class BannerAdConfig {
}
