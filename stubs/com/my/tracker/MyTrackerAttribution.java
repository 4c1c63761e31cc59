// Stand-in for myTracker (MyTrackerAttribution): an install attribution.
package com.my.tracker;

public class MyTrackerAttribution {
}
