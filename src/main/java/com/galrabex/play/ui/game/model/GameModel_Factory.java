package com.galrabex.play.ui.game.model;

import unnamed.DataRepository;
import unnamed.kq1;
import unnamed.pi1;

/**
 * Creates GameModel from a provider on every get call. This factory keeps no instance.
 */
public final class GameModel_Factory implements pi1<GameModel> {
  public final kq1<DataRepository> dataRepositoryProvider;

  public GameModel_Factory(kq1<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GameModel get() {
    // A repository is requested from the provider on each call, so each GameModel gets whatever
    // the provider returns at that moment.
    return newInstance(dataRepositoryProvider.get());
  }

  public static GameModel_Factory create(kq1<DataRepository> dataRepositoryProvider) {
    return new GameModel_Factory(dataRepositoryProvider);
  }

  public static GameModel newInstance(DataRepository dataRepository) {
    return new GameModel(dataRepository);
  }
}
