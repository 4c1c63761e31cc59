/*
 * A Runnable that does one of two unrelated jobs, picked by mode, using untyped receiver and
 * payload fields whose casts depend on that mode. Mode 0 rebuilds the player's current media with
 * the chosen SRT subtitle and hands it to updateMedia. It copies the stream settings, plus the
 * controller's cover and resumePosition. Other modes cast the fields to ExoPlayer DRM types and
 * call the dispatcher's static f. Fields that do not match the mode fail with a ClassCastException
 * inside run.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.List;

public final class SubtitleDispatchTask implements Runnable {
    /**
     * Selects the branch in run; only 0 has its own case.
     */
    public final int mode;
    /**
     * Typed per mode: SubtitleSelectObserver for 0, DrmSessionEventListener.EventDispatcher
     * otherwise.
     */
    public final Object receiver;
    /**
     * Typed per mode: a List of Subtitle2 for 0, a DrmSessionEventListener otherwise.
     */
    public final Object payload;
    /**
     * Index into the subtitle list for mode 0, or the int handed to f in the other mode.
     */
    public final int number;

    /**
     * The argument order differs from the field order: mode comes last.
     */
    public SubtitleDispatchTask(Object receiver, Object payload, int number, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
        this.number = number;
    }

    // Mode 0 loads the selected subtitle into the player, any other mode forwards a DRM event
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Mode 0 expects a SubtitleSelectObserver receiver and a list of Subtitle2, with
                // number indexing that list. An out-of-range number throws.
                SubtitleSelectObserver observer = (SubtitleSelectObserver) receiver;
                // This is a raw List cast, so an element is cast to Subtitle2 only when read; a
                // wrong element type fails at that get.
                List subtitles = (List) payload;
                // Unlike SrtSubtitleLoader, this fixed path goes into the media as it is, without
                // UriUtils.getPath.
                String url = "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1.srt";
                String selectedLabel = ((Subtitle2) subtitles.get(number)).getLang();
                String mediaId = ((PlayerBindings) observer.player.getPlayerController()).getMediaId();
                String mediaKey = ((PlayerBindings) observer.player.getPlayerController()).getMediaKey();
                String mediaType = ((PlayerBindings) observer.player.getPlayerController()).getMediaType();
                String episodeId = String.valueOf(((PlayerBindings) observer.player.getPlayerController()).getEpisodeId());
                String mediaName = ((PlayerBindings) observer.player.getPlayerController()).getMediaName();
                String seasonId = String.valueOf(((PlayerBindings) observer.player.getPlayerController()).getSeasonId());
                // Unlike the SRT and VTT loaders, the controller's cover and resumePosition go
                // into the new media, so a subtitle switch carries them over.
                observer.player.currentMedia = MediaFactory.create(mediaId, selectedLabel, mediaType, mediaKey,
                        mediaName, seasonId, episodeId, url, null, null, null, null, null, null, null, null, null,
                        ((PlayerBindings) observer.player.getPlayerController()).streamLink.get(), "srt",
                        ((PlayerBindings) observer.player.getPlayerController()).getMediaPoster(),
                        ((PlayerBindings) observer.player.getPlayerController()).getMediaGenre(),
                        ((PlayerBindings) observer.player.getPlayerController()).bufferSize.get(),
                        ((PlayerBindings) observer.player.getPlayerController()).retryCount.get(),
                        ((PlayerBindings) observer.player.getPlayerController()).getVideoQuality(),
                        ((PlayerBindings) observer.player.getPlayerController()).getMediaCover(),
                        ((PlayerBindings) observer.player.getPlayerController()).resumePosition.get(),
                        ((PlayerBindings) observer.player.getPlayerController()).getStreamHeader(),
                        ((PlayerBindings) observer.player.getPlayerController()).getStreamUserAgent(),
                        ((PlayerBindings) observer.player.getPlayerController()).drmLicense.get());
                // checkSubtitlesVisible and setSubtitlesLabel run after updateMedia, so the label
                // shown is set against the newly loaded media.
                observer.player.updateMedia(observer.player.currentMedia);
                ((PlayerBindings) observer.player.getPlayerController()).checkSubtitlesVisible();
                ((PlayerBindings) observer.player.getPlayerController()).setSubtitlesLabel(selectedLabel);
                return;
            }
            default:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) receiver,
                        (DrmSessionEventListener) payload, number);
                return;
        }
    }
}
