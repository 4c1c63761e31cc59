/*
 * Receives the outcome of host resolution started by PlayerDialogListener for one episode source.
 * When the resolver reports several qualities, it shows a cancelable list of their labels and
 * hands the choice to a QualityChoiceListener2. Otherwise it builds the media from the first
 * source and plays it at once. Both playback paths store the result in the owning
 * MediaPagingAdapter2's selectedMedia before calling playMedia on its context, which must be an
 * IxvaRiaMainPlayer.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

public final class SupportedHostsCallback2
implements com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem {
    public final MediaPagingAdapter2 owner;
    public final Media media;
    public final String title;
    public final String quality;
    public final String displayTitle;
    public final Integer seasonNumber;
    public final String episodeLabel;
    public final String seriesTitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String sourceName;
    public final int episodeIndex;
    public final String mediaKey;
    public final Integer episodeCount;
    public final Integer qualityTag;
    public final float rating;
    public final String description;
    public final String releaseYear;
    public final int tmdbId;

    /**
     * Parameters are bound in the order PlayerDialogListener passes its locals, so title receives
     * the server name, quality the built episode label and displayTitle the still path.
     */
    public SupportedHostsCallback2(MediaPagingAdapter2 owner, Media media, String title, String quality, String displayTitle, Integer seasonNumber, String episodeLabel, String seriesTitle, String posterUrl, String backdropUrl, String overview, String sourceName, int episodeIndex, String mediaKey, Integer episodeCount, Integer qualityTag, float rating, String description, String releaseYear, int tmdbId) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.quality = quality;
        this.displayTitle = displayTitle;
        this.seasonNumber = seasonNumber;
        this.episodeLabel = episodeLabel;
        this.seriesTitle = seriesTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.sourceName = sourceName;
        this.episodeIndex = episodeIndex;
        this.mediaKey = mediaKey;
        this.episodeCount = episodeCount;
        this.qualityTag = qualityTag;
        this.rating = rating;
        this.description = description;
        this.releaseYear = releaseYear;
        this.tmdbId = tmdbId;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean hasQualities) {
        if (hasQualities) {
            // several qualities were found: let the user pick one
            if (sources != null) {
                // Labels are copied index for index, so dialog item i stands for sources.get(i),
                // which QualityChoiceListener2 relies on when it looks up the click index.
                CharSequence[] labels = new CharSequence[sources.size()];
                int i = 0;
                while (i < sources.size()) {
                    labels[i] = sources.get(i).label;
                    ++i;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence)this.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The literal "1" fills the quality slot and this object's quality fills
                // displayTitle, matching the argument order of the direct path below.
                builder.setItems(labels, new QualityChoiceListener2(this, this.media, this.title, "1", this.quality, sources, this.displayTitle, this.seasonNumber, this.episodeLabel, this.seriesTitle, this.posterUrl, this.backdropUrl, this.overview, this.sourceName, this.episodeIndex, this.mediaKey, this.episodeCount, this.qualityTag, this.rating, this.description, this.releaseYear, this.tmdbId));
                builder.show();
            } else {
                Toast.makeText(this.owner.context, "NULL", 0).show();
            }
        } else {
            // The single-result path uses sources.get(0) without checks, so a null or empty list
            // throws here. It builds the same media as QualityChoiceListener2 would, with the
            // first URL in place of a chosen one.
            this.owner.selectedMedia = MediaFactory.create(this.media.getId(), null, this.title, "1", this.quality, sources.get(0).url, this.displayTitle, null, this.seasonNumber, this.episodeLabel, this.seriesTitle, this.posterUrl, this.backdropUrl, this.overview, null, this.sourceName, this.media.getPremium(), this.episodeIndex, null, this.media.getBackdropPath(), this.mediaKey, this.episodeCount, this.qualityTag, this.owner.genreName, this.media.getImdbExternalId(), this.rating, this.description, this.releaseYear, this.tmdbId);
            MediaPagingAdapter2 mediaPagingAdapter2 = this.owner;
            ((IxvaRiaMainPlayer)mediaPagingAdapter2.context).playMedia(mediaPagingAdapter2.selectedMedia);
        }
    }

    @Override
    public void onError() {
        // A failed resolution only shows a short Error toast, and no fallback playback is tried.
        Toast.makeText(this.owner.context, "Error", 0).show();
    }
}
