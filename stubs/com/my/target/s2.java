// Stand-in for myTarget: the instream audio section.
package com.my.target;

public class s2 extends q2 {
}
