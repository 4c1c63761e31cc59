/*
 * One shared instance with no state rebuilds each outgoing request with the same URL, method, body
 * and tags, and with its header set extended by Accept: application/json. It then passes that
 * request down the chain and returns the response untouched.
 */
package com.alnelix.data.remote;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.Util;

/**
 * Adds the "Accept: application/json" header to every request
 * by rebuilding the request with the extended headers.
 */
public final class JsonAcceptInterceptor implements Interceptor {

    public static final JsonAcceptInterceptor instance = new JsonAcceptInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        OkHttpClient client = ApiClient.okHttpClient;
        // Requires OkHttp's RealInterceptorChain; any other Chain implementation makes this cast
        // throw ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");

        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap();
        } else {
            tags = kotlin.collections.MapsKt.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder =  request.headers().newBuilder();
        headersBuilder.add("Accept", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        Headers emptyHeaders = Util.EMPTY_HEADERS;
        Map unmodifiableTags;
        // An empty tag map becomes emptyMap; otherwise the tags go into an insertion-ordered copy
        // wrapped unmodifiable, so the new request does not share the working map.
        if (tags.isEmpty()) {
            unmodifiableTags = MapsKt.emptyMap();
        } else {
            unmodifiableTags = Collections.unmodifiableMap((new LinkedHashMap(tags)));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unmodifiableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        Request newRequest = new Request(url, method, headers, body, unmodifiableTags);
        return realChain.proceed(newRequest);
    }
}
