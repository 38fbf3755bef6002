package com.galrabex.play.ui.user.model;

import unnamed.DataRepository;
import unnamed.InjectionProvider;
import unnamed.Provider;

/**
 * Provider for MyPlayModel. Each get() pulls the repository from the provider and returns a fresh
 * model.
 */
public final class MyPlayModel_Factory implements Provider<MyPlayModel> {

    public final InjectionProvider<DataRepository> dataRepositoryProvider;

    public MyPlayModel_Factory(InjectionProvider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public MyPlayModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static MyPlayModel_Factory create(InjectionProvider<DataRepository> dataRepositoryProvider) {
        return new MyPlayModel_Factory(dataRepositoryProvider);
    }

    /**
     * Static path that builds the model directly from a repository.
     */
    public static MyPlayModel newInstance(DataRepository dataRepository) {
        return new MyPlayModel(dataRepository);
    }
}
