// Stand-in for myTarget: the instream video ad (no network).
package com.my.target.instreamads;

import com.my.target.r2;

public class InstreamAd {
    public static void a(InstreamAd ad, r2 section, String error) {
    }
}
