// Stand-in for myTracker (obfuscated SDK-internal class e): no work without the SDK.
package com.my.tracker.obfuscated;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

public final class e {
    public static void b(MyTracker.AttributionListener listener, MyTrackerAttribution attribution) {
    }
}
