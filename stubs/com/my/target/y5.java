// Stand-in for myTarget: a clickable view and its visibility listener.
package com.my.target;

import android.view.View;

public class y5 {
    public interface a {
        void a(boolean visible);
    }

    public static void a(y5 view, View clicked) {
    }
}
