package unnamed;

import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.ui.main.view.MyFragment;

import dagger.MembersInjector;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * Writes the field directly, so wechatRepository must be accessible from this package.
   */
  public static void injectWechatRepository(MyFragment instance, WeChatRepository wechatRepository) {
    instance.wechatRepository = wechatRepository;
  }
}
