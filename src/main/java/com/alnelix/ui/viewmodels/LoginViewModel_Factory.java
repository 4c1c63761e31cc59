/*
 * Dagger factory that builds a LoginViewModel from one FavoritesRepository provider.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  public final Provider<FavoritesRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls the repository on each call and returns a new LoginViewModel every time.
   */
  @Override
  public final Object get() {
    FavoritesRepository repo = repositoryProvider.get();
    return new LoginViewModel(repo);
  }
}
