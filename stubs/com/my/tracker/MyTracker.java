// Stand-in for myTracker (MyTracker): no tracking.
package com.my.tracker;

public final class MyTracker {
    public interface AttributionListener {
    }

    private MyTracker() {
    }
}
