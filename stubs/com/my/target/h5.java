// Stand-in for myTarget: a context step.
package com.my.target;

import android.content.Context;

public class h5 {
    public static void a(h5 step, Context context) {
    }
}
