// Stand-in for myTarget: an instream video section loader and its answer callback.
package com.my.target;

public class f {
    public interface c {
        void a(q2 section, String error);
    }
}
