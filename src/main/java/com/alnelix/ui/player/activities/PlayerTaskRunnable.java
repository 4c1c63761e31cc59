/*
 * Runs one of several deferred tasks chosen by a type code, each pairing a target object with a
 * data object. Types 0 and 1 take a subtitle list delivered to a media or episode observer. They
 * build a new media model from the player controller's current values plus the first subtitle,
 * push it into the player, refresh the player UI and show that subtitle's label. Other types pass
 * target and data to static library methods.
 */
package com.alnelix.ui.player.activities;

import android.net.Uri;
import android.widget.ProgressBar;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.UriUtils;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

import java.util.List;

public final class PlayerTaskRunnable implements Runnable {
    /**
     * Selects the task: 0 media subtitles, 1 episode subtitles, 2 an EventDispatcher with a
     * VideoSize, 3 a com.my.target.l0 with a ProgressBar, and any other value an
     * AttributionListener with a MyTrackerAttribution.
     */
    public final int type;
    /**
     * target and data are untyped; each case casts them to the types it expects, so a mismatch
     * with type throws ClassCastException.
     */
    public final Object target;
    public final Object data;

    @Override
    public void run() {
        switch (type) {
            case 0:
                MediaSubtitleObserver mediaSubtitleObserver = (MediaSubtitleObserver) target;
                // The list must hold at least one Subtitle; only element 0 is read, and an empty
                // list makes get(0) throw IndexOutOfBoundsException.
                List subtitles = (List) data;
                // The local subtitle file name follows the format of the first subtitle
                if (((Subtitle) subtitles.get(0)).getFormat() == null || ((Subtitle) subtitles.get(0)).getFormat().isEmpty() || !((Subtitle) subtitles.get(0)).getFormat().equals("ass")) {
                    if (((Subtitle) subtitles.get(0)).getFormat() == null || ((Subtitle) subtitles.get(0)).getFormat().isEmpty() || !((Subtitle) subtitles.get(0)).getFormat().equals("vtt")) {
                        // The path sits under the app's package folder in shared external storage
                        // with the fixed base name 1, so every subtitle of a given format maps to
                        // the same file name.
                        mediaSubtitleObserver.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + mediaSubtitleObserver.player.getPackageName() + "/files/data/" + "1" + ".srt";
                    } else {
                        mediaSubtitleObserver.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + mediaSubtitleObserver.player.getPackageName() + "/files/data/" + "1" + ".vtt";
                    }
                } else {
                    mediaSubtitleObserver.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + mediaSubtitleObserver.player.getPackageName() + "/files/data/" + "1" + ".ass";
                }
                // Each getPlayerController() result is cast to PlayerBindings, so any other
                // controller type throws ClassCastException here.
                String mediaId = ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaId();
                String mediaType = ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaType();
                String mediaName = ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaName();
                String mediaPremium = String.valueOf(((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaPremium());
                String mediaPoster = ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaPoster();
                String mediaRating = String.valueOf(((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaRating());
                IxvaRiaMainPlayer currentPlayer = mediaSubtitleObserver.player;
                // In this media case the first subtitle's label fills the second slot, which holds
                // the episode name in case 1. The local subtitlePath is resolved through
                // UriUtils.getPath, and the eight episode-related arguments are null.
                // String.valueOf turns a null path into the text "null".
                mediaSubtitleObserver.player.mediaModel = MediaFactory.create(mediaId, ((Subtitle) subtitles.get(0)).getLabel(), mediaName, mediaType, mediaPoster, mediaRating, mediaPremium, String.valueOf(UriUtils.getPath(currentPlayer, Uri.parse(currentPlayer.subtitlePath))), null, null, null, null, null, null, null, null, ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getSelectedSeason(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).mediaCover.get(), ((Subtitle) subtitles.get(0)).getFormat(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getImdbId(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getMediaLink(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).hasRecap.get(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).recapStartTime.get(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getTmdbId(), null, ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).mediaHls.get(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getDrmUuid(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).getDrmLicenseUri(), ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).mediaUserAgent.get());
                IxvaRiaMainPlayer reloadedPlayer = mediaSubtitleObserver.player;
                // The model is stored on the player before updateMedia, so both hold the same
                // object. The controller is then told the media reloaded, the UI refreshes, and
                // the subtitle name is set last from the same first subtitle.
                reloadedPlayer.updateMedia(reloadedPlayer.mediaModel);
                ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).onMediaReloaded();
                mediaSubtitleObserver.player.playerUi.refresh();
                ((PlayerBindings) mediaSubtitleObserver.player.getPlayerController()).setSubtitleName(((Subtitle) subtitles.get(0)).getLabel());
                return;
            case 1:
                EpisodeSubtitleObserver episodeSubtitleObserver = (EpisodeSubtitleObserver) target;
                List subtitles2 = (List) data;
                // The episode case reads the same controller values plus the episode fields, but
                // its subtitle path comes from the first subtitle's URL rather than a locally
                // built file path.
                String mediaId2 = ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getMediaId();
                String episodeName = ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getEpisodeName();
                String mediaType2 = ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getMediaType();
                String mediaName2 = ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getMediaName();
                String mediaPremium2 = String.valueOf(((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getMediaPremium());
                String mediaPoster2 = ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getMediaPoster();
                IxvaRiaMainPlayer episodePlayer = episodeSubtitleObserver.player;
                // Integer.parseInt needs getEpisodeNumber() to be a decimal integer string; null
                // or other text throws NumberFormatException before any model is built.
                // getSerieId() fills two slots, and getSerieName() fills the slot that case 0
                // leaves null.
                episodePlayer.mediaModel = MediaFactory.create(mediaId2, episodeName, mediaName2, mediaType2, mediaPoster2, String.valueOf(((PlayerBindings) episodePlayer.getPlayerController()).getMediaRating()), mediaPremium2, String.valueOf(UriUtils.getPath(episodeSubtitleObserver.player, Uri.parse(((Subtitle) subtitles2.get(0)).getUrl()))), Integer.parseInt(((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getEpisodeNumber()), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSeasonNumber(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSerieId(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getEpisodeTmdbId(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSeasonId(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSeasonName(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).episodePosition.get(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSerieId(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSelectedSeason(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).mediaCover.get(), ((Subtitle) subtitles2.get(0)).getFormat(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getImdbId(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getMediaLink(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).hasRecap.get(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).recapStartTime.get(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getTmdbId(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getSerieName(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).mediaHls.get(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getDrmUuid(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).getDrmLicenseUri(), ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).mediaUserAgent.get());
                IxvaRiaMainPlayer reloadedEpisodePlayer = episodeSubtitleObserver.player;
                // From here the reload sequence matches case 0: update, notify the controller,
                // refresh the UI, then show the first subtitle's label.
                reloadedEpisodePlayer.updateMedia(reloadedEpisodePlayer.mediaModel);
                ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).onMediaReloaded();
                episodeSubtitleObserver.player.playerUi.refresh();
                ((PlayerBindings) episodeSubtitleObserver.player.getPlayerController()).setSubtitleName(((Subtitle) subtitles2.get(0)).getLabel());
                return;
            case 2:
                // Types 2 and up only forward the pair to a static method, with target and data
                // cast to that method's parameter types.
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (VideoSize) data);
                return;
            case 3:
                com.my.target.l0.a((com.my.target.l0) target, (ProgressBar) data);
                return;
            default:
                // Any type other than 0 through 3, including negative values, lands here.
                com.my.tracker.obfuscated.e.b((MyTracker.AttributionListener) target, (MyTrackerAttribution) data);
                return;
        }
    }

    /**
     * Arguments arrive as target, data, type, which differs from the field declaration order.
     */
    public PlayerTaskRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }
}
