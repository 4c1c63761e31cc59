/*
 * Class initialization builds two shared clients: an OkHttpClient with
 * TypedInterceptor.JSON_ACCEPT, and a Retrofit on AppUtils.baseUrl() using the RxJava3 adapter and
 * Gson converter. HeaderInterceptor mode 0 reads okHttpClient, which triggers this initialization.
 */
package com.alnelix.ui.player.fsm.callback;

import com.alnelix.data.remote.TypedInterceptor;
import com.alnelix.util.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * OkHttp + Retrofit holder.
 */
public final class RemoteClients {

    public static final OkHttpClient okHttpClient;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(TypedInterceptor.JSON_ACCEPT);
        okHttpClient = new OkHttpClient(clientBuilder);

        // The Retrofit gets no client, so it builds its own default one without JSON_ACCEPT.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.baseUrl());
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
