/*
 * Launches the main player for a chosen host link of a media item from the featured row. The
 * constructor captures the media, the host link list with the chosen index, and the descriptive
 * values the player model needs. onClick builds that model through MediaFactory, stores it on the
 * adapter's shared mediaModel field, starts the player activity with the model and the media as
 * extras, and then hides the dialog.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class PlayerLaunchClickListener3 implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner;
    public final Media media;
    public final String videoKey;
    public final String hostName;
    public final String streamToken;
    /**
     * Holds VideoSource entries; linkIndex picks the one whose URL is played and must be a valid
     * index.
     */
    public final ArrayList hostLinks;
    public final int linkIndex;
    public final String subtitle;
    public final Integer season;
    public final String episodeTitle;
    public final String episodeLabel;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String imdbId;
    public final int runtime;
    public final String releaseDate;
    public final Integer voteCount;
    public final Integer rating;
    public final float popularity;
    public final String genre;
    public final String country;
    public final int mediaType;
    public final Dialog dialog;

    /**
     * Every value is captured when the dialog is built, so later changes to the media or the
     * adapter's genre field are seen only where onClick reads them directly.
     */
    public PlayerLaunchClickListener3(final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner, final Media media, final String videoKey, final String hostName, final String streamToken, final ArrayList hostLinks, final int linkIndex, final String subtitle, final Integer season, final String episodeTitle, final String episodeLabel, final String posterPath, final String backdropPath, final String overview, final String imdbId, final int runtime, final String releaseDate, final Integer voteCount, final Integer rating, final float popularity, final String genre, final String country, final int mediaType, final Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.videoKey = videoKey;
        this.hostName = hostName;
        this.streamToken = streamToken;
        this.hostLinks = hostLinks;
        this.linkIndex = linkIndex;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.episodeLabel = episodeLabel;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.imdbId = imdbId;
        this.runtime = runtime;
        this.releaseDate = releaseDate;
        this.voteCount = voteCount;
        this.rating = rating;
        this.popularity = popularity;
        this.genre = genre;
        this.country = country;
        this.mediaType = mediaType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner = this.owner;
        final Media media = this.media;
        final String videoKey = this.videoKey;
        final String hostName = this.hostName;
        final String streamToken = this.streamToken;
        final ArrayList hostLinks = this.hostLinks;
        final int linkIndex = this.linkIndex;
        final String subtitle = this.subtitle;
        final Integer season = this.season;
        final String episodeTitle = this.episodeTitle;
        final String episodeLabel = this.episodeLabel;
        final String posterPath = this.posterPath;
        final String backdropPath = this.backdropPath;
        final String overview = this.overview;
        final String imdbId = this.imdbId;
        final int runtime = this.runtime;
        final String releaseDate = this.releaseDate;
        final Integer voteCount = this.voteCount;
        final Integer rating = this.rating;
        final float popularity = this.popularity;
        final String genre = this.genre;
        final String country = this.country;
        final int mediaType = this.mediaType;
        final Dialog dialog = this.dialog;
        // The stream URL is the VideoSource at linkIndex; id, title, getTmdbId and genre name come
        // from the media, one genre value comes from the adapter, and the null arguments leave
        // those model fields unset. Writing to the adapter's shared field replaces any earlier
        // model, so the latest click wins.
        owner.enclosing.adapter.mediaModel = MediaFactory.create(media.getId(), null, videoKey, hostName, streamToken, ((VideoSource) hostLinks.get(linkIndex)).url, subtitle, null, season, episodeTitle, episodeLabel, posterPath, backdropPath, overview, null, imdbId, media.getTitle(), runtime, null, media.getTmdbId(), releaseDate, voteCount, rating, owner.enclosing.adapter.mediaGenre, media.getGenreName(), popularity, genre, country, mediaType);
        // The intent is built from the adapter's context, which must be able to start an activity.
        final Intent intent = new Intent(owner.enclosing.adapter.context, IxvaRiaMainPlayer.class);
        // The player needs the model under "ixvaria_media_key" and the media under "movie", and
        // these keys must match what it reads.
        intent.putExtra("ixvaria_media_key", owner.enclosing.adapter.mediaModel);
        intent.putExtra("movie", media);
        owner.enclosing.adapter.context.startActivity(intent);
        // Hidden only after startActivity returns, so an exception while building the model or
        // intent leaves the dialog on screen.
        dialog.hide();
    }
}
