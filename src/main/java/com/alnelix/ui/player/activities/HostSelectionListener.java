/*
 * Handles the pick in a host chooser dialog for a TV episode. Every value needed for the episode's
 * media, from title and year to ids and position, is captured at construction. On a click, the
 * chosen host's URL and the episode at episodeIndex are combined with show data read from the
 * player's bindings into a new media object. That object is stored as the player's currentMedia
 * and then handed to playMedia.
 */
package com.alnelix.ui.player.activities;

import android.content.DialogInterface;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostSelectionListener implements DialogInterface.OnClickListener {

    public final IxvaRiaMainPlayer.HostsCallback owner;
    public final String title;
    public final String year;
    public final String genre;
    /**
     * Raw list whose elements are cast to VideoSource; the dialog's which index selects one, so
     * the list order must match the dialog's items.
     */
    public final ArrayList hosts;
    public final HomeContent season;
    /**
     * Index into the season's episodes; every episode field used in onClick is read from this
     * entry.
     */
    public final int episodeIndex;
    public final String subtitleUrl;
    public final int mediaId;
    public final int duration;
    public final int quality;
    public final String imdbId;
    public final String tmdbId;
    public final int position;


    /**
     * Float.parseFloat throws if the episode's vote average is null or not numeric, and then
     * neither is currentMedia set nor is playback started.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Builds the episode media from the chosen host and starts playing it
        owner.outer.currentMedia = MediaFactory.create(((PlayerBindings) owner.outer.getPlayerBindings()).getMediaId(), null, title, year,
                genre, ((VideoSource) hosts.get(which)).url, (season.getEpisodes().get(episodeIndex)).getStillPath(), null, (season.getEpisodes().get(episodeIndex)).getId(),
                ((PlayerBindings) owner.outer.getPlayerBindings()).getTitleMedia(), String.valueOf((season.getEpisodes().get(episodeIndex)).getId()), subtitleUrl,
                (season.getEpisodes().get(episodeIndex)).getName(), ((PlayerBindings) owner.outer.getPlayerBindings()).getTitleMedia(), episodeIndex,
                String.valueOf((season.getEpisodes().get(episodeIndex)).getId()), ((PlayerBindings) owner.outer.getPlayerBindings()).getSelectedSeason(),
                mediaId, null, ((PlayerBindings) owner.outer.getPlayerBindings()).getMediaPoster(), ((PlayerBindings) owner.outer.getPlayerBindings()).getMediaType(), duration, quality,
                ((PlayerBindings) owner.outer.getPlayerBindings()).getMediaGenre(), ((PlayerBindings) owner.outer.getPlayerBindings()).getMediaStatus(), Float.parseFloat((season.getEpisodes().get(episodeIndex)).getVoteAverage()),
                imdbId, tmdbId, position);

        // currentMedia is assigned before playMedia, so the player's field already holds the new
        // media while playback starts.
        owner.outer.playMedia(owner.outer.currentMedia);
    }

    public HostSelectionListener(IxvaRiaMainPlayer.HostsCallback owner, String title, String year, String genre, ArrayList hosts, HomeContent season, int episodeIndex, String subtitleUrl, int mediaId, int duration, int quality, String imdbId, String tmdbId, int position) {
        this.owner = owner;
        this.title = title;
        this.year = year;
        this.genre = genre;
        this.hosts = hosts;
        this.season = season;
        this.episodeIndex = episodeIndex;
        this.subtitleUrl = subtitleUrl;
        this.mediaId = mediaId;
        this.duration = duration;
        this.quality = quality;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.position = position;
    }
}
