// Stand-in for ExoPlayer: the track list of one renderer: a list of radio rows (off, then each track) that reports the choice.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Radio rows allow one track at a time, and the multiple and adaptive flags are stored but never
 * read, unlike ExoPlayer's view, which honours both.
 */
public class TrackSelectionView extends LinearLayout {
    private boolean showDisableOption;
    private boolean allowMultipleOverrides;
    private boolean allowAdaptiveSelections;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowDisableOption(boolean show) {
        showDisableOption = show;
    }

    public void setAllowMultipleOverrides(boolean allow) {
        allowMultipleOverrides = allow;
    }

    public void setAllowAdaptiveSelections(boolean allow) {
        allowAdaptiveSelections = allow;
    }

    /**
     * The comparator is never used, so rows keep group order; ExoPlayer's view sorts tracks with
     * it.
     */
    public void init(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, boolean isDisabled,
            List<DefaultTrackSelector.SelectionOverride> overrides, Comparator<?> trackFormatComparator, TrackSelectionListener listener) {
        removeAllViews();
        RadioGroup group = new RadioGroup(getContext());
        addView(group);
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        DefaultTrackSelector.SelectionOverride chosen = overrides == null || overrides.isEmpty() ? null : overrides.get(0);
        if (showDisableOption) {
            RadioButton off = new RadioButton(getContext());
            off.setText("Off");
            off.setChecked(isDisabled);
            off.setOnClickListener(v -> listener.onTrackSelectionChanged(true, Collections.emptyList()));
            group.addView(off);
        }
        for (int g = 0; g < groups.length; g++) {
            TrackGroup trackGroup = groups.get(g);
            for (int t = 0; t < trackGroup.length; t++) {
                final DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(g, t);
                RadioButton row = new RadioButton(getContext());
                String label = trackGroup.getFormat(t).label;
                // Falls back from label to language to a 1-based number; ExoPlayer's view names
                // tracks through a track name provider.
                row.setText(label != null ? label : trackGroup.getFormat(t).language != null ? trackGroup.getFormat(t).language : "Track " + (t + 1));
                row.setChecked(!isDisabled && chosen != null && chosen.groupIndex == g && chosen.tracks.length > 0 && chosen.tracks[0] == t);
                row.setOnClickListener(v -> {
                    List<DefaultTrackSelector.SelectionOverride> list = new ArrayList<>();
                    list.add(override);
                    listener.onTrackSelectionChanged(false, list);
                });
                group.addView(row);
            }
        }
    }

    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides);
    }
}
