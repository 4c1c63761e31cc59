// Stand-in for ExoPlayer: a track selection and what it selects from.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

public interface ExoTrackSelection {
    TrackGroup getTrackGroup();

    int getSelectedIndex();

    final class Definition {
        public final TrackGroup group;
        public final int[] tracks;

        public Definition(TrackGroup group, int... tracks) {
            this.group = group;
            this.tracks = tracks;
        }
    }
}
