/*
 * Plays the source the user picks from the quality dialog built after a host lookup. It holds one
 * item's episode values, captured when the dialog was built. On click it takes the URL of the
 * chosen VideoSource and builds a media object from it, the held values and the adapter's current
 * genre name. The result is stored in the adapter's selectedMedia and handed to the player
 * activity.
 */
package com.alnelix.ui.player.adapters;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final MediaPagingAdapter2 adapter;
    public final Media media;
    public final String title;
    public final String overview;
    public final String imageUrl;
    /**
     * An untyped list whose entries are cast to VideoSource on click; the dialog was built with
     * one label per entry in the same order, so any clicked position is in range.
     */
    public final ArrayList sources;
    public final String referer;
    public final Integer episodeNumber;
    public final String seriesName;
    public final String seasonName;
    public final String quality;
    public final String cover;
    public final String backdrop;
    public final String trailer;
    public final int year;
    public final String language;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final String url;
    public final String subtitleUrl;
    public final int position;

    /**
     * Each value is stored unchanged and later passed to MediaFactory.create at a fixed argument
     * position, so the order of arguments, not the field names, decides what each value becomes.
     */
    public QualityClickListener(MediaPagingAdapter2 adapter, Media media, String title, String overview, String imageUrl, ArrayList sources, String referer, Integer episodeNumber, String seriesName, String seasonName, String quality, String cover, String backdrop, String trailer, int year, String language, Integer season, Integer episode, float rating, String url, String subtitleUrl, int position) {

        this.adapter = adapter;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.imageUrl = imageUrl;
        this.sources = sources;
        this.referer = referer;
        this.episodeNumber = episodeNumber;
        this.seriesName = seriesName;
        this.seasonName = seasonName;
        this.quality = quality;
        this.cover = cover;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.year = year;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.url = url;
        this.subtitleUrl = subtitleUrl;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaPagingAdapter2 adapter = this.adapter;
        Media media = this.media;
        String title = this.title;
        String overview = this.overview;
        String imageUrl = this.imageUrl;
        ArrayList sources = this.sources;
        String referer = this.referer;
        Integer episodeNumber = this.episodeNumber;
        String seriesName = this.seriesName;
        String seasonName = this.seasonName;
        String quality = this.quality;
        String cover = this.cover;
        String backdrop = this.backdrop;
        String trailer = this.trailer;
        int year = this.year;
        String language = this.language;
        Integer season = this.season;
        Integer episode = this.episode;
        float rating = this.rating;
        String url = this.url;
        String subtitleUrl = this.subtitleUrl;
        int position = this.position;
        // The clicked position picks the source: position 2 takes the URL of the third
        // VideoSource. Premium, external id and vip are read from the item, and genreName from the
        // adapter, at click time rather than when the dialog was built.
        adapter.selectedMedia = MediaFactory.create(media.getId(), null, title, overview, imageUrl, ((VideoSource) sources.get(which)).url, referer, null, episodeNumber, seriesName, seasonName, quality, cover, backdrop, null, trailer, media.getPremium(), year, null, media.getExternalId(), language, season, episode,
                adapter.genreName, String.valueOf(media.getVip()), rating, url, subtitleUrl, position);
        ((IxvaRiaMainPlayer) adapter.context).playMedia(adapter.selectedMedia);
    }
}
