/*
 * Switches on switchId between two results. Id 0 returns the DownloadDao from the IxvaRiaDatabase
 * the provider supplies. Any other id walks the installed-package list of the Application the
 * provider supplies. Every call repeats the provider lookup and the work of its branch, and
 * nothing is cached.
 */
package com.alnelix.di.module;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.DownloadDao;

import java.util.Iterator;
import java.util.Objects;

public final class SecurityFactory implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public SecurityFactory(AppModule module, javax.inject.Provider provider, int i) {

        this.switchId = i;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                AppModule appModule = module;
                // The database is fetched before module is null-checked, so a null module fails
                // only after the provider has run.
                IxvaRiaDatabase database = (IxvaRiaDatabase) this.provider.get();
                Objects.requireNonNull(appModule);
                DownloadDao downloadDao = database.downloadDao();
                Objects.requireNonNull(downloadDao, "Cannot return null from a non-@Nullable @Provides method");
                return downloadDao;
            }
            default: {
                AppModule appModule = module;
                // For ids other than 0 the provider must yield an Application; for 0 it must yield
                // an IxvaRiaDatabase, so each instance is valid for only one of the two.
                Application application = (Application) this.provider.get();
                Objects.requireNonNull(appModule);
                // Compares installed packages against known root tools; the result is not acted on.
                Iterator<ApplicationInfo> it = application.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).iterator();
                while (it.hasNext()) {
                    String packageName = it.next().packageName;
                    // Each packageName is compared with String.equals, so matching is exact and
                    // case-sensitive.
                    if (!packageName.equals("com.thirdparty.superuser") && !packageName.equals("org.adaway") && !packageName.equals("eu.chainfire.supersu") && !packageName.equals("com.noshufou.android.su") && !packageName.equals("com.koushikdutta.superuser") && !packageName.equals("com.zachspong.temprootremovejb") && !packageName.equals("com.ramdroid.appquarantine")) {
                        packageName.equals("com.topjohnwu.magisk");
                    }
                }
                return null;
            }
        }
    }
}
