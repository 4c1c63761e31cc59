/*
 * Provides MediaApi services and one value from the module. get() sends ids 0 and 1 through
 * createApiService(), which switches on the same switchId to choose how the service is built, and
 * sends every other id to module.provideValue(). For example, switchId 1 reaches case 1 in get()
 * and then the default branch of createApiService(). That yields a service on the secondary
 * Retrofit with a bearer interceptor.
 */
package com.alnelix.di.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.remote.TypedInterceptor;

import okhttp3.OkHttpClient;

public final class RemoteServiceFactory implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;

    public RemoteServiceFactory(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    /**
     * Returns ApiClient's ready-made service for id 0 and builds a new one for every other id. A
     * null result throws NullPointerException instead of being returned.
     */
    public final MediaApi createApiService() {
        switch (this.switchId) {
            case 0:
                Objects.requireNonNull(this.module);
                MediaApi b2 = ApiClient.createApiService();
                if (b2 != null) {
                    return b2;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                Objects.requireNonNull(this.module);
                // Starts from ApiClient's shared client so its pools are reused, then adds the
                // bearer interceptor and 60-second connect, read and write timeouts.
                OkHttpClient.Builder b3 = ApiClient.okHttpClient.newBuilder();
                b3.addInterceptor(TypedInterceptor.BEARER);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                b3.connectTimeout(60L, timeUnit);
                b3.readTimeout(60L, timeUnit);
                b3.writeTimeout(60L, timeUnit);
                OkHttpClient client = new OkHttpClient(b3);
                retrofit2.Retrofit retrofit = ApiClient.secondaryRetrofit;
                Objects.requireNonNull(retrofit);
                retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                MediaApi mediaApi = retrofitBuilder.build().create(MediaApi.class);
                if (mediaApi != null) {
                    return mediaApi;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return createApiService();
            case 1:
                return createApiService();
            default:
                return this.module.provideValue();
        }
    }
}
