// Stand-in for myTarget: a storage helper.
package com.my.target;

public class i5 {
}
