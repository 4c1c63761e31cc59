// Stand-in for Fast Android Networking's shared OkHttp client holder (a is the client the app sets).
package com.androidnetworking.internal;

import okhttp3.OkHttpClient;

public final class d {
    public static OkHttpClient a;

    private d() {
    }

    public static synchronized OkHttpClient client() {
        if (a == null) {
            a = new OkHttpClient();
        }
        return a;
    }
}
