/*
 * Builds a SessionManager for injection from the Application's "Preferences" shared preferences,
 * which it reads through the application provider.
 */
package com.alnelix.di.module;

import android.app.Application;

import com.alnelix.ui.manager.SessionManager;

import javax.inject.Provider;

public final class SessionManagerFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SessionManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        // Mode 0 is Context.MODE_PRIVATE, and each call returns a new SessionManager.
        return new SessionManager(application.getSharedPreferences("Preferences", 0));
    }
}
