/*
 * Performs member injection for MyFragment. It holds providers for the view-model factory and for
 * the wechatRepository field, and on each injectMembers call it asks each provider for a value and
 * writes it into the fragment.
 */
package unnamed;

import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.ui.main.view.MyFragment;
import com.galrabex.play.ui.main.vm.MyVM;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  public final Provider<ViewModelFactory<MyVM>> mViewModelFactoryProvider;
  public final Provider<WeChatRepository> wechatRepositoryProvider;

  public MyFragment_MembersInjector(Provider<ViewModelFactory<MyVM>> mViewModelFactoryProvider,
      Provider<WeChatRepository> wechatRepositoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.wechatRepositoryProvider = wechatRepositoryProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<ViewModelFactory<MyVM>> mViewModelFactoryProvider,
      Provider<WeChatRepository> wechatRepositoryProvider) {
    return new MyFragment_MembersInjector(mViewModelFactoryProvider, wechatRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // The base fragment's factory is set first through the shared base injector, then this class's
    // own field.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectWechatRepository(instance, wechatRepositoryProvider.get());
  }

  /**
   * This writes the field directly, so wechatRepository on MyFragment must stay accessible from
   * this package; a null argument is stored as it is.
   */
  public static void injectWechatRepository(MyFragment instance, WeChatRepository wechatRepository) {
    instance.wechatRepository = wechatRepository;
  }
}
