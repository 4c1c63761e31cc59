// Stand-in for myTarget: a context step and its listener.
package com.my.target;

import android.content.Context;

public class u8 {
    public interface a {
        void a(Context context);
    }
}
