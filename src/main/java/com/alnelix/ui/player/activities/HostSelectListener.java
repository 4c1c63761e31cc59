/*
 * Handles the choice of a video host in a dialog that lists sources for one episode. The
 * constructor captures the episode data that the player does not hold. onClick combines that data
 * with values read from the player controller and builds a new media model through
 * MediaFactory.create. The model is stored on the player and passed to playMedia. The index of the
 * clicked dialog entry selects the VideoSource whose url goes into the model.
 */
package com.alnelix.ui.player.activities;

import android.content.DialogInterface;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostSelectListener implements DialogInterface.OnClickListener {
    public final IxvaRiaMainPlayer.PlayerHolder holder;

    public final String name;

    public final String key;

    public final String type;

    /**
     * Must hold VideoSource items in the same order as the dialog entries, because the clicked
     * index is used directly.
     */
    public final ArrayList sources;

    public final String title;

    public final Integer id;

    public final HomeContent content;

    /**
     * Index into content.getEpisodes(); it picks the episode whose id, name and vote average go
     * into the model.
     */
    public final int episodeIndex;

    public final int watched;

    public final int startPosition;

    public final int duration;

    public final String imageUrl;

    public final String subtitle;

    public final int pageIndex;

    public HostSelectListener(IxvaRiaMainPlayer.PlayerHolder holder, String name, String key, String type, ArrayList sources, String title, Integer id, HomeContent content, int episodeIndex, int watched, int startPosition, int duration, String imageUrl, String subtitle, int pageIndex) {
        this.holder = holder;
        this.name = name;
        this.key = key;
        this.type = type;
        this.sources = sources;
        this.title = title;
        this.id = id;
        this.content = content;
        this.episodeIndex = episodeIndex;
        this.watched = watched;
        this.startPosition = startPosition;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        IxvaRiaMainPlayer.PlayerHolder playerHolder = this.holder;
        String name = this.name;
        String key = this.key;
        String type = this.type;
        ArrayList sources = this.sources;
        String title = this.title;
        Integer id = this.id;
        HomeContent homeContent = this.content;
        int episodeIndex = this.episodeIndex;
        int watched = this.watched;
        int startPosition = this.startPosition;
        int duration = this.duration;
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        int pageIndex = this.pageIndex;
        // Every controller value below is read from outer at click time, not at construction.
        IxvaRiaMainPlayer player = playerHolder.outer;
        // The episode id is passed twice as a string, and the media year twice. The vote average
        // goes through Float.parseFloat, so a null value throws NullPointerException and text such
        // as "n/a" throws NumberFormatException before playback. An index i outside sources, or an
        // episodeIndex outside the episode list, throws IndexOutOfBoundsException.
        player.mediaModel = MediaFactory.create(((PlayerBindings) player.getPlayerController()).getVideoUrl(), null, name, key, type, ((VideoSource) sources.get(i)).url, title, null, id, ((PlayerBindings) player.getPlayerController()).getMediaYear(), String.valueOf(homeContent.getEpisodes().get(episodeIndex).getId()), null, homeContent.getEpisodes().get(episodeIndex).getName(), ((PlayerBindings) player.getPlayerController()).getMediaYear(), episodeIndex, String.valueOf(homeContent.getEpisodes().get(episodeIndex).getId()), ((PlayerBindings) player.getPlayerController()).getSelectedSeason(), watched, null, ((PlayerBindings) player.getPlayerController()).getEpisodeUrl(), ((PlayerBindings) player.getPlayerController()).getDownloadUrl(), startPosition, duration, ((PlayerBindings) player.getPlayerController()).getMediaId(), ((PlayerBindings) player.getPlayerController()).getMediaType(), Float.parseFloat(homeContent.getEpisodes().get(episodeIndex).getVoteAverage()), imageUrl, subtitle, pageIndex);
        // The model is kept on the player as well as passed to playMedia, so the field matches
        // what is played.
        player.playMedia(player.mediaModel);
    }
}
