/*
 * Returns a new PlayerComponents when switchId is 0. Any other id builds a HostApi Retrofit
 * service on the HostsNetwork client and Retrofit. Nothing is cached, so each default-id call
 * creates a new OkHttpClient and Retrofit.
 */
package com.alnelix.di.module;

import java.util.Objects;

import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.fsm.callback.HeaderInterceptor;
import com.ixvaria.easyplexsupportedhosts.HostApi;
import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import okhttp3.OkHttpClient;

public final class HostApiFactory implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;

    public HostApiFactory(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                return new PlayerComponents();
            }
            default: {
                Objects.requireNonNull(module);
                // Derived from the shared HostsNetwork client, adding only the user-agent
                // interceptor. Unlike the MediaApi builders, it sets no timeouts, so the shared
                // client's own timeouts apply.
                OkHttpClient.Builder builder = HostsNetwork.okHttpClient.newBuilder();
                builder.addInterceptor(HeaderInterceptor.userAgentInterceptor);
                OkHttpClient client = new OkHttpClient(builder);
                retrofit2.Retrofit retrofit = HostsNetwork.retrofit;
                Objects.requireNonNull(retrofit);
                retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(client);
                HostApi hostApi = retrofitBuilder.build().create(HostApi.class);
                Objects.requireNonNull(hostApi, "Cannot return null from a non-@Nullable @Provides method");
                return hostApi;
            }
        }
    }
}
