// Stand-in for myTracker (obfuscated SDK-internal class p0): no work without the SDK.
package com.my.tracker.obfuscated;

import java.util.List;

public class p0 {
    public static void b(p0 target, String key, String value) {
    }

    public void b(List list) {
    }
}
