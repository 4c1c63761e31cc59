package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MovieDetailViewModel on every get(), reading both providers each time.
 */
public final class MovieDetailViewModel_Factory implements Factory {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<SessionManager> settingsManagerProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<SessionManager> settingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public final Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), settingsManagerProvider.get());
  }
}
