// Stand-in for myTarget: a progress step.
package com.my.target;

import android.widget.ProgressBar;

public class l0 {
    public static void a(l0 step, ProgressBar progressBar) {
    }
}
