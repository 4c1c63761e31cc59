// Stand-in for myTarget: a finished step and its listener.
package com.my.target;

public class g0 {
    public interface b {
        void d();
    }
}
