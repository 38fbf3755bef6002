package com.galrabex.play.ui.user.model;

import unnamed.DataRepository;
import unnamed.InjectionProvider;
import unnamed.Provider;

/**
 * Provider for VipModel. It returns a new instance per get() using the provided repository.
 */
public final class VipModel_Factory implements Provider<VipModel> {

    public final InjectionProvider<DataRepository> dataRepositoryProvider;

    public VipModel_Factory(InjectionProvider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public VipModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static VipModel_Factory create(InjectionProvider<DataRepository> dataRepositoryProvider) {
        return new VipModel_Factory(dataRepositoryProvider);
    }

    /**
     * Static path that builds the model directly from a repository.
     */
    public static VipModel newInstance(DataRepository dataRepository) {
        return new VipModel(dataRepository);
    }
}
