/*
 * Launches the in-app player from the player-choice sheet. The constructor keeps the
 * LinkSelectionCallback that built the sheet, the resolved sources, the media and the metadata
 * values. onClick turns these into a media model stored on the owning adapter, starts
 * IxvaRiaMainPlayer with it, and then hides the sheet.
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

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final Integer seasonNumber;
    public final float rating;
    public final String country;
    public final String watchUrl;
    public final Dialog dialog;
    public final String overview;
    public final Integer episodeNumber;
    public final Integer season;
    public final String genreNames;
    public final String tagline;
    public final Media media;
    public final String originalTitle;
    public final int quality;
    public final String posterPath;
    public final String castNames;
    public final ArrayList sources;
    public final String language;
    public final String releaseDate;
    public final String episodeTitle;
    public final int duration;
    public final String backdropPath;
    public final String trailerUrl;
    public final LinkSelectionCallback host;

    // Arguments are positional. LinkSelectionCallback fills originalTitle with its title,
    // releaseDate with "1", overview with its releaseDate, posterPath with imdbId, season with
    // episodeIndex and episodeTitle with posterPath.
    public PlayerLaunchClickListener(LinkSelectionCallback host, Media media, String originalTitle, String releaseDate, String overview, ArrayList sources, String posterPath, Integer season, String episodeTitle, String backdropPath, String tagline, String genreNames, String castNames, String trailerUrl, int quality, String language, Integer episodeNumber, Integer seasonNumber, float rating, String country, String watchUrl, int duration, Dialog dialog) {
        this.host = host;

        this.media = media;
        this.originalTitle = originalTitle;
        this.releaseDate = releaseDate;
        this.overview = overview;
        this.sources = sources;
        this.posterPath = posterPath;
        this.season = season;
        this.episodeTitle = episodeTitle;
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
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder holder = host.owner;
        // Uses the first source's url, so sources must not be empty. The arguments sit in the same
        // positions as the direct-launch call in LinkSelectionCallback, so both routes build the
        // same model from the same captured input.
        holder.adapter.mediaModel = MediaFactory.create(media.getId(), null, originalTitle, releaseDate, overview, ((VideoSource) sources.get(0)).url, posterPath, null, season, episodeTitle, backdropPath, tagline, genreNames, castNames, null, trailerUrl, media.getTmdbId(), quality, null, media.getPosterPath(), language, episodeNumber, seasonNumber, holder.adapter.mediaGenre, media.getBackdropPath(), rating, country, watchUrl, duration);
        holder = host.owner;
        Intent movieDetails = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
        holder = host.owner;
        movieDetails.putExtra("ixvaria_media_key", holder.adapter.mediaModel);
        movieDetails.putExtra("movie", media);
        // The model is read back from the adapter, so the extra carries whatever mediaModel holds
        // at this moment.
        FeaturedAdapter.FeaturedViewHolder launchHolder = host.owner;
        launchHolder.adapter.context.startActivity(movieDetails);
        // hide() makes the sheet invisible without dismissing it, and runs only after
        // startActivity has returned.
        dialog.hide();
    }
}
