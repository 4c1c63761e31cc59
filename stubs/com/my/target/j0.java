// Stand-in for myTarget: a finished step.
package com.my.target;

public class j0 {
    public static void j(j0 step) {
    }
}
