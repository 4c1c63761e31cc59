// Stand-in for myTracker (obfuscated SDK-internal class a): no work without the SDK.
package com.my.tracker.obfuscated;

import android.app.Activity;

public class a {
    public static void a(a target, Activity activity) {
    }
}
