/*
 * Maps providerId to one of three objects: 0 gives a new PrerollAdCallback sharing this factory's
 * module, 1 gives a MediaApi on a freshly configured client, and any other id gives the module's
 * getFlagValue string. Nothing is cached, so every get call builds a new object.
 */
package com.alnelix.di.module;

import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.player.fsm.callback.HeaderInterceptor;
import com.alnelix.ui.player.fsm.callback.RemoteClients;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class CallbackFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;

    public CallbackFactory(AppModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: return new PrerollAdCallback(this.module);
            case 1: {
                // Each call makes a new client from RemoteClients.okHttpClient with
                // HeaderInterceptor, plus a new Retrofit.
                OkHttpClient.Builder clientBuilder = RemoteClients.okHttpClient.newBuilder();
                clientBuilder.addInterceptor(HeaderInterceptor.jsonHeadersInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                // newBuilder copies the shared client's settings, so these 60-second timeouts
                // override them only on the copy.
                clientBuilder.connectTimeout(60L, unit);
                clientBuilder.readTimeout(60L, unit);
                clientBuilder.writeTimeout(60L, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit retrofit = RemoteClients.retrofit;
                // Building from a copy of RemoteClients.retrofit keeps its base URL and
                // converters, while the shared Retrofit stays on its own client.
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                MediaApi api = retrofitBuilder.build().create(MediaApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return api;
            }
            default: return this.module.getFlagValue();
        }
    }
}
