/*
 * Dagger Factory for SearchModel. Each get() asks the stored provider for a DataRepository and
 * returns a new SearchModel. create wraps a provider in a factory, and newInstance builds a model
 * directly from a repository.
 */
package com.galrabex.play.ui.game.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

public final class SearchModel_Factory implements Factory<SearchModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public SearchModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SearchModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static SearchModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new SearchModel_Factory(dataRepositoryProvider);
  }

  public static SearchModel newInstance(DataRepository dataRepository) {
    return new SearchModel(dataRepository);
  }
}
