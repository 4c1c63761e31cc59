/*
 * Supplies AccountRepository instances to Dagger. The five providers are stored at construction,
 * and get() assembles a repository from them, passing two to the constructor and assigning the
 * session fields afterward. The repository that is returned ends up with the session API service
 * as its authApi and with the last provider's SessionManager2 as its sessionManager.
 */
package com.alnelix.data.repository;

import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new AccountRepository on every get(), calling each provider once, in argument order.
 */
public final class AccountRepositoryFactory implements Factory {

    public final Provider<MediaApi> apiServiceProvider;
    public final Provider<SessionManager2> sessionManagerProvider;
    public final Provider<MediaApi> authApiProvider;
    public final Provider<MediaApi> sessionApiServiceProvider;
    public final Provider<SessionManager2> sessionManagerMemberProvider;

    public AccountRepositoryFactory(Provider<MediaApi> apiServiceProvider, Provider<SessionManager2> sessionManagerProvider, Provider<MediaApi> authApiProvider, Provider<MediaApi> sessionApiServiceProvider, Provider<SessionManager2> sessionManagerMemberProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.authApiProvider = authApiProvider;
        this.sessionApiServiceProvider = sessionApiServiceProvider;
        this.sessionManagerMemberProvider = sessionManagerMemberProvider;
    }

    @Override
    public final Object get() {
        MediaApi apiService = this.apiServiceProvider.get();
        SessionManager2 sessionManager = this.sessionManagerProvider.get();
        // The authApi passed to the constructor only lasts until the assignment below replaces it,
        // but its provider is still called here.
        AccountRepository repository = new AccountRepository(apiService, this.authApiProvider.get());
        // This value is overwritten four lines later by the member provider's manager, so the
        // repository keeps the later one.
        repository.sessionManager = sessionManager;
        // sessionApiService has to be set before authApi is copied from it, otherwise authApi
        // would become null.
        repository.sessionApiService = this.sessionApiServiceProvider.get();
        // The account calls (authApi) carry the signed-in user's token: they use the session's client.
        repository.authApi = repository.sessionApiService;
        repository.sessionManager = this.sessionManagerMemberProvider.get();
        return repository;
    }
}
