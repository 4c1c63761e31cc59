// Stand-in for myTarget: the app wall ad (no network: nothing is shown).
package com.my.target.nativeads;

import com.my.target.w2;

public class NativeAppwallAd {
    public static void a(NativeAppwallAd ad, w2 section, String error) {
    }
}
