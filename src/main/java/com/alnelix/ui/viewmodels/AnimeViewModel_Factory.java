/*
 * Dagger factory for AnimeViewModel. It holds one provider per constructor argument, and each
 * get() pulls values from them and builds a new view model. Nothing is cached here, so every call
 * returns a separate instance.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimeViewModel_Factory implements Factory {
    public final Provider<LibraryRepository> mediaRepositoryProvider;

    public final Provider<MediaRepository> repositoryProvider;

    public final Provider<SessionManager> userManagerProvider;

    public AnimeViewModel_Factory(Provider<LibraryRepository> mediaRepositoryProvider, Provider<MediaRepository> repositoryProvider, Provider<SessionManager> userManagerProvider) {

        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's order: library repository, media repository, session
        // manager.
        return new AnimeViewModel(mediaRepositoryProvider.get(), repositoryProvider.get(), userManagerProvider.get());
    }
}
