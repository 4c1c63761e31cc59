// Stand-in for myTarget: an instream audio loader step.
package com.my.target;

public class u0 {
    public static void a(u0 step, u2 request, s2 section, String error) {
    }
}
