// Stand-in for myTarget: a finished step and its listener.
package com.my.target;

public class d6 {
    public interface a {
        void a();
    }
}
