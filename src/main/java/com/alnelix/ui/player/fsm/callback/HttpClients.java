package com.alnelix.ui.player.fsm.callback;

import com.alnelix.util.AppUtils;

import okhttp3.d0;

import retrofit2.z;

public final class HttpClients {

    public static final d0 okHttpClient;
    public static final z retrofit;

    static {
        // Runs once at class load; the base URL is read only then, so later changes to it are not
        // picked up.
        d0.a b = new d0.a();
        b.a(com.alnelix.data.remote.HeaderInterceptor.INSTANCE);
        okHttpClient = new d0(b);

        z.b retrofitBuilder = new z.b();
        retrofitBuilder.b(AppUtils.baseUrl());
        retrofitBuilder.e_3.add(new hu.akarnokd.rxjava3.retrofit.f());
        retrofitBuilder.d.add(retrofit2.converter.gson.a.c());
        retrofit = retrofitBuilder.c();
    }
}
