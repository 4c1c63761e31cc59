/*
 * Dagger factory that builds a new SettingsViewModel on each get, taking the content and data
 * repositories from their providers.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.ServiceBundle;

public final class SettingsViewModel_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider<ServiceBundle> contentRepositoryProvider;

  public final javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider;

  public final javax.inject.Provider<com.alnelix.ui.manager.SessionManager> managerProvider;

  public SettingsViewModel_Factory(
      javax.inject.Provider<ServiceBundle> contentRepositoryProvider,
      javax.inject.Provider<com.alnelix.data.repository.MediaRepository> dataRepositoryProvider,
      javax.inject.Provider<com.alnelix.ui.manager.SessionManager> managerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in argument order, content repository first; whether each returns a
    // shared or a new instance depends on how the providers are scoped.
    SettingsViewModel instance = new SettingsViewModel(contentRepositoryProvider.get(), dataRepositoryProvider.get());
    // the manager is still requested, although the view model takes none
    managerProvider.get();
    // Returned as Object because dagger.internal.Factory is used here without a type argument, so
    // callers must cast.
    return instance;
  }
}
