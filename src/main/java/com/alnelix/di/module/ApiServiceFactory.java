/*
 * Picks between two objects by providerId: id 0 gives a MediaApi made from ServiceGenerator's
 * shared Retrofit, and any other id gives a ViewModelFactory built from the map the delegate
 * returns. Id 0 changes ServiceGenerator's static client builder and replaces
 * ServiceGenerator.mainRetrofit the first time the guard passes, so later calls reuse that
 * Retrofit. The delegate is read only on the default path.
 */
package com.alnelix.di.module;

import com.alnelix.data.remote.ApiInterceptor;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.remote.ServiceGenerator;
import com.alnelix.viewmodel.ViewModelFactory;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory {
    public final int providerId;
    public final Object delegate;

    public ApiServiceFactory(Object delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                OkHttpClient.Builder clientBuilder = ServiceGenerator.httpClientBuilder;
                List interceptors = clientBuilder.interceptors();
                HttpLoggingInterceptor loggingInterceptor = ServiceGenerator.loggingInterceptor;
                // The shared client is rebuilt only once, when logging is not attached yet.
                if (!interceptors.contains(loggingInterceptor)) {
                    // Adding the logging interceptor is also what makes the contains check fail on
                    // later calls, so the network interceptor below is never appended to the
                    // shared builder twice.
                    clientBuilder.addInterceptor(loggingInterceptor);
                    ApiInterceptor networkInterceptor = ApiInterceptor.INSTANCE;
                    clientBuilder.networkInterceptors().add(networkInterceptor);
                    Retrofit.Builder retrofitBuilder = ServiceGenerator.mainRetrofitBuilder;
                    retrofitBuilder.client(new OkHttpClient(clientBuilder));
                    ServiceGenerator.mainRetrofit = retrofitBuilder.build();
                }
                // When the guard above is skipped, mainRetrofit must already hold a Retrofit, or
                // this call throws NullPointerException.
                MediaApi api = ServiceGenerator.mainRetrofit.create(MediaApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return api;
            }
            default: {
                // The casts are unchecked: a delegate that is not a Provider, or a value that is
                // not a Map, fails here with ClassCastException.
                Map map = (Map) ((Provider) delegate).get();
                return new ViewModelFactory(map);
            }
        }
    }
}
