// Stand-in for myTarget: an interstitial section loader and its answer callback.
package com.my.target;

public class o {
    public interface c {
        void a(q2 section, String error);
    }
}
