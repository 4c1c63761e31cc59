// Stand-in for myTracker (obfuscated SDK-internal class l0): no work without the SDK.
package com.my.tracker.obfuscated;

import java.util.List;

public class l0 {
    // Takes a billing result and its purchases; no work without the SDK.
    public static void a(l0 target, Object billingResult, List purchases) {
    }
}
