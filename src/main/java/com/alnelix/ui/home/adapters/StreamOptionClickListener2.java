/*
 * Starts the built-in player for a chosen stream option. On click it builds a media model from its
 * captured values, the Media entity and the adapter's current genre, and stores that model on the
 * adapter. It then launches IxvaRiaMainPlayer with the model and the entity as extras and
 * dismisses the dialog that offered the option. Nothing is read or checked until the tap, so bad
 * captured values fail only then.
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

/**
 * Click handler that builds a media key from the captured values, starts the player, then dismisses
 * the dialog. Several constructor parameters are stored under other names: runtimeLabel as
 * subtitle, imdbRating as rating, tmdbRating as duration, tmdbId as tag, imdbId as label,
 * typeIndex as position.
 */
public final class StreamOptionClickListener2 implements View.OnClickListener {
    /**
     * Reaches the adapter through its enclosing holder; the adapter supplies the context, the
     * shared mediaModel slot and the current genre.
     */
    public final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner;
    public final Media media;
    public final String title;
    public final String genre;
    public final int runtime;
    public final String quality;
    public final String language;
    /**
     * Expected to hold VideoSource items; only the first one is read.
     */
    public final ArrayList links;
    public final String server;
    public final Integer season;
    public final String backdrop;
    public final String year;
    public final String episodeName;
    public final String poster;
    public final String overview;
    public final String subtitle;
    public final float progress;
    public final Dialog dialog;
    public final Integer rating;
    public final Integer duration;
    public final String tag;
    public final int position;
    public final String label;

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder homeCardHolder = this.owner;
        Media movie = this.media;
        String title = this.title;
        String quality = this.quality;
        String language = this.language;
        ArrayList links = this.links;
        String server = this.server;
        Integer season = this.season;
        String episodeName = this.episodeName;
        String year = this.year;
        String poster = this.poster;
        String backdrop = this.backdrop;
        String overview = this.overview;
        String genre = this.genre;
        int runtime = this.runtime;
        String subtitle = this.subtitle;
        Integer rating = this.rating;
        Integer duration = this.duration;
        float progress = this.progress;
        String tag = this.tag;
        String label = this.label;
        int position = this.position;
        Dialog dialog = this.dialog;
        // Only links.get(0) supplies the URL, so an empty list throws IndexOutOfBoundsException
        // and a non-VideoSource element throws ClassCastException. The result overwrites the
        // adapter's shared mediaModel, so whatever an earlier click stored there is replaced.
        homeCardHolder.enclosing.adapter.mediaModel = MediaFactory.create(movie.getId(), null, title, quality, language, ((VideoSource) links.get(0)).url, server, null, season, episodeName, year, poster, backdrop, overview, null, genre, movie.getBackdropPath(), runtime, null, movie.getOriginalName(), subtitle, rating, duration, homeCardHolder.enclosing.adapter.mediaGenre, movie.getPosterPath(), progress, tag, label, position);
        Intent I = new Intent(homeCardHolder.enclosing.adapter.context, IxvaRiaMainPlayer.class);
        // The player receives the model under ixvaria_media_key and the whole entity under movie,
        // and the receiving side has to read the same keys.
        I.putExtra("ixvaria_media_key", homeCardHolder.enclosing.adapter.mediaModel);
        I.putExtra("movie", movie);
        homeCardHolder.enclosing.adapter.context.startActivity(I);
        // dismiss() is called after the player activity is started and releases the dialog
        // window.
        dialog.dismiss();
    }

    /**
     * Arguments are stored without checks, so a null movie, links or dialog only fails when the
     * option is tapped.
     */
    public StreamOptionClickListener2(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder homeCardHolder, Media movie, String title, String quality, String language, ArrayList links, String server, Integer season, String episodeName, String year, String poster, String backdrop, String overview, String genre, int runtime, String runtimeLabel, Integer imdbRating, Integer tmdbRating, float watchProgress, String tmdbId, String imdbId, int typeIndex, Dialog dialog) {
        this.owner = homeCardHolder;
        this.media = movie;
        this.title = title;
        this.quality = quality;
        this.language = language;
        this.links = links;
        this.server = server;
        this.season = season;
        this.episodeName = episodeName;
        this.year = year;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genre = genre;
        this.runtime = runtime;
        this.subtitle = runtimeLabel;
        this.rating = imdbRating;
        this.duration = tmdbRating;
        this.progress = watchProgress;
        this.tag = tmdbId;
        this.label = imdbId;
        this.position = typeIndex;
        this.dialog = dialog;
    }
}
