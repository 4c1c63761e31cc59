package com.alnelix.data.remote;

import com.alnelix.util.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's API (Constants.SERVER_BASE_URL) through one shared OkHttp client that asks for
 * JSON. retrofit and secondaryRetrofit have the same settings; the injection modules derive
 * their clients from them.
 */
public final class ApiClient {

    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(JsonAcceptInterceptor.instance)
            .build();

    public static final Retrofit retrofit = newRetrofit();

    public static final Retrofit secondaryRetrofit = newRetrofit();

    private static MediaApi service;

    private ApiClient() {
    }

    private static Retrofit newRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * A new MediaApi on the shared client.
     */
    public static MediaApi createApiService() {
        return retrofit.create(MediaApi.class);
    }

    /**
     * The one MediaApi that the paging data sources share.
     */
    public static synchronized MediaApi getService() {
        if (service == null) {
            service = createApiService();
        }
        return service;
    }

    public static MediaApi getApiService() {
        return getService();
    }
}
