// Stand-in for myTarget: a clickable view step.
package com.my.target;

import android.view.View;

public class f7 {
    public static void a(f7 step, View view) {
    }
}
