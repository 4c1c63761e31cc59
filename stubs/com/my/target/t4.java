// Stand-in for myTarget: a view step and its listener.
package com.my.target;

public class t4 {
    public interface b {
        void c();
    }

    public void c() {
    }
}
