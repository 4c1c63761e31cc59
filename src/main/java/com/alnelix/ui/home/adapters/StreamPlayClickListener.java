/*
 * Launches the player from a choice dialog in the featured list, in one of two ways fixed by the
 * constructor used. With the first constructor, onClick builds a streaming model from the item's
 * name, poster, the title, the season and the stream's DRM fields. With the second, callback is
 * set and onClick delegates to playAnimeSource, which builds the model from the chosen episode
 * video and the resolved sources. Both paths send the model and the Media to IxvaRiaMainPlayer and
 * then hide the dialog.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final Media media;
    public final String title;
    public final int season;
    public final MediaStream streamSource;
    public final Dialog dialog;

    /**
     * Leaves callback null, which sends onClick down the streaming path; streamSource must then be
     * non-null for its DRM getters.
     */
    public StreamPlayClickListener(FeaturedAdapter.FeaturedViewHolder holder, Media media, String title, int season, MediaStream streamSource, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.season = season;
        this.streamSource = streamSource;
        this.dialog = dialog;
    }

    /** Set by the second constructor: the featured anime whose host gave one source (StreamSelectCallback). */
    public StreamSelectCallback callback;
    public int episodeIndex;
    public String type;
    public String slug;
    public java.util.ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources;
    public Integer episodeId;
    public String serverUrl;
    public String quality;
    public String language;
    public String subtitle;
    public String streamToken;
    public String host;
    public String imageUrl;
    public Integer seasonId;
    public Integer duration;
    public float rating;

    /**
     * The built-in player row of a featured anime's player sheet: plays the resolved source with
     * the same model values as StreamSelectCallback's direct launch.
     */
    public StreamPlayClickListener(StreamSelectCallback callback, Media media, int episodeIndex, String type, String slug, java.util.ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, String episodeTitle, Integer episodeId, String serverUrl, String quality, String language, String subtitle, String streamToken, String host, String imageUrl, Integer seasonId, Integer duration, float rating, Dialog dialog) {
        // The holder comes from the callback, so both paths reach the same adapter through
        // holder.adapter. season is filled with episodeIndex and streamSource stays null, because
        // only the streaming path reads them.
        this.holder = callback.holder;
        this.media = media;
        this.title = episodeTitle;
        this.season = episodeIndex;
        this.streamSource = null;
        this.dialog = dialog;
        this.callback = callback;
        this.episodeIndex = episodeIndex;
        this.type = type;
        this.slug = slug;
        this.sources = sources;
        this.episodeId = episodeId;
        this.serverUrl = serverUrl;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.streamToken = streamToken;
        this.host = host;
        this.imageUrl = imageUrl;
        this.seasonId = seasonId;
        this.duration = duration;
        this.rating = rating;
    }

    /**
     * Takes the video at episodeIndex from the first episode of the first season and the URL of
     * the first resolved source. An empty sources list or an out-of-range index throws before the
     * player starts. The model is kept on the adapter's mediaModel as well as sent in the intent.
     */
    private void playAnimeSource() {
        com.alnelix.data.model.episode.EpisodeSource video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex);
        holder.adapter.mediaModel = MediaFactory.create(media.getId(), null, video.getServer(), type, slug,
                sources.get(0).url, title, null, episodeId, serverUrl, quality, language, subtitle, streamToken, null,
                host, media.getBackdropPath(), video.getLink(), null, null, imageUrl, seasonId, duration,
                holder.adapter.mediaGenre, media.getTitle(), rating, video.getLinkType(), video.getLinkExtra(),
                video.getLinkOption());
        Intent intent = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", holder.adapter.mediaModel);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
        dialog.hide();
    }

    @Override
    public void onClick(View v) {
        // callback is non-null only after the second constructor, so its presence selects the
        // path.
        if (callback != null) {
            playAnimeSource();
            return;
        }
        String posterPath = media.getPosterPath();
        String name = media.getName();
        Intent intent = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
        // This model has the fixed type "streaming", zeros in its two int arguments and 0.0F in
        // its float argument, and ends with the stream's DRM UUID, license URI and flag.
        intent.putExtra("ixvaria_media_key",
                MediaFactory.create(media.getId(), null, null, "streaming", name, title, posterPath, null, null, null,
                        null, null, null, null, null, null, null, season, null, null, null, 0, 0, null, null, 0.0F,
                        streamSource.getDrmUuid(), streamSource.getDrmLicenseUri(), streamSource.getDrm()));
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
        dialog.hide();
    }
}
