/*
 * Dagger factory that builds a LoginModel by pulling a DataRepository from the provider and
 * passing it to the constructor; newInstance does the same for a repository handed in directly.
 */
package com.galrabex.play.ui.login.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

public final class LoginModel_Factory implements Factory<LoginModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public LoginModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LoginModel get() {
    // The provider is asked again on every get(), so whether calls share one repository depends on
    // how that provider is scoped.
    return newInstance(dataRepositoryProvider.get());
  }

  public static LoginModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new LoginModel_Factory(dataRepositoryProvider);
  }

  public static LoginModel newInstance(DataRepository dataRepository) {
    return new LoginModel(dataRepository);
  }
}
