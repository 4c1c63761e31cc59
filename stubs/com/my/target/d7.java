// Stand-in for myTarget: a clickable view step.
package com.my.target;

import android.view.View;

public class d7 {
    public static void d(d7 step, View view) {
    }
}
