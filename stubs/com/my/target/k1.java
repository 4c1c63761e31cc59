// Stand-in for myTarget: a banner answer step.
package com.my.target;

public class k1 {
    public static void a(k1 step, x2 section, String error) {
    }
}
