// Stand-in for Fast Android Networking's image loader start-up: the app loads no images through it, so there is nothing to start.
package com.androidnetworking.internal;

public final class b {
    private b() {
    }

    public static void b() {
    }
}
