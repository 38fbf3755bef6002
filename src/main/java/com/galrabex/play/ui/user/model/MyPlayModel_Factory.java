/*
 * Builds MyPlayModel for the dependency injector from a Provider of DataRepository.
 */
package com.galrabex.play.ui.user.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

/**
 * Factory for MyPlayModel. Each get() pulls the repository from the provider and returns a fresh
 * model.
 */
public final class MyPlayModel_Factory implements Factory<MyPlayModel> {

    /**
     * Read anew in each get(); the provider is stored as given and never checked for null.
     */
    public final Provider<DataRepository> dataRepositoryProvider;

    public MyPlayModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public MyPlayModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static MyPlayModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
        return new MyPlayModel_Factory(dataRepositoryProvider);
    }

    public static MyPlayModel newInstance(DataRepository dataRepository) {
        return new MyPlayModel(dataRepository);
    }
}
