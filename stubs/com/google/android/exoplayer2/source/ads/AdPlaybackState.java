// Stand-in for ExoPlayer: the ad layout of a stream (no ads here).
package com.google.android.exoplayer2.source.ads;

public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();
}
