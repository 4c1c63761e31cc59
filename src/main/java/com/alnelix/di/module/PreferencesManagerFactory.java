package com.alnelix.di.module;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alnelix.ui.manager.SessionManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Id 0 gives the installed network sniffer app, or null when there is none; any other id a
 * DeviceManager over the "Preferences" file.
 */
public final class PreferencesManagerFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferencesManagerFactory(AppModule module, Provider<Application> applicationProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(module);
        switch (providerId) {
            case 0:
                // The screens refuse to go on while one of these traffic capture apps is installed.
                for (ApplicationInfo info : application.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
                    String packageName = info.packageName;
                    if (packageName.equals("com.guoshi.httpcanary") || packageName.equals("com.guoshi.httpcanary.premium")
                            || packageName.equals("app.greyshirts.sslcapture") || packageName.equals("com.minhui.networkcapture")
                            || packageName.equals("com.minhui.networkcapture.pro") || packageName.equals("com.emanuelef.remote_capture")) {
                        return info;
                    }
                }
                return null;
            default:
                return new SessionManager(application.getSharedPreferences("Preferences", 0));
        }
    }
}
