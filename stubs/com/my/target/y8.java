// Stand-in for myTarget: a link step.
package com.my.target;

import android.content.Context;

public class y8 {
    public static void b(y8 step, String url, Context context) {
    }
}
