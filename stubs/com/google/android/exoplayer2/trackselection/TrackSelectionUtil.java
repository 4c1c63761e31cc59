// Stand-in for ExoPlayer: track selection helpers.
package com.google.android.exoplayer2.trackselection;

/**
 * Lacks ExoPlayer's static helper methods.
 */
public final class TrackSelectionUtil {
    private TrackSelectionUtil() {
    }

    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition trackSelectionDefinition);
    }
}
