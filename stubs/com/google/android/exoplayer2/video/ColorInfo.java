// Stand-in for ExoPlayer: video colour information.
package com.google.android.exoplayer2.video;

public final class ColorInfo {
    public final int colorSpace;

    public ColorInfo(int colorSpace) {
        this.colorSpace = colorSpace;
    }
}
