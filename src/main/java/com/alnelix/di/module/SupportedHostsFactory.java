/*
 * Neither branch caches its result, so each get call yields a new MediaApi with its own
 * OkHttpClient and Retrofit, or a new String. newBuilder only copies the HostsNetwork client, so
 * its interceptors and timeouts stay as they were for its other users. The module field is stored
 * but not used.
 */
package com.alnelix.di.module;

import android.util.Base64;

import com.alnelix.data.remote.ApiInterceptor;
import com.alnelix.data.remote.MediaApi;
import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Id 0 builds a MediaApi on HostsNetwork, and any other id returns a String decoded from a
 * fixed literal.
 */
public final class SupportedHostsFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;

    public SupportedHostsFactory(AppModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                OkHttpClient.Builder clientBuilder = HostsNetwork.okHttpClient.newBuilder();
                // CLIENT_INTERCEPTOR is added as an application interceptor, after any
                // interceptors the copied client already carries.
                clientBuilder.addInterceptor(ApiInterceptor.CLIENT_INTERCEPTOR);
                TimeUnit unit = TimeUnit.SECONDS;
                // Each of the three timeouts becomes 60 seconds, replacing the values copied from
                // the HostsNetwork client.
                clientBuilder.connectTimeout(60L, unit);
                clientBuilder.readTimeout(60L, unit);
                clientBuilder.writeTimeout(60L, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit retrofit = HostsNetwork.retrofit;
                // Settings are copied from HostsNetwork.retrofit, so that shared instance
                // is left unchanged.
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                MediaApi api = retrofitBuilder.build().create(MediaApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return api;
            }
            default: {
                // Reading the static field triggers HostsNetwork's class initialisation, and the
                // local itself is never used.
                OkHttpClient client = HostsNetwork.okHttpClient;
                // Flag 0 is Base64.DEFAULT, and the bytes become a String in the platform default
                // charset.
                byte[] decodedBytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decodedBytes);
            }
        }
    }
}
