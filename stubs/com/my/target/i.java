// Stand-in for myTarget: an instream audio section loader and its answer callback.
package com.my.target;

import android.content.Context;

public class i {
    public interface c {
        void a(q2 section, String error);
    }

    public static void d(i loader, l3 request, Context context) {
    }
}
