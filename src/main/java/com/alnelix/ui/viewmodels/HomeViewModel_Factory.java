/*
 * Dagger factory that builds a HomeViewModel from a repository provider and a session manager
 * provider.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<SessionManager> managerProvider;

  public HomeViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<SessionManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call pulls fresh values from both providers and returns a new HomeViewModel; nothing is
   * cached here.
   */
  @Override
  public final Object get() {
    MediaRepository repo = repositoryProvider.get();
    SessionManager manager = managerProvider.get();
    return new HomeViewModel(repo, manager);
  }
}
