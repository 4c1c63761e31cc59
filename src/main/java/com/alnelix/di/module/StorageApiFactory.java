/*
 * Produces one of three objects by switchId. These are the stored "cuepoint" string, the
 * HistoryDao from IxvaRiaDatabase, or a MediaApi service whose requests pass through an
 * AuthInterceptor that wraps the provider's SessionManager2. Each call asks the provider again,
 * and the MediaApi case builds a new OkHttpClient and Retrofit every time.
 */
package com.alnelix.di.module;

import android.app.Application;
import android.content.Context;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.HistoryDao;
import com.alnelix.data.remote.AuthInterceptor;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.util.AppConstants;
import com.quarario.library.SC;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * The provider's type depends on switchId: Application for 0, IxvaRiaDatabase for 1,
 * SessionManager2 otherwise. A mismatch throws ClassCastException.
 */
public final class StorageApiFactory implements dagger.internal.Factory {
    /**
     * 0 selects the cuepoint case and 1 selects HistoryDao. Any other value, negatives included,
     * selects the MediaApi case.
     */
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public StorageApiFactory(AppModule module, javax.inject.Provider provider, int i) {

        this.switchId = i;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                AppModule appModule = module;
                Context context = (Application) this.provider.get();
                Objects.requireNonNull(appModule);
                // getString returns the stored value when the key exists and the fallback
                // otherwise. The fallback expression is evaluated on every call, even when the key
                // is present. This is the same MODE_PRIVATE file that LocalStorageFactory opens
                // for AppConfigManager.
                String cuepoint = context.getSharedPreferences("Preferences", 0)
                        .getString("cuepoint", SC.b(AppConstants.DEFAULT_CUEPOINT));
                // Throws only if getString hands back null, for instance when the key is absent
                // and the fallback is null.
                Objects.requireNonNull(cuepoint, "Cannot return null from a non-@Nullable @Provides method");
                return cuepoint;
            }
            case 1: {
                AppModule appModule = module;
                IxvaRiaDatabase database = (IxvaRiaDatabase) this.provider.get();
                Objects.requireNonNull(appModule);
                HistoryDao historyDao = database.historyDao();
                Objects.requireNonNull(historyDao, "Cannot return null from a non-@Nullable @Provides method");
                return historyDao;
            }
            default: {
                AppModule appModule = module;
                SessionManager2 sessionManager = (SessionManager2) this.provider.get();
                Objects.requireNonNull(appModule);
                OkHttpClient.Builder builder = ApiClient.okHttpClient.newBuilder();
                // The derived client keeps ApiClient's pool and adds the session-backed
                // interceptor. It sets no timeouts of its own.
                builder.addInterceptor(new AuthInterceptor(sessionManager));
                OkHttpClient client = new OkHttpClient(builder);
                retrofit2.Retrofit retrofit = ApiClient.retrofit;
                Objects.requireNonNull(retrofit);
                retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                MediaApi mediaApi = retrofitBuilder.build().create(MediaApi.class);
                Objects.requireNonNull(mediaApi, "Cannot return null from a non-@Nullable @Provides method");
                return mediaApi;
            }
        }
    }
}
