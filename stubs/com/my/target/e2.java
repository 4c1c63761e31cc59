// Stand-in for myTarget: a banner content item.
package com.my.target;

public class e2 {
}
