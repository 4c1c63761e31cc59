/*
 * Dialog click handler whose behaviour is chosen by kind, with the four untyped constructor
 * arguments reinterpreted for each kind. Kind 0 copies the choices made in a TrackSelectionDialog
 * into a DefaultTrackSelector by rebuilding its parameters renderer by renderer. Any other kind
 * opens the player with the source at the clicked list index. Callers must pass arguments of
 * exactly the types each branch casts to, or onClick throws ClassCastException.
 */
package com.alnelix.ui.player.utilities;

import android.content.Context;
import android.content.DialogInterface;

import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for track selection, any other value for source selection.
     */
    public final int kind;
    /**
     * Payload slots whose meaning depends on kind; the casts in onClick define the expected type
     * of each.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                Parameters parameters = (Parameters)first;
                MappedTrackInfo mappedTrackInfo = (MappedTrackInfo)second;
                TrackSelectionDialog dialog = (TrackSelectionDialog)third;
                DefaultTrackSelector trackSelector = (DefaultTrackSelector)fourth;
                int defaultId = TrackSelectionDialog.DEFAULT_ID;
                // All renderer changes accumulate on this one builder and are pushed to the
                // selector in a single setParameters call after the loop.
                ParametersBuilder parametersBuilder = parameters.buildUpon();
                for (int j = 0; j < mappedTrackInfo.getRendererCount(); j++) {
                    boolean disabled = true;
                    // builder is the same object as parametersBuilder because the setters return
                    // the builder. Each renderer first loses its earlier overrides, so only the
                    // dialog's current choice remains.
                    ParametersBuilder builder
                            = parametersBuilder
                              .setAllowVideoNonSeamlessAdaptiveness(true)
                              .clearSelectionOverrides(j);
                    TrackSelectionDialog.TrackSelectionFragment fragment = dialog.tabs.get(j);
                    // A renderer with no tab stays enabled; only a tab whose disable flag is set
                    // turns its renderer off.
                    if (fragment == null || !fragment.isDisabled) {
                        disabled = false;
                    }
                    builder.setRendererDisabled(j, disabled);
                    TrackSelectionDialog.TrackSelectionFragment fragment2 = dialog.tabs.get(j);
                    List<SelectionOverride> overrides;
                    if (fragment2 == null) {
                        overrides = Collections.emptyList();
                    } else {
                        overrides = fragment2.overrides;
                    }
                    // Only the first override is applied even if the tab collected several; an
                    // empty list leaves the renderer with no override after the clear above.
                    if (!overrides.isEmpty()) {
                        parametersBuilder.setSelectionOverride(
                                j,
                                mappedTrackInfo.getTrackGroups(j),
                                overrides.get(0)
                        );
                    }
                }
                trackSelector.setParameters(parametersBuilder);
                return;
            default:
                // For any non-zero kind, i is the clicked item index and must be within sources;
                // clicking the third entry opens sources.get(2).url.
                Context context = (Context)first;
                String initialLink = (String)second;
                ArrayList<VideoSource> sources = (ArrayList)third;
                String currentLink = (String)fourth;

                AppUtils.openPlayer(context, initialLink,  sources.get(i).url, currentLink);

        }
    }

    public SelectionClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
