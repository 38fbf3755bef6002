package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Binding factory that wraps each view model obtained from the provider in a new ViewModelHolder.
 */
public final class ViewModelFactoryProvider<VM extends ViewModel> implements BindingFactory<ViewModelHolder<VM>> {
    public final InjectionProvider<VM> viewModelProvider;
    
    public ViewModelFactoryProvider(InjectionProvider<VM> viewModelProvider) {
          this.viewModelProvider = viewModelProvider;
    }
    
    @Override
    public ViewModelHolder<VM> get() {
        // Each call fetches from the provider and creates a new holder; holders are not shared
        // between calls.
        return (ViewModelHolder<VM>) newInstance(viewModelProvider.get());
    }
    
    public static <VM extends ViewModel> ViewModelFactoryProvider<VM> create(
      InjectionProvider<VM> viewModelProvider) {
        return new ViewModelFactoryProvider<>(viewModelProvider);
    }
    
    public static <VM extends ViewModel> ViewModelHolder<VM> newInstance(VM viewModel) {
        return new ViewModelHolder<>(viewModel);
    }
}
