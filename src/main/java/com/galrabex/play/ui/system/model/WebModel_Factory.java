/*
 * Lets Dagger build WebModel: get() takes a repository from the provider and builds the model
 * through newInstance, and create wraps a provider in a new factory.
 */
package com.galrabex.play.ui.system.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

/**
 * Factory that creates a fresh WebModel on each get(), with no caching between calls.
 */
public final class WebModel_Factory implements Factory<WebModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public WebModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public WebModel get() {
    // The provider is called on every get, so whether WebModel instances share one repository
    // depends on how that provider is scoped.
    return newInstance(dataRepositoryProvider.get());
  }

  public static WebModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new WebModel_Factory(dataRepositoryProvider);
  }

  public static WebModel newInstance(DataRepository dataRepository) {
    return new WebModel(dataRepository);
  }
}
