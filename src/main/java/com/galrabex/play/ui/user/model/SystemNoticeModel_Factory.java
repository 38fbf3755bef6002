/*
 * Supplies SystemNoticeModel to the dependency injector, taking the repository from a provider
 * each time a model is built.
 */
package com.galrabex.play.ui.user.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

/**
 * Factory for SystemNoticeModel. It creates a new model on each get() from the repository
 * provider.
 */
public final class SystemNoticeModel_Factory implements Factory<SystemNoticeModel> {

    /**
     * Kept as given; get() asks it for a repository on every call.
     */
    public final Provider<DataRepository> dataRepositoryProvider;

    public SystemNoticeModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public SystemNoticeModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    /**
     * Static way to build the factory around a provider; newInstance below skips the provider.
     */
    public static SystemNoticeModel_Factory create(
            Provider<DataRepository> dataRepositoryProvider) {
        return new SystemNoticeModel_Factory(dataRepositoryProvider);
    }

    public static SystemNoticeModel newInstance(DataRepository dataRepository) {
        return new SystemNoticeModel(dataRepository);
    }
}
