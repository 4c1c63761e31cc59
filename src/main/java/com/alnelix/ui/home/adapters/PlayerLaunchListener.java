/*
 * Click listener for the built-in player row of the stream bottom sheet. It carries every playback
 * detail captured when the sheet was built. On click it builds a media model with MediaFactory,
 * starts IxvaRiaMainPlayer with it and then hides the sheet. The model is written to a field on
 * the adapter reached through host.viewHolder.adapter, a field that StreamChoiceListener also
 * writes.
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
 * Built-in player option in the stream sheet. It plays sources at sourceIndex, the source picked
 * in the list that opened the sheet.
 */
public final class PlayerLaunchListener
        implements View.OnClickListener {
    public final MovieAdapterHolder host;
    public final Media media;
    public final String title;
    public final String imageUrl;
    public final String backdropUrl;
    /**
     * A raw list whose elements are cast to VideoSource on use, so any other element type fails at
     * click time.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String quality;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String language;
    public final String serverName;
    public final String providerName;
    public final String subtitleUrl;
    public final String lastWatched;
    public final int position;
    public final String resumeKey;
    public final Integer durationMs;
    public final Integer totalMs;
    public final float rating;
    public final String referer;
    public final String userAgent;
    public final int resultCode;
    /**
     * The sheet that holds this row; it is hidden once the player has been started.
     */
    public final Dialog dialog;

    /**
     * Only stores the arguments. They are fixed when the sheet is built and are not read again
     * from the adapter or the Media.
     */
    public PlayerLaunchListener(MovieAdapterHolder host, Media media, String title, String imageUrl, String backdropUrl, ArrayList sources, int sourceIndex, String quality, Integer seasonNumber, String episodeTitle, String language, String serverName, String providerName, String subtitleUrl, String lastWatched, int position, String resumeKey, Integer durationMs, Integer totalMs, float rating, String referer, String userAgent, int resultCode, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.title = title;
        this.imageUrl = imageUrl;
        this.backdropUrl = backdropUrl;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.language = language;
        this.serverName = serverName;
        this.providerName = providerName;
        this.subtitleUrl = subtitleUrl;
        this.lastWatched = lastWatched;
        this.position = position;
        this.resumeKey = resumeKey;
        this.durationMs = durationMs;
        this.totalMs = totalMs;
        this.rating = rating;
        this.referer = referer;
        this.userAgent = userAgent;
        this.resultCode = resultCode;
        this.dialog = dialog;
    }

    /**
     * Besides the stored fields, the model takes the id, premium flag, backdrop and title from the
     * Media, and the genre from adapter.mediaGenre as it is at click time.
     */
    @Override
    public final void onClick(View view) {
        // The model is stored on the adapter before the player starts and travels in the intent
        // under "ixvaria_media_key", with the Media under "movie". sourceIndex must be a valid
        // index into sources.
        host.viewHolder.adapter.mediaModel = MediaFactory.create(media.getId(), null, title, imageUrl, backdropUrl,
                ((VideoSource) sources.get(sourceIndex)).url, quality, null, seasonNumber, episodeTitle, language,
                serverName, providerName, subtitleUrl, null, lastWatched, media.getPremium(), position, null,
                media.getBackdrop(), resumeKey, durationMs, totalMs, host.viewHolder.adapter.mediaGenre,
                media.getTitle(), rating, referer, userAgent, resultCode);
        // The intent is built on the adapter's context, so the player starts from that context and
        // not from the clicked view.
        Intent intent = new Intent(host.viewHolder.adapter.context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", host.viewHolder.adapter.mediaModel);
        intent.putExtra("movie", media);
        host.viewHolder.adapter.context.startActivity(intent);
        // hide() only makes the sheet invisible and does not dismiss it. It runs after
        // startActivity, so the player launch is already requested.
        dialog.hide();
    }
}
