// Stand-in for myTarget: the instream research section.
package com.my.target;

public class t1 extends q2 {
}
