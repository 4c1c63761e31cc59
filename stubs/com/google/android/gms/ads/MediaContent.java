// Stand-in for Google Mobile Ads (MediaContent): the media of a native ad, here none.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
