// Stand-in for Ogury (obfuscated SDK-internal class ag): no work without the SDK.
package com.ogury.ed.internal;

import android.view.View;

public class ag {
    public static void b(ag target, View view) {
    }
}
