package com.galrabex.play.ui.user.model;

import unnamed.DataRepository;
import unnamed.InjectionProvider;
import unnamed.Provider;

/**
 * Provider for SystemNoticeModel. It creates a new model on each get() from the repository
 * provider.
 */
public final class SystemNoticeModel_Factory implements Provider<SystemNoticeModel> {

    public final InjectionProvider<DataRepository> dataRepositoryProvider;

    public SystemNoticeModel_Factory(InjectionProvider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public SystemNoticeModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static SystemNoticeModel_Factory create(
            InjectionProvider<DataRepository> dataRepositoryProvider) {
        return new SystemNoticeModel_Factory(dataRepositoryProvider);
    }

    /**
     * Static path that builds the model without holding a factory instance.
     */
    public static SystemNoticeModel newInstance(DataRepository dataRepository) {
        return new SystemNoticeModel(dataRepository);
    }
}
