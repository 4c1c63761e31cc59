// Stand-in for the queue library's thread helper: l() tells whether the caller runs on the main thread.
package com.queue.library;

import android.os.Looper;

public final class e {
    private e() {
    }

    public static boolean l() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
