// Stand-in for myTarget: a native ad view step.
package com.my.target;

import android.view.View;

public class n0 {
    public static void b(n0 step, boolean visible) {
    }

    public static void c(n0 step, j2 content, View view) {
    }

    public static void d(n0 step, View view) {
    }

    public static void e(n0 step, boolean visible) {
    }

    public void d(boolean visible) {
    }
}
