// Stand-in for myTarget: a finished step and its listener.
package com.my.target;

public class j6 {
    public static class b {
        public interface a {
            void a();
        }
    }

    public static void g(j6 step) {
    }
}
