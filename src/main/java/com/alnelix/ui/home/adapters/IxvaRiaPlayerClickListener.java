/*
 * Turns one tapped quality of a featured show into a playable model and launches the player with
 * it. The constructor only captures values, and all work happens in onClick. It reads one episode
 * video, writes the new model onto the adapter reached through the callback, and starts the player
 * from that adapter's context. The stream list and the episode's video list are indexed
 * separately, by index and episodeIndex.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Built-in player row of the player sheet a featured series' resolved qualities open
 * (StreamPlayerClickListener): starts the app's player with the picked source and the same model
 * values as that listener's direct launch, then hides the sheet.
 */
public final class IxvaRiaPlayerClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter through holder.holder.adapter, whose context, mediaModel and
     * mediaGenre onClick reads or writes.
     */
    public final StreamSelectCallback holder;
    public final Media media;
    public final int episodeIndex;
    public final String title;
    public final String overview;
    /**
     * Raw list whose elements are cast to VideoSource only when onClick reads them.
     */
    public final ArrayList streams;
    public final int index;
    public final String imagePath;
    public final Integer season;
    public final String genre;
    public final String country;
    public final String language;
    public final String runtime;
    public final String certification;
    public final String trailerUrl;
    public final String trailerUrl2;
    public final Integer voteCount;
    public final Integer rating;
    public final float score;
    public final Dialog dialog;

    public IxvaRiaPlayerClickListener(StreamSelectCallback holder, Media media, int episodeIndex, String title, String overview, ArrayList streams, int index, String imagePath, Integer season, String genre, String country, String language, String runtime, String certification, String trailerUrl, String trailerUrl2, Integer voteCount, Integer rating, float score, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.title = title;
        this.overview = overview;
        this.streams = streams;
        this.index = index;
        this.imagePath = imagePath;
        this.season = season;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.runtime = runtime;
        this.certification = certification;
        this.trailerUrl = trailerUrl;
        this.trailerUrl2 = trailerUrl2;
        this.voteCount = voteCount;
        this.rating = rating;
        this.score = score;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the first season's first episode is read, and episodeIndex picks among its videos,
        // so an empty list or an out-of-range index throws here before anything launches.
        EpisodeSource video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex);
        // Server, episode id, header, user agent and DRM come from that video, while the URL comes
        // from the picked stream; the model is stored on the adapter, so each later launch
        // replaces it.
        holder.holder.adapter.mediaModel = MediaFactory.create(media.getId(), null, video.getServer(), title, overview,
                ((VideoSource) streams.get(index)).url, imagePath, null, season, genre, country, language, runtime,
                certification, null, trailerUrl, media.getPosterPath(), video.getEpisodeId(), null, null, trailerUrl2,
                voteCount, rating, holder.holder.adapter.mediaGenre, media.getTitle(), score, video.getHeader(),
                video.getUserAgent(), video.getDrm());
        Intent intent = new Intent(holder.holder.adapter.context, IxvaRiaMainPlayer.class);
        // The player receives both the built model and the Media itself, under separate keys.
        intent.putExtra("ixvaria_media_key", holder.holder.adapter.mediaModel);
        intent.putExtra("movie", media);
        holder.holder.adapter.context.startActivity(intent);
        // Runs only after startActivity returns, so an exception above leaves the sheet showing.
        dialog.hide();
    }
}
