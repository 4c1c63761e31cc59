// Stand-in for ExoPlayer: video colour information.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Only colour space; ExoPlayer's adds range, transfer, HDR data.
 */
public final class ColorInfo implements Bundleable {
    public final int colorSpace;

    public ColorInfo(int colorSpace) {
        this.colorSpace = colorSpace;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("space", colorSpace);
        return bundle;
    }

    public static ColorInfo a(Bundle bundle) {
        return new ColorInfo(bundle.getInt("space"));
    }
}
