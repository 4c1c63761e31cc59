/*
 * Dagger factory that constructs UpcomingViewModel with a repository and a session manager, then
 * sets its remoteSource field from a third provider.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.remote.MediaApi;

public final class UpcomingViewModel_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider;

  public final javax.inject.Provider<com.alnelix.ui.manager.SessionManager> managerProvider;

  public final javax.inject.Provider<MediaApi> remoteSourceProvider;

  public UpcomingViewModel_Factory(
      javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider,
      javax.inject.Provider<com.alnelix.ui.manager.SessionManager> managerProvider,
      javax.inject.Provider<MediaApi> remoteSourceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.managerProvider = managerProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public final Object get() {
    UpcomingViewModel instance = new UpcomingViewModel(dataRepositoryProvider.get(), managerProvider.get());
    // The field is assigned after the constructor returns, so code inside the constructor cannot
    // use remoteSource, and every get call repeats both steps for a new instance.
    instance.remoteSource = remoteSourceProvider.get();
    return instance;
  }
}
