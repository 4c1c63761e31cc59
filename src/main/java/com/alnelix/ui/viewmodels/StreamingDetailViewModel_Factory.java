/*
 * Dagger factory that creates a new StreamingDetailViewModel on each get from a repository and a
 * session manager.
 */
package com.alnelix.ui.viewmodels;

public final class StreamingDetailViewModel_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider;

  public final javax.inject.Provider<com.alnelix.ui.manager.SessionManager> managerProvider;

  public StreamingDetailViewModel_Factory(
      javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider,
      javax.inject.Provider<com.alnelix.ui.manager.SessionManager> managerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // Construction subscribes to nothing, but it does call streamDao.getAllStreams on the
    // repository, so the repository must be ready when get runs.
    StreamingDetailViewModel instance = new StreamingDetailViewModel(dataRepositoryProvider.get(), managerProvider.get());
    return instance;
  }
}
