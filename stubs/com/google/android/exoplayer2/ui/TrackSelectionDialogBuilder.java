// Stand-in for ExoPlayer: the track dialog builder; b(...) hands the choice made in its view to its callback.
package com.google.android.exoplayer2.ui;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionDialogBuilder {
    private final DialogCallback callback;
    private boolean isDisabled;
    private List<DefaultTrackSelector.SelectionOverride> overrides = Collections.emptyList();

    public TrackSelectionDialogBuilder(DialogCallback callback) {
        this.callback = callback;
    }

    /** Records the choice the view reports. */
    public void onTrackSelectionChanged(boolean disabled, List<DefaultTrackSelector.SelectionOverride> newOverrides) {
        isDisabled = disabled;
        overrides = newOverrides;
    }

    public static void b(TrackSelectionDialogBuilder builder, TrackSelectionView view, DialogInterface dialog, int which) {
        builder.callback.onTracksSelected(builder.isDisabled, builder.overrides);
    }

    public interface DialogCallback {
        void onTracksSelected(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides);
    }
}
