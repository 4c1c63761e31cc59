package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MoviesListViewModel on every get(). Provider order matches the constructor's.
 */
public final class MoviesListViewModel_Factory implements Factory {
    public final Provider<MediaRepository> repositoryProvider;

    public MoviesListViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new MoviesListViewModel(repositoryProvider.get());
    }
}
