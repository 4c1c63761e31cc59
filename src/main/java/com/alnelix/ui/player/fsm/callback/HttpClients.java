/*
 * Builds two clients once, at class initialization: an OkHttpClient carrying
 * ApiHeaderInterceptor.CALLBACK, and a Retrofit on AppUtils.baseUrl() with the RxJava3 call
 * adapter and Gson converter.
 */
package com.alnelix.ui.player.fsm.callback;

import com.alnelix.util.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpClients {

    public static final OkHttpClient okHttpClient;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.addInterceptor(com.alnelix.data.remote.ApiHeaderInterceptor.CALLBACK);
        okHttpClient = new OkHttpClient(b);

        // No client is passed to this builder, so Retrofit creates its own default OkHttpClient
        // and its calls skip the interceptor above.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.baseUrl());
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
