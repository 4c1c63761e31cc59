// Stand-in for ExoPlayer: forced track choices (none here).
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Always empty; ExoPlayer's keeps and bundles real overrides.
 */
public final class TrackSelectionOverrides implements Bundleable {
    public static final TrackSelectionOverrides EMPTY = new TrackSelectionOverrides();

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static TrackSelectionOverrides a(Bundle bundle) {
        return EMPTY;
    }
}
