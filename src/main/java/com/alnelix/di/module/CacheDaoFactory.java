/*
 * Returns the CacheDao of whatever database databaseProvider yields, asking the provider again on
 * every get call; the module field is stored but never read.
 */
package com.alnelix.di.module;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.CacheDao;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final Provider<IxvaRiaDatabase> databaseProvider;

    public CacheDaoFactory(AppModule module, Provider<IxvaRiaDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        Object ixvaRiaDatabase = this.databaseProvider.get();

        CacheDao cacheDao = ((IxvaRiaDatabase) ixvaRiaDatabase).cacheDao();
        // A null DAO stops here with NullPointerException instead of reaching the class that
        // injects it.
        Objects.requireNonNull(cacheDao, "Cannot return null from a non-@Nullable @Provides method");
        return cacheDao;
    }
}
