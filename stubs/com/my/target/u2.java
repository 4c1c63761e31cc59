// Stand-in for myTarget: an instream audio request.
package com.my.target;

public class u2 {
}
