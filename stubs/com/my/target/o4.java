// Stand-in for myTarget: a view step.
package com.my.target;

public class o4 {
    public void k() {
    }
}
