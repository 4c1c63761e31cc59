// Stand-in for the download library's runtime: keeps the default task (a) that new tasks copy.
package com.download.library;

public final class d0 {
    public static final d0 h = new d0();
    public t a;

    public synchronized void b() {
        a = new t();
    }
}
