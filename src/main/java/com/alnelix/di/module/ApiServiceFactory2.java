package com.alnelix.di.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.alnelix.data.model.ads.AdsExtras;
import com.alnelix.data.remote.ApiHeaderInterceptor;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.player.fsm.callback.HttpClients;

import okhttp3.d0;

public final class ApiServiceFactory2 implements dagger.internal.d {
    public final int switchId;
    public final AppModule module;

    public ApiServiceFactory2(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                // Builds a separate client from HttpClients.okHttpClient's builder, adding
                // ApiHeaderInterceptor and three 60-second timeout settings.
                d0.a builder = HttpClients.okHttpClient.b();
                builder.a(ApiHeaderInterceptor.instance);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(60L, unit);
                builder.c(60L, unit);
                builder.d(60L, unit);
                d0 client = new d0(builder);
                retrofit2.z retrofit = HttpClients.retrofit;
                Objects.requireNonNull(retrofit);
                // The builder is seeded from HttpClients.retrofit, and its field b is set to the
                // client above, so this MediaApi uses that client.
                retrofit2.z.b retrofitBuilder = new retrofit2.z.b(retrofit);
                retrofitBuilder.b = client;
                MediaApi mediaApi = retrofitBuilder.c().b(MediaApi.class);
                Objects.requireNonNull(mediaApi, "Cannot return null from a non-@Nullable @Provides method");
                return mediaApi;
            }
            // Every id other than 0 yields a new AdsExtras on each call. Nothing is cached here.
            default: {
                Objects.requireNonNull(module);
                return new AdsExtras();
            }
        }
    }
}
