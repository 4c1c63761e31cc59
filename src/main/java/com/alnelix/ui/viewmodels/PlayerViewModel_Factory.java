/*
 * Lets the injection graph build PlayerViewModel: the media and library repository providers are
 * kept and resolved only when get() is called.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.MediaRepository;
import com.alnelix.data.repository.LibraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PlayerViewModel on every get(). Provider order matches the constructor's.
 */
public final class PlayerViewModel_Factory implements Factory {
    public final Provider<MediaRepository> repositoryProvider;
    public final Provider<LibraryRepository> movieRepositoryProvider;

    public PlayerViewModel_Factory(Provider<MediaRepository> repositoryProvider, Provider<LibraryRepository> movieRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.movieRepositoryProvider = movieRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each get() resolves both providers again, so their scopes decide whether the
        // repositories are shared.
        return new PlayerViewModel(repositoryProvider.get(), movieRepositoryProvider.get());
    }
}
