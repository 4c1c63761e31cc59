// Stand-in for myTarget: a context step.
package com.my.target;

import android.content.Context;

public class u4 {
    public static void a(u4 step, Context context) {
    }
}
