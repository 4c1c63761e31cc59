// Stand-in for ExoPlayer: a selection that picks one of its tracks at random.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Random;

/**
 * Picks once when built; ExoPlayer's also repicks on updates and rejects empty track lists.
 */
public final class RandomTrackSelection implements ExoTrackSelection {
    private final ExoTrackSelection.Definition definition;
    private final int selectedIndex;

    RandomTrackSelection(ExoTrackSelection.Definition definition, Random random) {
        this.definition = definition;
        this.selectedIndex = definition.tracks.length == 0 ? 0 : random.nextInt(definition.tracks.length);
    }

    @Override
    public TrackGroup getTrackGroup() {
        return definition.group;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public static final class Factory {
        private final Random random = new Random();

        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition, factory.random);
        }
    }
}
