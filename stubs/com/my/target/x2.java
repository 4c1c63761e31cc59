// Stand-in for myTarget: the banner section.
package com.my.target;

public class x2 extends q2 {
}
