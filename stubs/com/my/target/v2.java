// Stand-in for myTarget: the native ad section.
package com.my.target;

public class v2 extends q2 {
}
