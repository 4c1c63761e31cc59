/*
 * Supplies SerieDetailViewModel instances to dagger: each get() pulls a fresh value from both
 * providers at call time and passes them in constructor order, so dependencies are resolved per
 * view model rather than when the factory is built.
 */
package com.alnelix.ui.viewmodels;

import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new SerieDetailViewModel on every get(). Provider order matches the constructor's.
 */
public final class SerieDetailViewModel_Factory implements Factory {
    public final Provider<MediaRepository> mediaRepositoryProvider;
    /**
     * Provides the SessionManager argument, despite the field's name.
     */
    public final Provider<SessionManager> settingsManagerProvider;

    public SerieDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider, Provider<SessionManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public final Object get() {
        return new SerieDetailViewModel(mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }
}
