// Stand-in for myTarget: a context step.
package com.my.target;

import android.content.Context;

public class l5 {
    public static void a(l5 step, Context context) {
    }
}
