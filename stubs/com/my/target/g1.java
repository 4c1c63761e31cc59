// Stand-in for myTarget: a view step.
package com.my.target;

public class g1 {
    public void b() {
    }
}
