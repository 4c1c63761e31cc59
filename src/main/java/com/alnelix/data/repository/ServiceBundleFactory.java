/*
 * Creates a new ServiceBundle for Dagger from five providers on each get call. The bundle is
 * constructed with apiServiceProvider's value, then apiService is overwritten by
 * apiServiceMemberProvider's value. sessionManager and the mirror and backup services are assigned
 * after that. Both apiService providers are asked for a value, but only the second one's stays in
 * the bundle.
 */
package com.alnelix.data.repository;

import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceBundleFactory implements Factory {

    public final Provider<MediaApi> apiServiceProvider;
    public final Provider<MediaApi> apiServiceMemberProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<MediaApi> mirrorApiServiceProvider;
    public final Provider<MediaApi> backupApiServiceProvider;

    public ServiceBundleFactory(Provider<MediaApi> apiServiceProvider, Provider<MediaApi> apiServiceMemberProvider, Provider<SessionManager> sessionManagerProvider, Provider<MediaApi> mirrorApiServiceProvider, Provider<MediaApi> backupApiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.apiServiceMemberProvider = apiServiceMemberProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.mirrorApiServiceProvider = mirrorApiServiceProvider;
        this.backupApiServiceProvider = backupApiServiceProvider;
    }

    @Override
    public final Object get() {
        ServiceBundle serviceBundle = new ServiceBundle(this.apiServiceProvider.get());
        // Replaces the service passed to the constructor, so the constructor argument never
        // survives get.
        serviceBundle.apiService = this.apiServiceMemberProvider.get();
        serviceBundle.sessionManager = this.sessionManagerProvider.get();
        serviceBundle.mirrorApiService = this.mirrorApiServiceProvider.get();
        serviceBundle.backupApiService = this.backupApiServiceProvider.get();
        return serviceBundle;
    }

}
