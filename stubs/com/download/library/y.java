// Stand-in for the download library's registry of running downloads, by address.
package com.download.library;

import java.util.concurrent.ConcurrentHashMap;

public final class y {
    static final y INSTANCE = new y();
    public final ConcurrentHashMap<String, v> a = new ConcurrentHashMap<>();

    /** Holder of the one registry. */
    public static final class a {
        public static final y a = INSTANCE;
    }
}
