/*
 * Starts the player for one video of a featured item when its row in a choice dialog is clicked.
 * The constructor captures the values the player model needs. onClick builds the model with
 * MediaFactory.create and stores it on the adapter, then passes it with the Media to
 * IxvaRiaMainPlayer and hides the dialog. The video always comes from the first episode of the
 * first season, at position index.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeVideo;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.serie.Season;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final FeaturedAdapter.AdapterContext holder;
    public final Media media;
    public final String title;
    public final String subtitle;
    /**
     * Position in the first episode's video list; it must be within range of getVideos(), or the
     * get calls in onClick throw IndexOutOfBoundsException.
     */
    public final int index;
    public final String server;
    public final Integer progress;
    public final String tag;
    public final String url;
    public final String label;
    public final String host;
    public final String referer;
    public final String name;
    public final int season;
    public final String poster;
    public final Integer startTime;
    public final Integer endTime;
    public final float volume;
    /**
     * Hidden after the player activity is started.
     */
    public final Dialog dialog;

    public EpisodePlayClickListener(FeaturedAdapter.AdapterContext holder, Media media, String title, String subtitle, int
            index, String server, Integer progress, String tag, String url, String label, String host, String referer, String name, int season, String poster, Integer startTime, Integer endTime, float volume, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.server = server;
        this.progress = progress;
        this.tag = tag;
        this.url = url;
        this.label = label;
        this.host = host;
        this.referer = referer;
        this.name = name;
        this.season = season;
        this.poster = poster;
        this.startTime = startTime;
        this.endTime = endTime;
        this.volume = volume;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The model is stored on the shared adapter field as well as sent in the intent, so the
        // adapter keeps the model of the latest launch. The same video is looked up four times:
        // once for the link and once each for the DRM UUID, license URI and DRM flag. A media with
        // no seasons, episodes or videos fails here, before any intent is built.
        holder.adapter.mediaModel = MediaFactory.create(media.getId(), null,
                title, "1", subtitle, ((EpisodeVideo) ((Episode)
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), server, null, progress, tag, url, label, host, referer, null, name, media.getPremium(),
                season, null, media.getBackdropPath(), poster, startTime, endTime, holder.adapter.mediaGenre, media.getName(), volume,
                ((EpisodeVideo) ((Episode)
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getDrmUuid(),
                ((EpisodeVideo) ((Episode)
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getDrmLicenseUri(),
                ((EpisodeVideo) ((Episode)
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getDrm());

        // The model travels under "ixvaria_media_key" and the Media under "movie", the same keys
        // StreamPlayClickListener uses for this player.
        Intent intent = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", holder.adapter.mediaModel);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
        // hide runs after startActivity and keeps the dialog object rather than dismissing it.
        dialog.hide();
    }
}
