/*
 * Dagger factory that builds a new StreamingGenresViewModel on each get from the repository
 * provider.
 */
package com.alnelix.ui.viewmodels;

public final class StreamingGenresViewModel_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider;

  public StreamingGenresViewModel_Factory(
      javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Returned as Object, so callers cast it to StreamingGenresViewModel.
    return new StreamingGenresViewModel(dataRepositoryProvider.get());
  }
}
