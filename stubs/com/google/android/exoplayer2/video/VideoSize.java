// Stand-in for ExoPlayer: the size of the video.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Unlike ExoPlayer's class, there is no unapplied rotation field, so a video's rotation is never
 * kept here.
 */
public final class VideoSize implements Bundleable {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height) {
        this(width, height, 1f);
    }

    public VideoSize(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putFloat("ratio", pixelWidthHeightRatio);
        return bundle;
    }

    public static VideoSize a(Bundle bundle) {
        return new VideoSize(bundle.getInt("width"), bundle.getInt("height"), bundle.getFloat("ratio", 1f));
    }
}
