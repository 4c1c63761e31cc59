// Stand-in for myTarget: the instream audio ad (no network).
package com.my.target.instreamads;

import com.my.target.s2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd ad, s2 section, String error) {
    }
}
