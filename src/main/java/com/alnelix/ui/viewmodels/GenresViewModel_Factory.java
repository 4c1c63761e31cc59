/*
 * Dagger factory that builds a GenresViewModel from three providers, passing the repository, API
 * and session manager in constructor order.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresViewModel_Factory implements Factory {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<MediaApi> remoteProvider;

  public final Provider<SessionManager> managerProvider;

  public GenresViewModel_Factory(Provider<MediaRepository> repositoryProvider, Provider<MediaApi> remoteProvider,
      Provider<SessionManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteProvider = remoteProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Asks every provider for an instance on each call and returns a new GenresViewModel every time;
   * any reuse depends on how the providers themselves are scoped.
   */
  @Override
  public final Object get() {
    MediaRepository repo = repositoryProvider.get();
    MediaApi remote = remoteProvider.get();
    SessionManager manager = managerProvider.get();
    return new GenresViewModel(repo, remote, manager);
  }
}
