/*
 * Dagger-style factory for CastersViewModel. It keeps three providers and resolves each of them on
 * every get(), then builds a new view model from the repository, so no instance is shared between
 * calls.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastersViewModel_Factory implements Factory {
    public final Provider<MediaRepository> repositoryProvider;
    public final Provider<MediaApi> remoteProvider;
    public final Provider<SessionManager> userManagerProvider;

    public CastersViewModel_Factory(Provider<MediaRepository> repositoryProvider, Provider<MediaApi> remoteProvider, Provider<SessionManager> userManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteProvider = remoteProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        MediaRepository repository = repositoryProvider.get();
        MediaApi remote = remoteProvider.get();
        SessionManager userManager = userManagerProvider.get();
        // Only the repository reaches the constructor, matching its single parameter.
        return new CastersViewModel(repository);
    }
}
