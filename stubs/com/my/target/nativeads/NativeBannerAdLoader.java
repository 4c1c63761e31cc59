// Stand-in for myTarget: the native banner ad loader (no network).
package com.my.target.nativeads;

import com.my.target.b;
import com.my.target.v2;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader loader, b step, v2 section, String error) {
    }
}
