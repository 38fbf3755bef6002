package com.galrabex.play.ui.system.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

/**
 * Factory that builds a new SplashModel on every get(), pulling the repository from the injected
 * provider each time.
 */
public final class SplashModel_Factory implements Factory<SplashModel> {
    public final Provider<DataRepository> dataRepositoryProvider;

    public SplashModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public SplashModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static SplashModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
        return new SplashModel_Factory(dataRepositoryProvider);
    }

    /**
     * Static entry point so callers can build the model without a factory instance.
     */
    public static SplashModel newInstance(DataRepository dataRepository) {
        return new SplashModel(dataRepository);
    }
}
