/*
 * Lets the dependency injector build MessageModel, fetching the repository from the provider at
 * each request rather than once at construction.
 */
package com.galrabex.play.ui.user.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

/**
 * Factory that builds MessageModel from the injected repository provider. A new instance is
 * returned on each get().
 */
public final class MessageModel_Factory implements Factory<MessageModel> {

    /**
     * Queried on every get(), so each model receives whatever the provider returns at that moment.
     */
    public final Provider<DataRepository> dataRepositoryProvider;

    public MessageModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public MessageModel get() {
        return newInstance(dataRepositoryProvider.get());
    }

    public static MessageModel_Factory create(
            Provider<DataRepository> dataRepositoryProvider) {
        return new MessageModel_Factory(dataRepositoryProvider);
    }

    /**
     * Builds a model straight from a repository without going through a provider.
     */
    public static MessageModel newInstance(DataRepository dataRepository) {
        return new MessageModel(dataRepository);
    }
}
