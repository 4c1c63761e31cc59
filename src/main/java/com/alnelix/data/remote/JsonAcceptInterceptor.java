package com.alnelix.data.remote;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.EmptyMap;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.d0;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.k;

/**
 * Adds the "Accept: application/json" header to every request
 * by rebuilding the request with the extended headers.
 */
public final class JsonAcceptInterceptor implements Interceptor {

    /**
     * One shared instance serves every client because the interceptor holds no state.
     */
    public static final JsonAcceptInterceptor instance = new JsonAcceptInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        d0 client = ApiClient.okHttpClient;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.e;
        com.bumptech.glide.manager.f.h(request, "request");

        new LinkedHashMap();
        HttpUrl url = request.a;
        String method = request.b_3;
        RequestBody body = request.d;
        Map tags;
        // An empty tag map is replaced with a new LinkedHashMap; a non-empty one is converted
        // before it is reused.
        if (request.e_3.isEmpty()) {
            tags = new LinkedHashMap();
        } else {
            tags = kotlin.collections.f0.p(request.e_3);
        }
        Headers.Builder headersBuilder =  request.c_3.d();
        headersBuilder.a("Accept", "application/json");
        // The url is checked only after the headers are prepared, and a null url throws
        // IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.d();
        Headers emptyHeaders = k.a_4;
        Map unmodifiableTags;
        // Empty tags become EmptyMap.a. Non-empty tags are wrapped in a read-only copy, so later
        // changes to the working map do not reach the new request.
        if (tags.isEmpty()) {
            unmodifiableTags = EmptyMap.a;
        } else {
            unmodifiableTags = Collections.unmodifiableMap((new LinkedHashMap(tags)));
            com.bumptech.glide.manager.f.g(unmodifiableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        // The url, method and body carry over unchanged; only the headers differ from the
        // original.
        Request newRequest = new Request(url, method, headers, body, unmodifiableTags);
        return realChain.a(newRequest);
    }
}
