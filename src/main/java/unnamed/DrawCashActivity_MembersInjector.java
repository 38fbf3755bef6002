package unnamed;

import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.ui.user.activity.DrawCashActivity;

/**
 * Sets the WeChat repository of the draw-cash screen, which binds the WeChat account cash goes to.
 */
public final class DrawCashActivity_MembersInjector {

    private DrawCashActivity_MembersInjector() {
    }

    public static void injectMChatRepository(DrawCashActivity instance, WeChatRepository weChatRepository) {
        // This assigns the field directly across packages, so wechatRepository must stay public in
        // DrawCashActivity.
        instance.wechatRepository = weChatRepository;
    }
}
