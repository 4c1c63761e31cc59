/*
 * Plays the quality variant the user picks from the dialog built by SupportedHostsCallback2. The
 * constructor only copies the values gathered for one episode source. onClick pairs them with the
 * URL of the chosen VideoSource, builds a media object through MediaFactory.create, stores it in
 * the owning adapter's selectedMedia and hands it to the player activity.
 */
package com.alnelix.ui.player.adapters;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

public final class QualityChoiceListener2
implements DialogInterface.OnClickListener {
    public final SupportedHostsCallback2 owner;
    public final Media media;
    public final String title;
    public final String quality;
    public final String displayTitle;
    /**
     * Raw list of resolved sources in the same order as the dialog items, so the click index
     * selects the matching entry; each element is cast to VideoSource.
     */
    public final ArrayList hosts;
    public final String seasonLabel;
    public final Integer seasonNumber;
    public final String episodeLabel;
    public final String sourceName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String tagline;
    public final String mediaKey;
    public final int runtime;
    public final String description;
    public final Integer releaseYear;
    public final Integer tmdbId;
    public final float rating;
    public final String sourceTag;
    public final String extraTag;
    public final int flags;

    /**
     * SupportedHostsCallback2 passes the literal "1" as quality and its own quality field as
     * displayTitle, so values are bound by position.
     */
    public QualityChoiceListener2(SupportedHostsCallback2 owner, Media media, String title, String quality, String displayTitle, ArrayList hosts, String seasonLabel, Integer seasonNumber, String episodeLabel, String sourceName, String posterUrl, String backdropUrl, String tagline, String mediaKey, int runtime, String description, Integer releaseYear, Integer tmdbId, float rating, String sourceTag, String extraTag, int flags) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.quality = quality;
        this.displayTitle = displayTitle;
        this.hosts = hosts;
        this.seasonLabel = seasonLabel;
        this.seasonNumber = seasonNumber;
        this.episodeLabel = episodeLabel;
        this.sourceName = sourceName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.tagline = tagline;
        this.mediaKey = mediaKey;
        this.runtime = runtime;
        this.description = description;
        this.releaseYear = releaseYear;
        this.tmdbId = tmdbId;
        this.rating = rating;
        this.sourceTag = sourceTag;
        this.extraTag = extraTag;
        this.flags = flags;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SupportedHostsCallback2 supportedHostsCallback2 = this.owner;
        // Values go to MediaFactory.create by position. The media's id, premium flag, backdrop
        // path and external id are read from the media, and genreName from the adapter, only at
        // click time rather than captured at construction.
        supportedHostsCallback2.owner.selectedMedia = MediaFactory.create(this.media.getId(), null, this.title, this.quality, this.displayTitle, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource)this.hosts.get(which)).url, this.seasonLabel, null, this.seasonNumber, this.episodeLabel, this.sourceName, this.posterUrl, this.backdropUrl, this.tagline, null, this.mediaKey, this.media.getPremium(), this.runtime, null, this.media.getBackdropPath(), this.description, this.releaseYear, this.tmdbId, supportedHostsCallback2.owner.genreName, this.media.getImdbExternalId(), this.rating, this.sourceTag, this.extraTag, this.flags);
        // The adapter's context must be an IxvaRiaMainPlayer for the cast, and playback uses the
        // selectedMedia just stored.
        SupportedHostsCallback2 callback = this.owner;
        ((IxvaRiaMainPlayer)callback.owner.context).playMedia(callback.owner.selectedMedia);
    }
}
