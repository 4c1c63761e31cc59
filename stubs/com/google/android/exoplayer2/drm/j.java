// Stand-in for ExoPlayer: the empty DRM session reference step.
package com.google.android.exoplayer2.drm;

public final class j {
    private j() {
    }

    public static void a() {
    }
}
