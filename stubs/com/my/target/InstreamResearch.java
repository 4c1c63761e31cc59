// Stand-in for myTarget: the instream research ad.
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch ad, t1 section, String error) {
    }
}
