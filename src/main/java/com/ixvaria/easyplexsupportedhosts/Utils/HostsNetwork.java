/*
 * Builds, once when the class loads, a single OkHttp client and Retrofit instance shared by the
 * supported-hosts calls. Every request through that client passes TypedInterceptor.HOSTS, and
 * Retrofit sends its calls over it, returning RxJava 3 types and parsing bodies with Gson.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import com.alnelix.data.remote.TypedInterceptor;
import com.alnelix.util.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * OkHttp + Retrofit holder of the supported-hosts calls (HostApi), on the app's server.
 */
public final class HostsNetwork {

    public static final OkHttpClient okHttpClient;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(TypedInterceptor.HOSTS);
        okHttpClient = new OkHttpClient(clientBuilder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Read only once, in this static block, so a base URL that changes afterwards is not
        // picked up.
        retrofitBuilder.baseUrl(AppUtils.baseUrl());
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    private HostsNetwork() {
    }
}
