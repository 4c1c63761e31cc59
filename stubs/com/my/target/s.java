// Stand-in for myTarget: a section loader and its answer callback.
package com.my.target;

public class s {
    public interface b {
        void a(q2 section, String error);
    }
}
