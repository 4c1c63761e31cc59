// Stand-in for myTarget: a view step.
package com.my.target;

public class j7 {
    public void a() {
    }
}
