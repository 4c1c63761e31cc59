/*
 * Serves the "Preferences" file in three forms chosen by providerId: 0 wraps it in a new
 * AppManager, 1 returns its "cuepointUrl" string, and any other id returns the SharedPreferences
 * object itself. Each branch asks applicationProvider for the Application again.
 */
package com.alnelix.di.module;

import android.app.Application;

import com.alnelix.ui.manager.AppManager;
import com.alnelix.util.AppConstants;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferencesFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferencesFactory(AppModule module, Provider<Application> applicationProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                Application application = this.applicationProvider.get();
                return new AppManager(application.getSharedPreferences("Preferences", 0));
            case 1:
                Application applicationB = this.applicationProvider.get();
                // If "cuepointUrl" has never been written, AppConstants.CUEPOINT_URL is returned,
                // so a stored value only overrides the constant.
                Object string = applicationB.getSharedPreferences("Preferences", 0).getString("cuepointUrl", AppConstants.CUEPOINT_URL);
                Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
                return string;
            default:
                Application applicationC = this.applicationProvider.get();
                Object sharedPreferences = applicationC.getSharedPreferences("Preferences", 0);
                // Android returns the same SharedPreferences instance for the same name within a
                // process, so holders of this object see writes made through other handles to the
                // file.
                Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
                return sharedPreferences;
        }
    }
}
