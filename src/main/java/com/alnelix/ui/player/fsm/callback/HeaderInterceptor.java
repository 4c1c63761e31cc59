package com.alnelix.ui.player.fsm.callback;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ixvaria.easyplexsupportedhosts.Utils.HostsNetwork;

import kotlin.collections.x;

import okhttp3.a0;
import okhttp3.d0;
import okhttp3.f0;
import okhttp3.internal.http.g;
import okhttp3.internal.k;
import okhttp3.k0;
import okhttp3.l0;
import okhttp3.y;

import retrofit2.z;

/**
 * Mode 0 adds an encoded header and a JSON Accept header; mode 1 rebuilds
 * the request as it is.
 */
public final class HeaderInterceptor implements a0 {

    public static final HeaderInterceptor jsonHeadersInterceptor = new HeaderInterceptor(0);
    public static final HeaderInterceptor userAgentInterceptor = new HeaderInterceptor(1);

    /**
     * 0 adds headers; any other value takes the default branch and only rebuilds the request.
     */
    public final int mode;

    public HeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final l0 intercept(a0.a chain) throws IOException {
        // Each instance handles every request the same way, since mode is final.
        switch (mode) {
            case 0:
                d0 client = RemoteClients.okHttpClient;
                g realChain = (g) chain;
                f0 request = realChain.e;
                f0.a requestBuilder = new f0.a(request);
                // Header name and value are Base64-decoded on every request, not once.
                requestBuilder.a(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
                requestBuilder.a("Accept", "application/json");
                return realChain.a(requestBuilder.b());
            default:
                z retrofit = HostsNetwork.retrofit;
                g realChain2 = (g) chain;
                f0 request2 = realChain2.e;
                com.bumptech.glide.manager.f.h(request2, "request");
                new LinkedHashMap<>();
                okhttp3.z httpUrl = request2.a;
                String str = request2.b_3;
                k0 requestBody = request2.d;

                // An empty tag map gets a fresh LinkedHashMap; otherwise f0.p builds one from the
                // old tags.
                Map map = request2.e_3.isEmpty() ? new LinkedHashMap() : kotlin.collections.f0.p(request2.e_3);
                y.a newHeaders = request2.c_3.d();
                // Rebuilding needs a URL; a null one ends the chain with IllegalStateException.
                if (httpUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                y headers = newHeaders.d();
                y headers0 = k.a_4;
                Map immutableTags;
                // With no tags x.a is used as is; otherwise the tags are wrapped in an
                // unmodifiable LinkedHashMap.
                if (map.isEmpty()) {
                    immutableTags = x.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap(map));
                    com.bumptech.glide.manager.f.g(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                // Same URL, method, headers, body and tags as the incoming request, passed on to
                // the next interceptor.
                f0 newRequest = new f0(httpUrl, str, headers, requestBody, immutableTags);
                return realChain2.a(newRequest);

        }
    }
}
