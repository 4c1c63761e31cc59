// Stand-in for myTarget: an ad section answered by a load (no network: always empty).
package com.my.target;

public class q2 {
}
