/*
 * Dagger Factory for GameModel. Each get() pulls a DataRepository from the stored provider and
 * builds a new GameModel. create wraps a provider in a factory, and newInstance builds a model
 * straight from a repository without using any provider.
 */
package com.galrabex.play.ui.game.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.DataRepository;

public final class GameModel_Factory implements Factory<GameModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public GameModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GameModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static GameModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new GameModel_Factory(dataRepositoryProvider);
  }

  public static GameModel newInstance(DataRepository dataRepository) {
    return new GameModel(dataRepository);
  }
}
