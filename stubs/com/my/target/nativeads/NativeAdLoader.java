// Stand-in for myTarget: the native ad loader (no network).
package com.my.target.nativeads;

import com.my.target.b;
import com.my.target.v2;

public class NativeAdLoader {
    public static void a(NativeAdLoader loader, b step, v2 section, String error) {
    }
}
