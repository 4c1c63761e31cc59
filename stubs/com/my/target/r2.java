// Stand-in for myTarget: the instream video section.
package com.my.target;

public class r2 extends q2 {
}
