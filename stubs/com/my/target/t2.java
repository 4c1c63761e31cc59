// Stand-in for myTarget: the interstitial section.
package com.my.target;

public class t2 extends q2 {
}
