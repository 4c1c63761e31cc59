// Stand-in for myTarget: a promo banner step.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativePromoBanner;

public class q8 {
    public static void a(String url, NativePromoBanner banner, Context context) {
    }
}
