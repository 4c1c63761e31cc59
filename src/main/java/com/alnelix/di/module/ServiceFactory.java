/*
 * Chooses by providerId: 0 gives a new AdsConfig, 2 gives a MediaApi from
 * ServiceGenerator.secondaryRetrofit, and 1 or 3 and up give a string from resolveValue.
 * resolveValue switches on the same id, so 1 gets the module default and 3 and up get the string
 * decoded from its fixed literal. The first id-2 call that passes the guard changes
 * ServiceGenerator's static state, and later calls only read secondaryRetrofit.
 */
package com.alnelix.di.module;

import android.util.Base64;

import com.alnelix.data.model.ads.AdsConfig;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.remote.ServiceGenerator;
import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;

    public ServiceFactory(AppModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    public final String resolveValue() {
        switch (providerId) {
            case 1: return module.getValueDefault();
            default: {
                // Reading the static field forces HostsNetwork to initialise before the decode, as
                // the AppModule getters do.
                OkHttpClient client = HostsNetwork.okHttpClient;
                // Flag 0 is Base64.DEFAULT, and new String uses the platform default charset.
                byte[] decodedBytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decodedBytes);
            }
        }
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: return new AdsConfig();
            case 1: return resolveValue();
            case 2: {
                OkHttpClient.Builder clientBuilder = ServiceGenerator.httpClientBuilder;
                List interceptors = clientBuilder.interceptors();
                HttpLoggingInterceptor loggingInterceptor = ServiceGenerator.loggingInterceptor;
                // The shared client is rebuilt only once, when logging is not attached yet.
                if (!interceptors.contains(loggingInterceptor)) {
                    clientBuilder.addInterceptor(loggingInterceptor);
                    ServiceGenerator.clientRetrofitBuilder.client(new OkHttpClient(clientBuilder));
                    ServiceGenerator.secondaryRetrofit = ServiceGenerator.retrofitBuilder.build();
                }
                // If the guard was already skipped before anything stored secondaryRetrofit, this
                // call throws NullPointerException.
                MediaApi api = ServiceGenerator.secondaryRetrofit.create(MediaApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return api;
            }
            default:  return resolveValue();
        }
    }
}
