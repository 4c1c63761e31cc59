// Stand-in for myTarget: a native ad content item.
package com.my.target;

public class j2 {
}
