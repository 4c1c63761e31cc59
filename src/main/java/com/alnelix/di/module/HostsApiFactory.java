package com.alnelix.di.module;

import java.util.Objects;

import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.fsm.callback.HeaderInterceptor;
import com.ixvaria.easyplexsupportedhosts.HostApi;
import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import okhttp3.d0;

public final class HostsApiFactory implements dagger.internal.d {
    public final int switchId;
    public final AppModule module;

    public HostsApiFactory(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        // 0 gives a new PlayerComponents on each call. Every other id builds a HostApi.
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                return new PlayerComponents();
            }
            default: {
                Objects.requireNonNull(module);
                // Follows the MediaApi pattern but uses HostsNetwork and HeaderInterceptor, and
                // sets no timeouts here.
                d0.a builder = HostsNetwork.okHttpClient.b();
                builder.a(HeaderInterceptor.instance);
                d0 client = new d0(builder);
                retrofit2.z retrofit = HostsNetwork.retrofit;
                Objects.requireNonNull(retrofit);
                retrofit2.z.b retrofitBuilder = new retrofit2.z.b(retrofit);
                retrofitBuilder.b = client;
                HostApi hostApi = retrofitBuilder.c().b(HostApi.class);
                // A null service throws NullPointerException rather than reaching an injection
                // site.
                Objects.requireNonNull(hostApi, "Cannot return null from a non-@Nullable @Provides method");
                return hostApi;
            }
        }
    }
}
