/*
 * Serves three values from one provider, chosen by providerId: the app's package name, a Room
 * IxvaRiaDatabase stored as "ixvaria.db", or that database's CacheDao2. Every case reads the same
 * applicationProvider field, so the graph must wire it to whatever the class comment says each id
 * needs. Case 1 builds a new database object on each call, so whether one instance is shared
 * depends on how the caller scopes this factory.
 */
package com.alnelix.di.module;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.CacheDao2;

import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Ids 0 and 1 need applicationProvider to yield an Application. Any other id needs it to yield an
 * IxvaRiaDatabase.
 */
public final class DatabaseFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;
    public final Provider applicationProvider;

    public DatabaseFactory(AppModule module, Provider applicationProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }


    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Logs and returns the package name.
                Application application = (Application) this.applicationProvider.get();

                Object[] args = new Object[1];
                args[0] = application.getPackageName();
                // Passing the name as an argument to "%s" logs it verbatim, even if it contains
                // format characters.
                Timber.d("%s", args);
                String packageName = application.getPackageName();
                Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
                return packageName;

            case 1:
                // Logic for creating the IxvaRiaDatabase.
                Application applicationB = (Application) this.applicationProvider.get();
                RoomDatabase.Builder<IxvaRiaDatabase> builder = Room.databaseBuilder(applicationB, IxvaRiaDatabase.class, "ixvaria.db");
                // Lets DAO queries run on the UI thread without Room's main-thread check throwing.
                builder.allowMainThreadQueries();
                // When the schema version changes and no migration exists, Room drops and
                // recreates the tables, so cached rows are lost instead of the open failing.
                builder.fallbackToDestructiveMigration();
                Object database = builder.build();

                return database;

            default:
                // Returns the DAO from the database.
                IxvaRiaDatabase ixvaRiaDatabase = (IxvaRiaDatabase) this.applicationProvider.get();

                CacheDao2 cacheDao2 = ixvaRiaDatabase.cacheDao2();
                Objects.requireNonNull(cacheDao2, "Cannot return null from a non-@Nullable @Provides method");
                return cacheDao2;
        }
    }
}
