// Stand-in for myTarget: an app wall section loader and its answer callback.
package com.my.target;

public class w {
    public interface c {
        void a(q2 section, String error);
    }
}
