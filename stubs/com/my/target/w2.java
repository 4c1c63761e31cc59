// Stand-in for myTarget: the app wall section.
package com.my.target;

public class w2 extends q2 {
}
