// Stand-in for the download library's entry point: b(context) keeps the application context (c).
package com.download.library;

import android.content.Context;

public final class e {
    public static Context c;
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e b(Context context) {
        if (c == null && context != null) {
            c = context.getApplicationContext();
        }
        return INSTANCE;
    }
}
