/*
 * Replaces the player's current media with a copy whose subtitle points at a fixed .vtt file in
 * the app's external files directory, tagged with the "vtt" type, and reloads it. The stream
 * settings are copied from the player controller, cast to PlayerBindings: link, headers, user
 * agent, DRM license, buffer size, retry count, quality, poster and genre. The subtitle label
 * comes from the chosen list entry. After updateMedia, the controller's subtitle visibility and
 * label are refreshed.
 */
package com.alnelix.ui.player.activities;

import android.net.Uri;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class VttSubtitleLoader implements Runnable {
    public final SubtitleSelectObserver2 observer;
    public final List<Subtitle2> subtitles;
    /**
     * Position of the picked entry in subtitles; an out-of-range value makes get throw before
     * currentMedia is touched.
     */
    public final int observer_params_subtitles;

    public VttSubtitleLoader(SubtitleSelectObserver2 observer, List<Subtitle2> subtitles, int observer_params_subtitles) {
        this.observer = observer;
        this.subtitles = subtitles;
        this.observer_params_subtitles = observer_params_subtitles;
    }

    @Override
    public final void run() {
        // The downloaded subtitle is stored in the app's external files directory
        String url = "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1.vtt";
        // This label goes into the media and later into setSubtitlesLabel, so both carry the same
        // text.
        String selectedLabel = subtitles.get(observer_params_subtitles).getLang();
        String mediaId = ((PlayerBindings) observer.player.getPlayerController()).getMediaId();
        String mediaKey = ((PlayerBindings) observer.player.getPlayerController()).getMediaKey();
        String mediaType = ((PlayerBindings) observer.player.getPlayerController()).getMediaType();
        String episodeId = String.valueOf(((PlayerBindings) observer.player.getPlayerController()).getEpisodeId());
        String mediaName = ((PlayerBindings) observer.player.getPlayerController()).getMediaName();
        String seasonId = String.valueOf(((PlayerBindings) observer.player.getPlayerController()).getSeasonId());
        // The cover is passed as null and the float slot as 0.0F, so this media does not carry the
        // controller's cover or resumePosition the way SubtitleDispatchTask's does. The path goes
        // through UriUtils.getPath, and String.valueOf turns a null result into "null".
        observer.player.currentMedia = MediaFactory.create(mediaId, selectedLabel, mediaType, mediaKey, mediaName,
                seasonId, episodeId,
                String.valueOf(com.alnelix.util.UriUtils.getPath(observer.player, Uri.parse(url))), null, null, null, null, null,
                null, null, null, null,
                ((PlayerBindings) observer.player.getPlayerController()).streamLink.get(), "vtt",
                ((PlayerBindings) observer.player.getPlayerController()).getMediaPoster(),
                ((PlayerBindings) observer.player.getPlayerController()).getMediaGenre(),
                ((PlayerBindings) observer.player.getPlayerController()).bufferSize.get(),
                ((PlayerBindings) observer.player.getPlayerController()).retryCount.get(),
                ((PlayerBindings) observer.player.getPlayerController()).getVideoQuality(), null, 0.0F,
                ((PlayerBindings) observer.player.getPlayerController()).getStreamHeader(),
                ((PlayerBindings) observer.player.getPlayerController()).getStreamUserAgent(),
                ((PlayerBindings) observer.player.getPlayerController()).drmLicense.get());
        observer.player.updateMedia(observer.player.currentMedia);
        ((PlayerBindings) observer.player.getPlayerController()).checkSubtitlesVisible();
        ((PlayerBindings) observer.player.getPlayerController()).setSubtitlesLabel(selectedLabel);
    }
}
