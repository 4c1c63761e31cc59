// Stand-in for Appnext (Appnext): initialization does nothing, no network.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    public static void init(Context context) {
    }
}
