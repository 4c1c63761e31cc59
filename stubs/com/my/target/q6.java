// Stand-in for myTarget: a finished step and its listener.
package com.my.target;

public class q6 {
    public interface a {
        void a();
    }
}
