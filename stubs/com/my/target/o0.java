// Stand-in for myTarget: a native ad view step.
package com.my.target;

public class o0 {
    public static void b(o0 step, boolean visible) {
    }

    public void b(boolean visible) {
    }
}
