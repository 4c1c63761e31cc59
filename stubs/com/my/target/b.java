// Stand-in for myTarget: an ad loader step.
package com.my.target;

public class b {
    public static void a(b loader, q2 section, String error) {
    }
}
