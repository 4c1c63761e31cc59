// Stand-in for Ogury (obfuscated SDK-internal class cp): no work without the SDK.
package com.ogury.ed.internal;

public class cp {
    public static void d(cp target, ma value) {
    }

    public static void e(cp target, mb value, Object extra) {
    }
}
