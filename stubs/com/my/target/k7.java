// Stand-in for myTarget: a clickable view step.
package com.my.target;

import android.view.View;

public class k7 {
    public static void a(k7 step, View view) {
    }
}
