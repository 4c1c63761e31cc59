// Stand-in for the IMA SDK's Ad: one ad of a break.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
