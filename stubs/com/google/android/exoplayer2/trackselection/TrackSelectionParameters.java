// Stand-in for ExoPlayer: track selection settings.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Holds no settings; ExoPlayer's bundles many.
 */
public class TrackSelectionParameters implements Bundleable {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static TrackSelectionParameters a(Bundle bundle) {
        return new TrackSelectionParameters();
    }
}
