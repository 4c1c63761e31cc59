// Stand-in for ExoPlayer: the track selector: keeps its parameters (disabled renderers and chosen tracks) and the player's track mapping. No media is decoded here, so the parameters change nothing that plays.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps parameters and mapping but selects no tracks itself, unlike ExoPlayer's selector, which
 * chooses a track for each renderer from them.
 */
public class DefaultTrackSelector extends MappingTrackSelector {
    private Parameters parameters = new Parameters(new SparseBooleanArray(), new SparseArray<>(), false);

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setParameters(ParametersBuilder builder) {
        setParameters(builder.build());
    }

    /** The formats of a group that the parameters allow, one entry per track index. */
    public static List c(Parameters parameters, int[] rendererFormatSupports, int rendererIndex, TrackGroup group, int[] formatSupports) {
        List<Integer> tracks = new ArrayList<>();
        if (parameters.getRendererDisabled(rendererIndex)) {
            return tracks;
        }
        for (int i = 0; i < group.length; i++) {
            tracks.add(i);
        }
        return tracks;
    }

    /**
     * toBundle comes from the TrackSelectionParameters stub, so it writes an empty bundle;
     * ExoPlayer's parameters save every setting.
     */
    public static final class Parameters extends com.google.android.exoplayer2.trackselection.TrackSelectionParameters {
        private final SparseBooleanArray rendererDisabledFlags;
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        public final boolean allowVideoNonSeamlessAdaptiveness;

        Parameters(SparseBooleanArray rendererDisabledFlags, SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides,
                boolean allowVideoNonSeamlessAdaptiveness) {
            this.rendererDisabledFlags = rendererDisabledFlags;
            this.selectionOverrides = selectionOverrides;
            this.allowVideoNonSeamlessAdaptiveness = allowVideoNonSeamlessAdaptiveness;
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabledFlags.get(rendererIndex);
        }

        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides == null ? null : overrides.get(groups);
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }

        /**
         * Ignores the bundle and gives empty defaults; ExoPlayer restores the saved parameters
         * from it.
         */
        public static Parameters b(Bundle bundle) {
            return new Parameters(new SparseBooleanArray(), new SparseArray<>(), false);
        }
    }

    public static final class ParametersBuilder {
        private final SparseBooleanArray rendererDisabledFlags;
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();
        private boolean allowVideoNonSeamlessAdaptiveness;

        ParametersBuilder(Parameters from) {
            rendererDisabledFlags = from.rendererDisabledFlags.clone();
            for (int i = 0; i < from.selectionOverrides.size(); i++) {
                selectionOverrides.put(from.selectionOverrides.keyAt(i), new HashMap<>(from.selectionOverrides.valueAt(i)));
            }
            allowVideoNonSeamlessAdaptiveness = from.allowVideoNonSeamlessAdaptiveness;
        }

        public ParametersBuilder setAllowVideoNonSeamlessAdaptiveness(boolean allow) {
            allowVideoNonSeamlessAdaptiveness = allow;
            return this;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            rendererDisabledFlags.put(rendererIndex, disabled);
            return this;
        }

        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            selectionOverrides.remove(rendererIndex);
            return this;
        }

        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            if (overrides == null) {
                overrides = new HashMap<>();
                selectionOverrides.put(rendererIndex, overrides);
            }
            overrides.put(groups, override);
            return this;
        }

        public Parameters build() {
            return new Parameters(rendererDisabledFlags.clone(), selectionOverrides.clone(), allowVideoNonSeamlessAdaptiveness);
        }
    }

    /** A forced choice: one group and its tracks. */
    public static final class SelectionOverride implements Bundleable {
        public final int groupIndex;
        public final int[] tracks;

        /**
         * Keeps the array as passed, unsorted and uncopied; ExoPlayer's override copies and sorts
         * its tracks.
         */
        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("group", groupIndex);
            bundle.putIntArray("tracks", tracks);
            return bundle;
        }

        public static SelectionOverride a(Bundle bundle) {
            int[] tracks = bundle.getIntArray("tracks");
            // A missing group gives -1 and missing tracks an empty array; ExoPlayer's restore
            // rejects both through its argument checks.
            return new SelectionOverride(bundle.getInt("group", -1), tracks == null ? new int[0] : tracks);
        }
    }

    public static final class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] formatSupports);
        }
    }
}
