/*
 * Holds the model values gathered by LinkSelectionCallback until a quality row is tapped. The
 * tapped index selects the URL. A connected Cast session takes precedence and ends the call.
 * Otherwise a media model is built through MediaFactory and stored on the owner's adapter. That
 * model then goes, together with the Media, to IxvaRiaMainPlayer. The callback's owner provides
 * both the cast helper and the adapter whose context starts the player.
 */
package com.alnelix.ui.home.adapters;

import android.content.DialogInterface;
import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Quality pick of a featured title's resolved sources on a TV (LinkSelectionCallback): the picked
 * source goes to the connected Cast device (first episode of the first season), else the built-in
 * player starts with it, with the same model values as the callback's direct launch.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Its owner view holder provides startCast, and the holder's adapter provides the context, the
     * genre and the stored model.
     */
    public final LinkSelectionCallback callback;
    /**
     * When null, the tap always opens the built-in player.
     */
    public final CastSession castSession;
    public final Media media;
    public final ArrayList<VideoSource> sources;
    public final String title;
    public final String type;
    public final String releaseDate;
    public final int selectedIndex;
    public final String imdbId;
    public final Integer episodeIndex;
    public final String posterPath;
    public final String backdropPath;
    public final String tagline;
    public final String genreNames;
    public final String castNames;
    public final String trailerUrl;
    public final int quality;
    public final String language;
    public final Integer episodeNumber;
    public final Integer seasonNumber;
    public final float rating;
    public final String country;
    public final String watchUrl;
    public final int duration;

    public QualityItemClickListener(LinkSelectionCallback callback, CastSession castSession, Media media, ArrayList<VideoSource> sources, String title, String type, String releaseDate, int selectedIndex, String imdbId, Integer episodeIndex, String posterPath, String backdropPath, String tagline, String genreNames, String castNames, String trailerUrl, int quality, String language, Integer episodeNumber, Integer seasonNumber, float rating, String country, String watchUrl, int duration) {
        this.callback = callback;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.title = title;
        this.type = type;
        this.releaseDate = releaseDate;
        this.selectedIndex = selectedIndex;
        this.imdbId = imdbId;
        this.episodeIndex = episodeIndex;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.genreNames = genreNames;
        this.castNames = castNames;
        this.trailerUrl = trailerUrl;
        this.quality = quality;
        this.language = language;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.rating = rating;
        this.country = country;
        this.watchUrl = watchUrl;
        this.duration = duration;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FeaturedAdapter.FeaturedViewHolder owner = callback.owner;
        // which is the dialog row position, and the rows were built in source order. An index
        // outside sources throws.
        String url = sources.get(which).url;
        // The null check comes first, so a missing session skips isConnected. A session that
        // exists but is disconnected also falls through to the player.
        if (castSession != null && castSession.isConnected()) {
            // Casting needs at least one season holding at least one episode; otherwise the get(0)
            // calls throw.
            owner.startCast(media.getSeasons().get(0).getEpisodes().get(0), castSession, url, media);
            return;
        }
        // The TMDB id, poster path and backdrop path come from the Media, while the other values
        // are the ones captured at construction. The genre is read from the adapter at tap time,
        // and several slots are passed as null. The model is also kept on the adapter field after
        // the player starts.
        owner.adapter.mediaModel = MediaFactory.create(media.getId(), null, title, type, releaseDate, url, imdbId, null, episodeIndex, posterPath, backdropPath, tagline, genreNames, castNames, null, trailerUrl, media.getTmdbId(), quality, null, media.getPosterPath(), language, episodeNumber, seasonNumber, owner.adapter.mediaGenre, media.getBackdropPath(), rating, country, watchUrl, duration);
        Intent intent = new Intent(owner.adapter.context, IxvaRiaMainPlayer.class);
        // The player receives both the built model and the raw Media.
        intent.putExtra("ixvaria_media_key", owner.adapter.mediaModel);
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }
}
