// Stand-in for myTracker (obfuscated SDK-internal class m): no work without the SDK.
package com.my.tracker.obfuscated;

import java.util.List;

public class m {
    public interface b {
        void a(List list);
    }

    public static void o(m target, b listener, List list) {
    }
}
