/*
 * Lets the injection graph build MovieDetailViewModel: the two providers are stored at
 * construction and only asked for their instances when get() runs.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MovieDetailViewModel on every get(). Provider order matches the constructor's.
 */
public final class MovieDetailViewModel_Factory implements Factory {
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<SessionManager> settingsManagerProvider;

    public MovieDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider, Provider<SessionManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public final Object get() {
        // Whether both calls return shared or fresh objects depends on the providers' scopes, not
        // on this factory.
        return new MovieDetailViewModel(mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }
}
