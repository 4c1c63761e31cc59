// Stand-in for myTracker (obfuscated SDK-internal class q): no work without the SDK.
package com.my.tracker.obfuscated;

public class q {
    // Takes an install referrer's details; no work without the SDK.
    public static void c(q target, Object referrerDetails) {
    }
}
