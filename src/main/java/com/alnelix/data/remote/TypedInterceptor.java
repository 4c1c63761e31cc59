/*
 * Rewrites each outgoing OkHttp request before it continues down the chain, choosing the rewrite
 * by the fixed type stored in each of three shared instances. Type 0 copies the request through
 * Request.Builder and appends an Authorization header, whose value is decoded from an embedded
 * Base64 string on every call, together with Accept. Types 1 and above rebuild the Request from
 * its URL, method, body and tags, with Accept appended to the copied headers. Each path returns
 * the response of the chain's proceed call unchanged.
 */
package com.alnelix.data.remote;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.alnelix.ui.player.fsm.callback.RemoteClients;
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
 * Type 0 adds a fixed bearer token and the JSON accept header;
 * every other type only adds the JSON accept header.
 */
public final class TypedInterceptor implements Interceptor {

    /**
     * Only the type differs between these instances; 2 and any value other than 0 or 1 go to the
     * default branch.
     */
    public static final TypedInterceptor BEARER = new TypedInterceptor( 0);
    public static final TypedInterceptor JSON_ACCEPT = new TypedInterceptor( 1);
    public static final TypedInterceptor HOSTS = new TypedInterceptor( 2);

    public final  int type;

    public TypedInterceptor( int type) {

        this.type = type;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.type){

            case 0 -> {
                OkHttpClient client =  ApiClient.okHttpClient;
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                // Starts from a copy of the original URL, method, headers, body and tags, so only
                // the appended headers differ.
                var builder = new Request.Builder(request);


                // Base64.decode with flag 0 uses the default alphabet, and the bytes are read as
                // UTF-8; addHeader appends, so an Authorization header set by the caller stays and
                // a second one is added.
                builder.addHeader("Authorization",new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0), StandardCharsets.UTF_8));
                builder.addHeader("Accept","application/json");
                return realChain.proceed(builder.build());
            }

            case 1 -> {
                OkHttpClient client =  RemoteClients.okHttpClient;
                // Requires OkHttp's RealInterceptorChain; any other Chain implementation throws
                // ClassCastException here.
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                new LinkedHashMap();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map tags;
                // Tags are copied only when present; an empty map goes straight to emptyMap
                // further down.
                if (request.getTags$okhttp().isEmpty()) {
                    tags = new LinkedHashMap();
                } else {
                    tags = kotlin.collections.MapsKt.toMutableMap(request.getTags$okhttp());
                }
                Headers.Builder headersBuilder =  request.headers().newBuilder();
                // The original headers keep their values and order, and Accept: application/json
                // is appended, giving two Accept values if one was already set.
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
                    // An insertion-ordered copy wrapped unmodifiable, so the built request no
                    // longer shares the working map.
                    unmodifiableTags = Collections.unmodifiableMap((new LinkedHashMap(tags)));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unmodifiableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                // Rebuilt from the original URL, method and body; only the Accept header is new.
                Request newRequest = new Request(url, method, headers, body, unmodifiableTags);
                return realChain.proceed(newRequest);
            }

            // Same rebuild as type 1, for HOSTS and any other type value.
            default -> {

                retrofit2.Retrofit client =  HostsNetwork.retrofit;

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
                // The response from the rest of the chain is returned as is.
                return realChain.proceed(newRequest);
            }

        }
    }
}
