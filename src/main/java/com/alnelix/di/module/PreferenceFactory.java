/*
 * Reads the "Preferences" file in private mode and chooses by providerId: 0 returns a stored
 * string, 1 returns a Boolean computed from a stored string, and any other id returns a
 * SessionManager2 over the file. The keys and the compared value come from AppModule's decoding
 * getters.
 */
package com.alnelix.di.module;

import android.app.Application;

import com.alnelix.ui.manager.SessionManager2;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;
    public final Provider applicationProvider;

    public PreferenceFactory(AppModule module, Provider applicationProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                AppModule appModule = this.module;
                Application application = (Application) this.applicationProvider.get();
                // The fallback is String.valueOf(x.equals(x)), with both sides from
                // getValueDefault, so it is always "true"; an absent key therefore yields "true".
                String string = application.getSharedPreferences("Preferences", 0).getString(appModule.getValueKey(), String.valueOf(appModule.getValueDefault().equals(appModule.getValueDefault())));
                Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
                return string;
            }
            case 1: {
                AppModule appModule = this.module;
                Application application = (Application) this.applicationProvider.get();
                // An absent key again yields "true". The Boolean is false only when the stored
                // string equals getFlagValue, and true for any other stored value.
                return !application.getSharedPreferences("Preferences", 0).getString(appModule.getFlagKey(), String.valueOf(appModule.getFlagValue().equals(appModule.getFlagValue()))).equals(appModule.getFlagValue());
            }
            default:  {
                Application application = (Application) this.applicationProvider.get();

                return new SessionManager2(application.getSharedPreferences("Preferences", 0));
            }
        }
    }
}
