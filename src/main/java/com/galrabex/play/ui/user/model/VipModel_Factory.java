/*
 * Lets the dependency injector create VipModel using a DataRepository from a provider.
 */
package com.galrabex.play.ui.user.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

/**
 * Factory for VipModel. It returns a new instance per get() using the provided repository.
 */
public final class VipModel_Factory implements Factory<VipModel> {

    /**
     * Asked for a repository on each get(), never cached.
     */
    public final Provider<DataRepository> dataRepositoryProvider;

    public VipModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public VipModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static VipModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
        return new VipModel_Factory(dataRepositoryProvider);
    }

    /**
     * Creates a model directly from a repository, bypassing the provider.
     */
    public static VipModel newInstance(DataRepository dataRepository) {
        return new VipModel(dataRepository);
    }
}
