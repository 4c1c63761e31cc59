package com.alnelix.data.remote;

import com.alnelix.util.Constants;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared builders and Retrofit instances for the server's API (Constants.SERVER_BASE_URL).
 * The injection modules add the logging interceptor to httpClientBuilder and rebuild a client
 * from it once. clientRetrofitBuilder and retrofitBuilder are one builder.
 */
public final class ServiceGenerator {

    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    public static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    public static final Retrofit.Builder mainRetrofitBuilder = newBuilder();

    public static final Retrofit.Builder retrofitBuilder = newBuilder();

    public static final Retrofit.Builder clientRetrofitBuilder = retrofitBuilder;

    public static Retrofit mainRetrofit = mainRetrofitBuilder.build();

    public static Retrofit secondaryRetrofit = retrofitBuilder.build();

    public static Retrofit retrofit = mainRetrofit;

    private ServiceGenerator() {
    }

    private static Retrofit.Builder newBuilder() {
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }
}
