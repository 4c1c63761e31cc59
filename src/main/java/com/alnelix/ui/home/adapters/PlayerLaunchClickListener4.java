/*
 * Click handler that launches the player for one chosen stream. The constructor only stores the
 * values, and none of them is checked. On a click it builds a media model from those values plus
 * fields read from the Media at that moment. It stores the model on the enclosing adapter, starts
 * IxvaRiaMainPlayer with the model and the Media as extras, and hides the dialog.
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

public final class PlayerLaunchClickListener4 implements android.view.View.OnClickListener {
    public final Media media;
    public final int flags;
    /**
     * A raw list: only its first element is read, and it is cast to VideoSource.
     */
    public final ArrayList links;
    public final Dialog dialog;
    public final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner;
    public final int duration;
    public final Integer seasonNumber;
    public final String language;
    public final String label;
    public final String description;
    public final String server;
    public final String host;
    public final Integer episodeNumber;
    public final String subtitleUrl;
    public final String thumbnail;
    public final String imageUrl;
    public final String url;
    public final String title;
    public final String path;
    public final float rating;
    public final String token;
    /**
     * Boxed Integer values are passed through unchanged, so null can reach MediaFactory.create.
     */
    public final Integer position;
    public final String quality;

    public PlayerLaunchClickListener4(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder episodeClickAdapterHolder,
                                      Media media, String title, String description, String url, ArrayList links,
                                      String imageUrl, Integer seasonNumber, String quality,
                                      String language, String server, String host, String label, String thumbnail, int duration,
                                      String token, Integer episodeNumber, Integer position, float rating, String subtitleUrl,
                                      String path, int flags, Dialog dialog) {
        this.owner = episodeClickAdapterHolder;
        this.media = media;
        this.title = title;
        this.description = description;
        this.url = url;
        this.links = links;
        this.imageUrl = imageUrl;
        this.seasonNumber = seasonNumber;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.host = host;
        this.label = label;
        this.thumbnail = thumbnail;
        this.duration = duration;
        this.token = token;
        this.episodeNumber = episodeNumber;
        this.position = position;
        this.rating = rating;
        this.subtitleUrl = subtitleUrl;
        this.path = path;
        this.flags = flags;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fields are final, so every click on this listener builds the model from the same
        // captured values.
        FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner = this.owner;
        Media media = this.media;
        String title = this.title;
        String description = this.description;
        String url = this.url;
        ArrayList links = this.links;
        String imageUrl = this.imageUrl;
        Integer seasonNumber = this.seasonNumber;
        String quality = this.quality;
        String language = this.language;
        String server = this.server;
        String host = this.host;
        String label = this.label;
        String thumbnail = this.thumbnail;
        int duration = this.duration;
        String token = this.token;
        Integer episodeNumber = this.episodeNumber;
        Integer position = this.position;
        float rating = this.rating;
        String subtitleUrl = this.subtitleUrl;
        String path = this.path;
        int flags = this.flags;
        Dialog dialog = this.dialog;

        // links must hold at least one element, and that first element must be a VideoSource;
        // otherwise get(0) or the cast throws before anything launches. The id, premium flag,
        // backdrop path and genre name come from media at click time, as does the adapter's
        // mediaGenre, so later changes to either show up in the model. The model is kept in
        // adapter.mediaModel, replacing the previous one.
        owner.enclosing.adapter.mediaModel = MediaFactory.create(media.getId(),  null,  title,  description,  url,  ((VideoSource)links.get(0)).url, imageUrl, null, seasonNumber, quality, language, server, host, label, null, thumbnail, media.getPremium(), duration, null, media.getBackdropPath(), token, episodeNumber, position,  owner.enclosing.adapter.mediaGenre, media.getGenreName(), rating, subtitleUrl, path, flags);
        Intent intent = new Intent(owner.enclosing.adapter.context, IxvaRiaMainPlayer.class);
        // The built model goes under "ixvaria_media_key" and the Media itself under "movie", so
        // the player gets both.
        intent.putExtra("ixvaria_media_key", owner.enclosing.adapter.mediaModel);
        intent.putExtra("movie", media);
        owner.enclosing.adapter.context.startActivity(intent);
        // The dialog is hidden only after startActivity returns; if the launch throws, it stays
        // visible.
        dialog.hide();
    }
}
