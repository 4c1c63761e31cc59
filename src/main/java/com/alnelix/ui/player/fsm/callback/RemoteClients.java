package com.alnelix.ui.player.fsm.callback;

import com.alnelix.data.remote.TypedInterceptor;
import com.alnelix.util.AppUtils;

import okhttp3.d0;

import retrofit2.z;

/**
 * OkHttp + Retrofit holder.
 */
public final class RemoteClients {

    /**
     * Touching this class, as HeaderInterceptor mode 0 does, runs the static block below once.
     */
    public static final d0 okHttpClient;
    public static final z retrofit;

    static {
        // Built once at class load with a single interceptor; the Retrofit base URL is fixed at
        // that moment.
        d0.a clientBuilder = new d0.a();
        clientBuilder.a(TypedInterceptor.JSON_ACCEPT);
        okHttpClient = new d0(clientBuilder);

        z.b retrofitBuilder = new z.b();
        retrofitBuilder.b(AppUtils.baseUrl());
        retrofitBuilder.e_3.add(new hu.akarnokd.rxjava3.retrofit.f());
        retrofitBuilder.d.add(retrofit2.converter.gson.a.c());
        retrofit = retrofitBuilder.c();
    }
}
