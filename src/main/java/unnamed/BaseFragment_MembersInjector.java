/*
 * Dagger members injector that fills a BaseFragment's mViewModelFactory field from a provider.
 * create wraps a provider in a new injector. injectMembers then asks that provider for a factory
 * and passes it to the static injectMViewModelFactory, which assigns the fragment's field
 * directly.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.common.base.BaseViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, VDB>> {
    public final Provider<ViewModelFactory<VM>> mViewModelFactoryProvider;

    public BaseFragment_MembersInjector(Provider<ViewModelFactory<VM>> injectionProvider) {
        this.mViewModelFactoryProvider = injectionProvider;
    }

    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseFragment<VM, VDB>> create(Provider<ViewModelFactory<VM>> injectionProvider) {
        return new BaseFragment_MembersInjector<>(injectionProvider);
    }

    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMViewModelFactory(BaseFragment<VM, VDB> baseFragment, ViewModelFactory<VM> viewModelHolder) {
        baseFragment.mViewModelFactory = viewModelHolder;
    }

    @Override
    public void injectMembers(BaseFragment<VM, VDB> baseFragment) {
        // The provider is queried on every injection, so each fragment gets whatever factory the
        // provider returns at that moment.
        injectMViewModelFactory(baseFragment, this.mViewModelFactoryProvider.get());
    }
}
