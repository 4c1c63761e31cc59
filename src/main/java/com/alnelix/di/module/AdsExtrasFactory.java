/*
 * Supplies one of two objects, chosen by the switchId fixed at construction. Id 0 builds a
 * MediaApi service, and any other id returns a new AdsExtras. Each get() call creates a new
 * object, so a caller that wants one shared instance must keep it. Both branches throw
 * NullPointerException first if module is null.
 */
package com.alnelix.di.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.alnelix.data.model.ads.AdsExtras;
import com.alnelix.data.remote.ApiHeaderInterceptor;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.player.fsm.callback.HttpClients;

import okhttp3.OkHttpClient;

public final class AdsExtrasFactory implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;

    public AdsExtrasFactory(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                // Deriving from the shared HttpClients client reuses its connection pool and
                // dispatcher. It adds the header interceptor and 60-second connect, read and write
                // timeouts without changing the original client.
                OkHttpClient.Builder builder = HttpClients.okHttpClient.newBuilder();
                builder.addInterceptor(ApiHeaderInterceptor.CALLBACK);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, unit);
                builder.readTimeout(60L, unit);
                builder.writeTimeout(60L, unit);
                OkHttpClient client = new OkHttpClient(builder);
                retrofit2.Retrofit retrofit = HttpClients.retrofit;
                Objects.requireNonNull(retrofit);
                // The copied Retrofit keeps its base URL and converters, and only its call client
                // is replaced with the one built above.
                retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                MediaApi mediaApi = retrofitBuilder.build().create(MediaApi.class);
                Objects.requireNonNull(mediaApi, "Cannot return null from a non-@Nullable @Provides method");
                return mediaApi;
            }
            default: {
                Objects.requireNonNull(module);
                return new AdsExtras();
            }
        }
    }
}
