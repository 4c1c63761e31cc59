/*
 * Picks one of three objects by providerId: 0 gives a SupportedHostsService on a client derived
 * from RemoteClients, 1 gives a new PlayerSession, and any other id gives a NoOpAdCallback. Every
 * call builds a fresh object, including a new OkHttpClient and Retrofit for id 0. The shared
 * RemoteClients client and Retrofit are read but never changed, and get never uses the module
 * field.
 */
package com.alnelix.di.module;

import com.alnelix.ui.player.controller.PlayerSession;
import com.alnelix.ui.player.fsm.callback.HeaderInterceptor;
import com.alnelix.ui.player.fsm.callback.RemoteClients;
import com.ixvaria.easyplexsupportedhosts.Utils.SupportedHostsService;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;

    public NetworkFactory(AppModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                // Each call starts from RemoteClients.okHttpClient and applies the interceptor and
                // three 60-second settings before building.
                OkHttpClient.Builder clientBuilder = RemoteClients.okHttpClient.newBuilder();
                // newBuilder keeps the shared client's interceptors, so this header interceptor
                // runs after those.
                clientBuilder.addInterceptor(HeaderInterceptor.jsonHeadersInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(60L, unit);
                clientBuilder.readTimeout(60L, unit);
                clientBuilder.writeTimeout(60L, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit retrofit = RemoteClients.retrofit;
                // Seeded from RemoteClients.retrofit, with the new client assigned to the copy.
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                // The service resolves its paths against the base URL copied from
                // RemoteClients.retrofit.
                SupportedHostsService service = retrofitBuilder.build().create(SupportedHostsService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            case 1: return new PlayerSession();
            default:  return new NoOpAdCallback();
        }
    }
}
