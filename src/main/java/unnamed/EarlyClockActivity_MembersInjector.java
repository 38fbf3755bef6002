package unnamed;

import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.ui.early_clock.activity.EarlyClockActivity;

/**
 * Sets the early-clock screen's WeChat repository (WeChat Pay sign-up) and its two banner ad
 * managers: one for the screen and its award and check-in dialogs, one for the sign-up dialog.
 */
public final class EarlyClockActivity_MembersInjector {

    private EarlyClockActivity_MembersInjector() {
    }

    public static void injectMChatRepository(EarlyClockActivity instance, WeChatRepository weChatRepository) {
        instance.weChatRepository = weChatRepository;
    }

    public static void injectAppHelper(EarlyClockActivity instance, BannerAdManager bannerAdManager) {
        // injectAppHelper fills the screen's manager (ttAdRepository). injectMAppHelper fills the
        // sign-up dialog's manager (ttAdRepositoryDialog). Keep each method paired with its field.
        instance.ttAdRepository = bannerAdManager;
    }

    public static void injectMAppHelper(EarlyClockActivity instance, BannerAdManager bannerAdManager) {
        instance.ttAdRepositoryDialog = bannerAdManager;
    }
}
