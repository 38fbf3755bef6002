package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * The view model factory the Dagger component injects into a screen: it holds the screen's view
 * model, built with its model and repository, and hands it to the ViewModelProvider.
 */
public class ViewModelFactory<VM extends ViewModel> implements ViewModelProvider.Factory {
    public final VM viewModel;

    @Inject
    public ViewModelFactory(VM viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any class the held model is an instance of gets that same instance, even ViewModel.class
        // itself, so every match shares one model. Other classes throw.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
