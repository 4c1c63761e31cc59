// Stand-in for myTarget: an instream section loader and its answer callback.
package com.my.target;

public class l {
    public interface b {
        void a(q2 section, String error);
    }
}
