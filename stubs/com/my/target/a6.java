// Stand-in for myTarget: a touch step.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class a6 {
    public static class e {
    }

    /** Touches are never consumed: there is no ad view. */
    public static boolean a(e target, View view, MotionEvent event) {
        return false;
    }
}
