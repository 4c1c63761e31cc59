// Stand-in for ExoPlayer: the track groups of a renderer.
package com.google.android.exoplayer2.source;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Bundles stay empty and restore to EMPTY; ExoPlayer keeps the groups.
 */
public final class TrackGroupArray implements Bundleable {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static TrackGroupArray a(Bundle bundle) {
        return EMPTY;
    }
}
