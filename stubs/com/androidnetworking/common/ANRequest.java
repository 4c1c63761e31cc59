// Stand-in for Fast Android Networking's ANRequest: string GET and form POST requests run on OkHttp, answers come on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest<T> {
    private final RequestBuilder<T> builder;
    private final boolean post;

    public ANRequest(GetRequestBuilder<T> builder) {
        this.builder = builder;
        this.post = false;
    }

    public ANRequest(PostRequestBuilder<T> builder) {
        this.builder = builder;
        this.post = true;
    }

    public void getAsString(final StringRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            final ANError error = new ANError(e);
            main.post(() -> listener.onError(error));
            return;
        }
        com.androidnetworking.internal.d.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ANError error = new ANError(e);
                main.post(() -> listener.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                ANError error = null;
                try (ResponseBody responseBody = response.body()) {
                    // In this stub, an answer outside 2xx becomes an error with its body closed
                    // unread; Fast Android Networking reads the body of an error answer into its
                    // ANError.
                    if (!response.isSuccessful()) {
                        error = new ANError("HTTP " + response.code(), response.code());
                    } else {
                        body = responseBody == null ? "" : responseBody.string();
                    }
                } catch (IOException e) {
                    error = new ANError(e);
                }
                final String text = body;
                final ANError failure = error;
                main.post(() -> {
                    if (failure != null) {
                        listener.onError(failure);
                    } else {
                        listener.onResponse(text);
                    }
                });
            }
        });
    }

    private Request buildRequest() {
        Request.Builder request = new Request.Builder().url(builder.url);
        for (Map.Entry<String, List<String>> header : builder.d.entrySet()) {
            for (String value : header.getValue()) {
                request.addHeader(header.getKey(), value);
            }
        }
        if (builder.k != null) {
            request.header("User-Agent", builder.k);
        }
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : ((PostRequestBuilder<T>) builder).e_3.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            request.post(form.build());
        }
        return request.build();
    }

    /** What GET and POST requests share: the address, the headers (d) and the user agent (k). */
    public static class RequestBuilder<T> {
        public final String url;
        public String k;
        public final HashMap<String, List<String>> d = new HashMap<>();

        RequestBuilder(String url) {
            this.url = url;
        }

        public RequestBuilder<T> a(String name, String value) {
            List<String> values = d.get(name);
            if (values == null) {
                values = new java.util.ArrayList<>();
                d.put(name, values);
            }
            if (!values.contains(value)) {
                values.add(value);
            }
            return this;
        }
    }

    public static class GetRequestBuilder<T> extends RequestBuilder<T> {
        public GetRequestBuilder(String url) {
            super(url);
        }
    }

    public static class d<T> extends GetRequestBuilder<T> {
        public d(String url) {
            super(url);
        }
    }

    /** A form POST; e_3 holds the body parameters. */
    public static class PostRequestBuilder<T> extends RequestBuilder<T> {
        public final HashMap<String, String> e_3 = new HashMap<>();

        public PostRequestBuilder(String url) {
            super(url);
        }
    }

    public static class e<T> extends PostRequestBuilder<T> {
        public e(String url) {
            super(url);
        }
    }
}
