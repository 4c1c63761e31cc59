// Stand-in for myTarget: a finished step and its listener.
package com.my.target;

public class i7 {
    public interface a {
        void a();
    }
}
