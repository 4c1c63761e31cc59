// Stand-in for myTarget: the native banner ad (no network: nothing is shown).
package com.my.target.nativeads;

import com.my.target.v2;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, v2 section, String error) {
    }
}
