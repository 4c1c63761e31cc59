/*
 * Handles a tap in the anime quality dialog. It combines the stored episode values with the URL of
 * the tapped VideoSource, writes the result into the shared adapter's selectedMedia and starts it
 * in IxvaRiaMainPlayer. All fields are set once by the constructor and read only in onClick.
 */
package com.alnelix.ui.player.adapters;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final AnimeQualityCallback parent;
    public final Media media;
    public final String hostName;
    public final String pageUrl;
    public final String fileName;
    /**
     * A raw list: onClick casts the element at the tapped index to VideoSource, so the list must
     * hold VideoSource objects in the order the dialog labels were built.
     */
    public final ArrayList sources;
    public final String referrer;
    public final Integer seasonNumber;
    public final String subtitleUrl;
    public final String audioLanguage;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String releaseDate;
    public final int episodeNumber;
    public final String genre;
    public final Integer runtime;
    public final Integer rating;
    public final float speed;
    public final String token;
    public final String cookie;
    public final int position;

    /**
     * Parameters are stored by position. AnimeQualityCallback passes values whose names differ
     * from these slots (its sourceUrl arrives as hostName, its title as referrer and its overview
     * as releaseDate). onClick returns them to MediaFactory.create in the same order, so the
     * created media matches the direct-play path.
     */
    public QualityItemClickListener(AnimeQualityCallback parent, Media media, String hostName, String pageUrl, String fileName, ArrayList sources, String referrer, Integer seasonNumber, String subtitleUrl, String audioLanguage, String posterUrl, String backdropUrl, String overview, String releaseDate, int episodeNumber, String genre, Integer runtime, Integer rating, float speed, String token, String cookie, int position) {
        this.parent = parent;
        this.media = media;
        this.hostName = hostName;
        this.pageUrl = pageUrl;
        this.fileName = fileName;
        this.sources = sources;
        this.referrer = referrer;
        this.seasonNumber = seasonNumber;
        this.subtitleUrl = subtitleUrl;
        this.audioLanguage = audioLanguage;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.episodeNumber = episodeNumber;
        this.genre = genre;
        this.runtime = runtime;
        this.rating = rating;
        this.speed = speed;
        this.token = token;
        this.cookie = cookie;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the tapped row, so i = 2 uses sources.get(2).url. Each tap overwrites selectedMedia
        // on the adapter reached through parent.parent.owner.
        parent.parent.owner.adapter.selectedMedia = MediaFactory.create(
                media.getId(),
                null,
                hostName,
                pageUrl,
                fileName,
                ((VideoSource) sources.get(i)).url,
                referrer,
                null,
                seasonNumber,
                subtitleUrl,
                audioLanguage,
                posterUrl,
                backdropUrl,
                overview,
                null,
                releaseDate,
                media.getPremium(),
                episodeNumber,
                null,
                null,
                genre,
                runtime,
                rating,
                parent.parent.owner.adapter.genreName,
                media.getExternalId(),
                speed, token, cookie, position);
        // The cast requires the adapter's context to be an IxvaRiaMainPlayer.
        IxvaRiaMainPlayer activity = (IxvaRiaMainPlayer)
                parent.parent.owner.adapter.context;
        // playMedia receives the object just stored, so the adapter's selectedMedia and the media
        // being played are the same object.
        activity.playMedia(parent.parent.owner.adapter.selectedMedia);
    }
}
