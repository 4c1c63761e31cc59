/*
 * Dagger factory that keeps six providers and resolves them only inside get(), so building the
 * factory fetches nothing. Each call yields a repository holding whatever instances the providers
 * return at that moment.
 */
package com.alnelix.data.repository;

import com.alnelix.data.local.dao.CacheDao;
import com.alnelix.data.local.dao.DownloadDao;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new LibraryRepository on every get(), calling each provider once, in argument order.
 */
public final class LibraryRepositoryFactory implements Factory {

    public final Provider<MediaApi> apiProvider;
    public final Provider<DownloadDao> downloadDaoProvider;
    public final Provider<CacheDao> cacheDaoProvider;
    /**
     * Has the same type as apiProvider, so only the constructor position tells the two MediaApi
     * providers apart; swapping them would still compile.
     */
    public final Provider<MediaApi> tmdbApiProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SessionManager2> sessionManager2Provider;

    public LibraryRepositoryFactory(Provider<MediaApi> apiProvider, Provider<DownloadDao> downloadDaoProvider, Provider<CacheDao> cacheDaoProvider, Provider<MediaApi> tmdbApiProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionManager2> sessionManager2Provider) {
        this.apiProvider = apiProvider;
        this.downloadDaoProvider = downloadDaoProvider;
        this.cacheDaoProvider = cacheDaoProvider;
        this.tmdbApiProvider = tmdbApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionManager2Provider = sessionManager2Provider;
    }

    @Override
    public final Object get() {
        // Returns Object because Factory is used raw, so callers must cast the result to
        // LibraryRepository.
        return new LibraryRepository(this.apiProvider.get(), this.downloadDaoProvider.get(), this.cacheDaoProvider.get(),
                this.tmdbApiProvider.get(), this.sessionManagerProvider.get(), this.sessionManager2Provider.get());
    }
}
