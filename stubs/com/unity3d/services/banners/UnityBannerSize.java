// Stand-in for Unity Ads (UnityBannerSize): a banner's size in dp.
package com.unity3d.services.banners;

import android.content.Context;
import android.util.DisplayMetrics;

public class UnityBannerSize {
    private final int width;

    public UnityBannerSize(int width, int height) {
        this.width = width;
    }

    // As wide as the screen.
    public static UnityBannerSize getDynamicSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new UnityBannerSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    public int getWidth() {
        return width;
    }
}
