// Stand-in for myTarget: a context step and its visibility listener.
package com.my.target;

import android.content.Context;

public class l8 {
    public interface a {
        void a(boolean visible);
    }

    public static void a(l8 step, Context context) {
    }
}
