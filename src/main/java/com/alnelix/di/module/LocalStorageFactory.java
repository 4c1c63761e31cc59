/*
 * Maps a switchId to one local-storage object: an AppConfigManager over the "Preferences"
 * shared-preferences file, or the bookmark or stream DAO from IxvaRiaDatabase. Every get() call
 * asks the provider again, so any single-instance scoping of the database or application has to
 * come from that provider.
 */
package com.alnelix.di.module;

import android.app.Application;
import android.content.Context;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.BookmarkDao;
import com.alnelix.data.local.dao.StreamDao;
import com.alnelix.ui.manager.AppConfigManager;

import java.util.Objects;

/**
 * Each instance serves one binding chosen by switchId. The provider must yield the type that case
 * casts to (Application for 0, IxvaRiaDatabase otherwise), or get() throws ClassCastException.
 */
public final class LocalStorageFactory implements dagger.internal.Factory {
    /**
     * 0 selects AppConfigManager and 1 selects BookmarkDao. Any other value, negatives included,
     * falls through to StreamDao.
     */
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public LocalStorageFactory(AppModule module, javax.inject.Provider provider, int i) {

        this.switchId = i;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                AppModule appModule = module;
                // The provider is called before module is null-checked, so a null module still
                // runs the provider before the NullPointerException is thrown.
                Context context = (Application) this.provider.get();
                Objects.requireNonNull(appModule);
                // Mode 0 is Context.MODE_PRIVATE. StorageApiFactory reads "cuepoint" from this
                // same file name, so both see the same stored values.
                return new AppConfigManager(context.getSharedPreferences("Preferences", 0));
            }
            case 1: {
                AppModule appModule = module;
                IxvaRiaDatabase database = (IxvaRiaDatabase) this.provider.get();
                Objects.requireNonNull(appModule);
                BookmarkDao bookmarkDao = database.bookmarkDao();
                Objects.requireNonNull(bookmarkDao, "Cannot return null from a non-@Nullable @Provides method");
                return bookmarkDao;
            }
            default: {
                AppModule appModule = module;
                IxvaRiaDatabase database = (IxvaRiaDatabase) this.provider.get();
                Objects.requireNonNull(appModule);
                StreamDao streamDao = database.streamDao();
                Objects.requireNonNull(streamDao, "Cannot return null from a non-@Nullable @Provides method");
                return streamDao;
            }
        }
    }
}
