// Stand-in for myTarget: a clickable banner step.
package com.my.target;

import android.view.View;

public class l4 {
    public static void a(l4 step, View view) {
    }

    public static void b(l4 step, e2 content, View view) {
    }
}
