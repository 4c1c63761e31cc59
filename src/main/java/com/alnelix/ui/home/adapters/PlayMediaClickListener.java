/*
 * Click handler that launches the player for a Media. It keeps the details captured at
 * construction and builds a media model from them with MediaFactory.create. It stores that model
 * on the shared FeaturedAdapter, starts IxvaRiaMainPlayer with the model and the Media as extras,
 * and hides the dialog.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final FeaturedAdapter.AdapterContext owner;

    /**
     * The id, watched flag, source and name passed to the factory are read from this Media at
     * click time; the other factory values come from the separate constructor arguments.
     */
    public final Media media;
    public final String title;
    public final String posterPath;
    public final String backdropPath;
    public final String releaseDate;
    public final Integer duration;
    public final String overview;
    public final String genreNames;
    public final String language;
    public final String country;
    public final String tagline;
    public final String quality;
    /**
     * An int here, passed unchanged to the factory, unlike the string media types the adapters
     * switch on.
     */
    public final int mediaType;
    public final String subtitle;
    public final Integer seasonCount;
    public final Integer episodeCount;
    public final float rating;
    public final String votes;
    public final String url;
    public final int position;
    /**
     * Hidden after the activity starts; Dialog.hide keeps the dialog object instead of dismissing
     * it.
     */
    public final Dialog dialog;

    /**
     * All values are stored unchanged and none is checked, so a null media or dialog fails only
     * when onClick runs.
     */
    public PlayMediaClickListener(FeaturedAdapter.AdapterContext owner, Media media, String title, String posterPath, String backdropPath, String releaseDate, Integer duration, String overview, String genreNames, String language, String country, String tagline, String quality, int mediaType, String subtitle, Integer seasonCount, Integer episodeCount, float rating, String votes, String url, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.overview = overview;
        this.genreNames = genreNames;
        this.language = language;
        this.country = country;
        this.tagline = tagline;
        this.quality = quality;
        this.mediaType = mediaType;
        this.subtitle = subtitle;
        this.seasonCount = seasonCount;
        this.episodeCount = episodeCount;
        this.rating = rating;
        this.votes = votes;
        this.url = url;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.AdapterContext adapterContext = owner;
        Media media = this.media;
        String title = this.title;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String releaseDate = this.releaseDate;
        Integer duration = this.duration;
        String overview = this.overview;
        String genreNames = this.genreNames;
        String language = this.language;
        String country = this.country;
        String tagline = this.tagline;
        String quality = this.quality;
        int mediaType = this.mediaType;
        String subtitle = this.subtitle;
        Integer seasonCount = this.seasonCount;
        Integer episodeCount = this.episodeCount;
        float rating = this.rating;
        String votes = this.votes;
        String url = this.url;
        int position = this.position;
        Dialog dialog = this.dialog;
        FeaturedAdapter featuredAdapter = adapterContext.adapter;
        // mediaParams is stored on the shared adapter first because the intent extra below reads
        // it back from there, so this assignment must stay ahead of it. mediaGenre is also
        // read from the adapter at click time, not captured.
        featuredAdapter.mediaModel = MediaFactory.create(media.getId(), null, title, "1", posterPath, backdropPath, releaseDate, null, duration, overview, genreNames, language, country, tagline, null, quality, media.getWatched(), mediaType, null, media.getSource(), subtitle, seasonCount, episodeCount, adapterContext.adapter.mediaGenre, media.getName(), rating, votes, url, position);
        Intent intent = new Intent(adapterContext.adapter.context, IxvaRiaMainPlayer.class);
        // Two extras are sent: the built model under ixvaria_media_key and the original Media
        // under movie, whatever its media type.
        intent.putExtra("ixvaria_media_key", adapterContext.adapter.mediaModel);
        intent.putExtra("movie", media);
        adapterContext.adapter.context.startActivity(intent);
        // startActivity returns before the player is shown, so the dialog is hidden as the player
        // opens.
        dialog.hide();
    }
}
