// Stand-in for myTarget: a banner section loader and its answer callback.
package com.my.target;

public class b0 {
    public interface b {
        void a(q2 section, String error);
    }
}
