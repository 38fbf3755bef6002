package com.galrabex.play.ui.system.model;

import unnamed.DataRepository;
import unnamed.InjectionProvider;
import unnamed.Provider;

/**
 * Provider that creates a fresh WebModel on each get(), with no caching between calls.
 */
public final class WebModel_Factory implements Provider<WebModel> {
  public final InjectionProvider<DataRepository> dataRepositoryProvider;

  public WebModel_Factory(InjectionProvider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public WebModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static WebModel_Factory create(InjectionProvider<DataRepository> dataRepositoryProvider) {
    return new WebModel_Factory(dataRepositoryProvider);
  }

  /**
   * Builds the model directly from an already-resolved repository.
   */
  public static WebModel newInstance(DataRepository dataRepository) {
    return new WebModel(dataRepository);
  }
}
