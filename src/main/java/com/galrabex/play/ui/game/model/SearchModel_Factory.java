package com.galrabex.play.ui.game.model;

import unnamed.DataRepository;
import unnamed.kq1;
import unnamed.pi1;

/**
 * Creates SearchModel from a provider on every get call. This factory keeps no instance.
 */
public final class SearchModel_Factory implements pi1<SearchModel> {
  public final kq1<DataRepository> dataRepositoryProvider;

  public SearchModel_Factory(kq1<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SearchModel get() {
    // A repository is requested from the provider on each call.
    return newInstance(dataRepositoryProvider.get());
  }

  public static SearchModel_Factory create(kq1<DataRepository> dataRepositoryProvider) {
    return new SearchModel_Factory(dataRepositoryProvider);
  }

  public static SearchModel newInstance(DataRepository dataRepository) {
    return new SearchModel(dataRepository);
  }
}
