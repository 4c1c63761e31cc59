package com.alnelix.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Shared interceptors of the API clients: INSTANCE for the main client (a network interceptor),
 * CLIENT_INTERCEPTOR for the supported hosts' client. Both ask for JSON.
 */
public final class ApiInterceptor implements Interceptor {

    public static final ApiInterceptor INSTANCE = new ApiInterceptor();
    public static final ApiInterceptor CLIENT_INTERCEPTOR = new ApiInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
