package com.galrabex.play.ui.user.model;

import unnamed.DataRepository;
import unnamed.InjectionProvider;
import unnamed.Provider;

/**
 * Provider that builds MessageModel from the injected repository provider. A new instance is
 * returned on each get().
 */
public final class MessageModel_Factory implements Provider<MessageModel> {

    public final InjectionProvider<DataRepository> dataRepositoryProvider;

    public MessageModel_Factory(InjectionProvider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public MessageModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static MessageModel_Factory create(
            InjectionProvider<DataRepository> dataRepositoryProvider) {
        return new MessageModel_Factory(dataRepositoryProvider);
    }

    /**
     * Static construction path, used so callers can build the model without a factory instance.
     */
    public static MessageModel newInstance(DataRepository dataRepository) {
        return new MessageModel(dataRepository);
    }
}
