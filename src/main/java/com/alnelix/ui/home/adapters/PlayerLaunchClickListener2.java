/*
 * Click listener that builds a player payload from the captured fields and the chosen host, stores
 * it on the adapter, opens the player activity and hides the dialog. The constructor captures the
 * payload values known when the dialog is built. onClick adds values read at click time from the
 * Media and the adapter, such as id, duration, rating, votes and genre. The player receives both
 * the built payload and the Media itself.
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

public final class PlayerLaunchClickListener2 implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder;
    public final Media media;
    public final String type;
    public final String title;
    public final String name;
    /**
     * Host list from which hostIndex picks the VideoSource whose URL becomes the payload's link;
     * an index out of range throws on click.
     */
    public final ArrayList hosts;
    public final int hostIndex;
    public final String quality;
    public final Integer season;
    public final String language;
    public final String subtitles;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String trailer;
    public final int runtime;
    public final String genres;
    public final Integer year;
    public final Integer votes;
    public final float score;
    public final String director;
    public final String cast;
    public final int streamId;
    public final Dialog dialog;

    public PlayerLaunchClickListener2(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder,
                                       Media media, String type, String title, String name,
                                       ArrayList hosts, int hostIndex, String quality,
                                       Integer season, String language, String subtitles,
                                       String overview, String poster, String backdrop,
                                       String trailer, int runtime, String genres,
                                       Integer year, Integer votes, float score,
                                       String director, String cast, int streamId, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.type = type;
        this.title = title;
        this.name = name;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.quality = quality;
        this.season = season;
        this.language = language;
        this.subtitles = subtitles;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.runtime = runtime;
        this.genres = genres;
        this.year = year;
        this.votes = votes;
        this.score = score;
        this.director = director;
        this.cast = cast;
        this.streamId = streamId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The payload is assigned to the adapter's mediaModel field before the intent reads it, so
        // it stays there after the click. Several slots are passed as null, and the genre comes
        // from the adapter's mediaGenre rather than from a captured field.
        holder.enclosing.adapter.mediaModel = MediaFactory.create(
                media.getId(), null, type, title, name,
                ((VideoSource) hosts.get(hostIndex)).url,
                quality, null, season, language, subtitles, overview,
                poster, backdrop, null, trailer,
                media.getDuration(), runtime, null, media.getRating(),
                genres, year, votes, holder.enclosing.adapter.mediaGenre,
                media.getVotes(), score, director, cast, streamId);

        // The intent is built from the adapter's context and names the player activity explicitly.
        Intent intent = new Intent(holder.enclosing.adapter.context, IxvaRiaMainPlayer.class);
        // The player gets both the built payload under "ixvaria_media_key" and the raw Media
        // under "movie".
        intent.putExtra("ixvaria_media_key", holder.enclosing.adapter.mediaModel);
        intent.putExtra("movie", media);
        holder.enclosing.adapter.context.startActivity(intent);
        // The dialog hides only after startActivity returns; if the launch throws, it stays
        // visible.
        dialog.hide();
    }
}
