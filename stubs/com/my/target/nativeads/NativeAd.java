// Stand-in for myTarget: the native ad (no network: nothing is shown).
package com.my.target.nativeads;

import com.my.target.v2;

public class NativeAd {
    public static void a(NativeAd ad, v2 section, String error) {
    }
}
