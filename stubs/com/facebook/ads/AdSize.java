// Stand-in for Audience Network (AdSize): banner sizes, unused by an empty view.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
