/*
 * OkHttp interceptor whose behaviour is fixed by the mode given at construction. Mode 0 appends
 * two headers and then proceeds: one whose name and value are Base64-decoded from constants on
 * every call, plus Accept: application/json. Every other mode rebuilds the request from its URL,
 * method, headers, body and tags, and proceeds with the copy without adding any header. The two
 * shared instances cover modes 0 and 1.
 */
package com.alnelix.ui.player.fsm.callback;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import kotlin.collections.MapsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.Util;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;

import retrofit2.Retrofit;

/**
 * Mode 0 adds an encoded header and a JSON Accept header; mode 1 rebuilds
 * the request as it is.
 */
public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor jsonHeadersInterceptor = new HeaderInterceptor(0);
    public static final HeaderInterceptor userAgentInterceptor = new HeaderInterceptor(1);

    public final int mode;

    public HeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only 0 is matched; 1 and any other value fall to the default branch.
        switch (mode) {
            case 0:
                OkHttpClient client = RemoteClients.okHttpClient;
                // Both branches cast the chain to RealInterceptorChain, so a different Chain
                // implementation fails with ClassCastException.
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                Request.Builder requestBuilder = new Request.Builder(request);
                // addHeader appends, so a header of the same name already on the request stays and
                // the decoded one is sent alongside it.
                requestBuilder.addHeader(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
                // Accept is appended the same way, not replaced.
                requestBuilder.addHeader("Accept", "application/json");
                return realChain.proceed(requestBuilder.build());
            default:
                Retrofit retrofit = HostsNetwork.retrofit;
                RealInterceptorChain realChain2 = (RealInterceptorChain) chain;
                Request request2 = realChain2.request();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request2, "request");
                new LinkedHashMap<>();
                okhttp3.HttpUrl httpUrl = request2.url();
                String str = request2.method();
                RequestBody requestBody = request2.body();

                // An empty tag map gets a fresh LinkedHashMap; otherwise MapsKt.toMutableMap builds one from the
                // old tags.
                Map map = request2.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request2.getTags$okhttp());
                Headers.Builder newHeaders = request2.headers().newBuilder();
                // A request without a URL stops here with IllegalStateException before anything is
                // forwarded.
                if (httpUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                // Headers are copied unchanged through newBuilder().build(), so the rebuilt
                // request carries the same header set.
                Headers headers = newHeaders.build();
                Headers headers0 = Util.EMPTY_HEADERS;
                Map immutableTags;
                // With no tags MapsKt.emptyMap() is used as is; otherwise the tags are wrapped in an
                // unmodifiable LinkedHashMap.
                if (map.isEmpty()) {
                    immutableTags = MapsKt.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap(map));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                // The copy keeps the original method and body object; only the tag map is a new
                // instance.
                Request newRequest = new Request(httpUrl, str, headers, requestBody, immutableTags);
                return realChain2.proceed(newRequest);

        }
    }
}
