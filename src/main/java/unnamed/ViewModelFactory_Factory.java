/*
 * Dagger-style factory for ViewModelFactory: get asks the held Provider for a view model and
 * passes it to newInstance. Each get call therefore builds a new ViewModelFactory around whatever
 * the provider returns at that moment. create is the static way to wrap a provider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Binding factory that wraps each view model obtained from the provider in a new ViewModelFactory.
 */
public final class ViewModelFactory_Factory<VM extends ViewModel> implements Factory<ViewModelFactory<VM>> {
    public final Provider<VM> viewModelProvider;
    
    public ViewModelFactory_Factory(Provider<VM> viewModelProvider) {
          this.viewModelProvider = viewModelProvider;
    }
    
    @Override
    public ViewModelFactory<VM> get() {
        return (ViewModelFactory<VM>) newInstance(viewModelProvider.get());
    }
    
    public static <VM extends ViewModel> ViewModelFactory_Factory<VM> create(
      Provider<VM> viewModelProvider) {
        return new ViewModelFactory_Factory<>(viewModelProvider);
    }
    
    /**
     * Can also be called without a provider, to wrap a view model that is already built.
     */
    public static <VM extends ViewModel> ViewModelFactory<VM> newInstance(VM viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
