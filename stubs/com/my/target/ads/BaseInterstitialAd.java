// Stand-in for myTarget: the base of full-screen ads (no network: nothing is shown).
package com.my.target.ads;

import com.my.target.t2;

public class BaseInterstitialAd {
    public void handleResult(t2 section, String error) {
    }
}
