// Stand-in for Fast Android Networking's request queue start-up: requests run on OkHttp's own dispatcher, so it only makes sure a client exists.
package com.androidnetworking.internal;

public final class c {
    private c() {
    }

    public static void b() {
        d.client();
    }
}
