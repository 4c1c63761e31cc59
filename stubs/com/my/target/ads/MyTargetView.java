// Stand-in for myTarget: the banner view (no network: stays empty).
package com.my.target.ads;

import com.my.target.l3;
import com.my.target.x2;

public class MyTargetView {
    public static void a(MyTargetView view, l3.a request, x2 section, String error) {
    }

    public static void b(MyTargetView view, l3.a request, x2 section, String error) {
    }
}
