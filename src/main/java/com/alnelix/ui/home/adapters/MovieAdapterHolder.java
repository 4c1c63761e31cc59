/*
 * Keeps the episode values captured before the host picker started, so its asynchronous result can
 * still build a StreamChoiceListener without reading the view holder again. One
 * StreamChoiceListener serves both outcomes: the quality dialog calls it with the tapped index,
 * and a single source calls it directly. A null or empty source list goes through the same error
 * path as a host failure.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Receives the sources the host picker resolved for a featured series' episode link
 * (StreamClickListener2): several qualities are offered by label, one plays at once; either way
 * StreamChoiceListener casts it, offers the players or starts the app's player with the
 * episode values gathered by the caller.
 */
public final class MovieAdapterHolder implements HostPicker.HostPickerItem {
    /**
     * Its adapter supplies the context for the dialog and the toast.
     */
    public final FeaturedAdapter.AdapterContext viewHolder;
    /**
     * May be null, and is handed on unchanged to StreamChoiceListener.
     */
    public final CastSession castSession;
    public final Media media;
    public final String server;
    public final String episodeTitle;
    public final int which;
    public final String stillPath;
    public final Integer episodeIndex;
    public final String seasonNumber;
    public final String currentEpisodeId;
    public final String seasonId;
    public final String episodeName;
    public final String currentSeason;
    public final String episodeId;
    public final int hls;
    public final String posterPath;
    public final Integer introStart;
    public final Integer introEnd;
    public final float voteAverage;
    public final String drmLicenseUri;
    public final String drmUuid;
    public final int drm;

    public MovieAdapterHolder(FeaturedAdapter.AdapterContext viewHolder, CastSession castSession, Media media, String server, String episodeTitle, int which, String stillPath, Integer episodeIndex, String seasonNumber, String currentEpisodeId, String seasonId, String episodeName, String currentSeason, String episodeId, int hls, String posterPath, Integer introStart, Integer introEnd, float voteAverage, String drmLicenseUri, String drmUuid, int drm) {
        this.viewHolder = viewHolder;
        this.castSession = castSession;
        this.media = media;
        this.server = server;
        this.episodeTitle = episodeTitle;
        this.which = which;
        this.stillPath = stillPath;
        this.episodeIndex = episodeIndex;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodeId = episodeId;
        this.hls = hls;
        this.posterPath = posterPath;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.voteAverage = voteAverage;
        this.drmLicenseUri = drmLicenseUri;
        this.drmUuid = drmUuid;
        this.drm = drm;
    }

    @Override
    public final void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
        // A null or empty list produces the same toast as onError, so StreamChoiceListener never
        // sees an empty list.
        if (sources == null || sources.isEmpty()) {
            onError();
            return;
        }
        // The values go to the player model in the same places as StreamClickListener2's direct play.
        StreamChoiceListener choice = new StreamChoiceListener(this, castSession, media, sources, server, "1",
                episodeTitle, 0, stillPath, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName,
                currentSeason, episodeId, hls, posterPath, introStart, introEnd, voteAverage, drmLicenseUri, drmUuid, drm);
        // Several qualities are offered as labelled rows. The dialog reports the tapped row's
        // position, and the listener uses that position as the index into sources.
        if (multipleQualities) {
            // The labels array is filled in source order, so label i always names sources.get(i).
            // For example, three sources give rows 0, 1 and 2.
            CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).label;
            }
            // The dialog is cancelable, and dismissing it calls the listener with nothing, so
            // nothing plays.
            new androidx.appcompat.app.AlertDialog.Builder(viewHolder.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(viewHolder.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, choice)
                    .show();
        } else {
            // With one quality the first source is picked at once. The listener receives a null
            // dialog here and must not rely on it.
            choice.onClick(null, 0);
        }
    }

    @Override
    public final void onError() {
        // The text is a fixed literal rather than a string resource.
        Toast.makeText(viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
