// Stand-in for myTarget: an ad request and its parameters.
package com.my.target;

public class l3 {
    public static class a {
    }
}
