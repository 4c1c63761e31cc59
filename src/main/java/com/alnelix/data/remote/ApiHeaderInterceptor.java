/*
 * Rewrites each outgoing OkHttp request before passing it down the chain, choosing the rewrite by
 * the fixed int held in each instance. Type 0 copies the request through Request.Builder and
 * appends its headers. The other types rebuild the Request from its URL, method, body and tags,
 * with Accept appended to the copied header set. Every path returns the response of the chain's
 * proceed call unchanged. An instance holds only its final type, so the three shared constants can
 * be reused across clients.
 */
package com.alnelix.data.remote;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.alnelix.ui.player.fsm.callback.HttpClients;
import com.alnelix.ui.player.helpers.UserAgentHelper;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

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
 * Type 0 adds the JSON accept header, the package name, the API bearer token and
 * the User-Agent; every other type only adds the JSON accept header.
 */
public final class ApiHeaderInterceptor implements Interceptor {

    /**
     * Only the type value differs between these instances; 2 and any value other than 0 or 1 fall
     * into the default branch.
     */
    public static final ApiHeaderInterceptor PACKAGE_HEADERS = new ApiHeaderInterceptor( 0);
    public static final ApiHeaderInterceptor CALLBACK = new ApiHeaderInterceptor( 1);
    public static final ApiHeaderInterceptor HOSTS = new ApiHeaderInterceptor( 2);

    public final  int type;

    public ApiHeaderInterceptor( int type) {

        this.type = type;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        switch (this.type){

            case 0 -> {
                OkHttpClient client =  ApiClient.okHttpClient;
                // The cast requires OkHttp's own RealInterceptorChain; any other Chain
                // implementation throws ClassCastException here.
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                // The builder starts from a copy of the original URL, method, headers, body and
                // tags, so only the headers added below change.
                var builder = new Request.Builder(request);

                // addHeader appends rather than replaces, so a request that already carries Accept
                // or User-Agent goes out with both values.
                builder.addHeader("Accept","application/json");
                builder.addHeader("packagename", "com.example.streamapp");
                builder.addHeader("Authorization","Bearer "+ AppConstants.apiToken);
                builder.addHeader("User-Agent", UserAgentHelper.getUserAgent());

                return realChain.proceed(builder.build());
            }

            // Builds the new request by hand from its parts instead of through a builder, reusing
            // the original URL, method and body.
            case 1 -> {
                OkHttpClient client =  HttpClients.okHttpClient;
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                new LinkedHashMap();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map tags;
                // Tags are copied into a mutable map only when there are any; an empty tag map
                // leads to emptyMap further down.
                if (request.getTags$okhttp().isEmpty()) {
                    tags = new LinkedHashMap();
                } else {
                    tags = kotlin.collections.MapsKt.toMutableMap(request.getTags$okhttp());
                }
                // newBuilder copies the existing headers and add appends, so a request sent with
                // Accept: text/html leaves with two Accept values, text/html then
                // application/json.
                Headers.Builder headersBuilder =  request.headers().newBuilder();
                headersBuilder.add("Accept", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers headers = headersBuilder.build();
                Headers emptyHeaders = Util.EMPTY_HEADERS;
                Map unmodifiableTags;
                // Non-empty tags go into an insertion-ordered copy wrapped unmodifiable, so the
                // new request does not share the working map.
                if (tags.isEmpty()) {
                    unmodifiableTags = MapsKt.emptyMap();
                } else {
                    unmodifiableTags = Collections.unmodifiableMap((new LinkedHashMap(tags)));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unmodifiableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                // The rebuilt request is handed on, and the response from the rest of the chain is
                // returned as is.
                Request newRequest = new Request(url, method, headers, body, unmodifiableTags);
                return realChain.proceed(newRequest);
            }

            // Same rebuild as type 1, for HOSTS and any other type value.
            default -> {

                OkHttpClient client =  HostsNetwork.okHttpClient;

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
    }
}
