// Stand-in for myTarget: a closed step and its listener.
package com.my.target;

public class r6 {
    public interface d {
        void a();
    }
}
