/*
 * A single Runnable that carries one of four jobs, chosen by kind, with a target and a payload
 * whose types depend on that kind. Kind 0 loads a subtitle for the player. It rebuilds the media
 * model with the first subtitle's url and a local .srt path, gives the model to the player, then
 * resets the controller's subtitles and sets the new url. Kinds 1 and 2 pass target and payload to
 * static methods of the ExoPlayer audio and DRM event dispatchers, and any other kind passes an
 * Activity to a.a.
 */
package com.alnelix.ui.player.activities;

import android.app.Activity;
import android.net.Uri;

import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.List;

/** @noinspection unchecked*/
public final class PlayerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, payload, kind. The casts in run() require the target and
     * payload types to match the kind, or a ClassCastException is thrown when the task runs.
     */
    public PlayerTask(Object obj, Object obj2, int i) {
        kind = i;
        target = obj;
        payload = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                IxvaRiaMainPlayer.SubtitlesObserver observer = (IxvaRiaMainPlayer.SubtitlesObserver) target;
                List list = (List) payload;
                // The path is built from the package name and always ends in files/data/1.srt.
                // UriUtils.getPath converts it before it goes into the model.
                String subtitlePath = "file:///storage/emulated/0/Android/data/" + observer.this$0.getPackageName() + "/files/data/1.srt";
                // Only the first subtitle is used, so an empty list throws
                // IndexOutOfBoundsException.
                String subtitleUrl = ((Subtitle2) list.get(0)).getUrl();
                // Most episode fields are null, the subtitle type is fixed to "srt" and the rating
                // to 0.0f. Watched state, start position, duration and current page are copied
                // from the controller's observable fields.
                observer.this$0.mediaModel = MediaFactory.create(((PlayerBindings) observer.this$0.getPlayerController()).getVideoUrl(), subtitleUrl, ((PlayerBindings) observer.this$0.getPlayerController()).getMediaName(), ((PlayerBindings) observer.this$0.getPlayerController()).getMediaKey(), ((PlayerBindings) observer.this$0.getPlayerController()).getVideoType(), String.valueOf(((PlayerBindings) observer.this$0.getPlayerController()).getVideoSource()), String.valueOf(((PlayerBindings) observer.this$0.getPlayerController()).getMediaTitle()), String.valueOf(com.alnelix.util.UriUtils.getPath(observer.this$0, Uri.parse(subtitlePath))), null, null, null, null, null, null, null, null, null, ((PlayerBindings) observer.this$0.getPlayerController()).mediaWatched.get(), "srt", ((PlayerBindings) observer.this$0.getPlayerController()).getEpisodeUrl(), ((PlayerBindings) observer.this$0.getPlayerController()).getDownloadUrl(), ((PlayerBindings) observer.this$0.getPlayerController()).mediaStartPosition.get(), ((PlayerBindings) observer.this$0.getPlayerController()).mediaDuration.get(), ((PlayerBindings) observer.this$0.getPlayerController()).getMediaId(), null, 0.0f, ((PlayerBindings) observer.this$0.getPlayerController()).getImageUrl(), ((PlayerBindings) observer.this$0.getPlayerController()).getSubtitle(), ((PlayerBindings) observer.this$0.getPlayerController()).currentPage.get());
                // The player gets the new model first, and the controller's subtitle state is then
                // cleared and pointed at the chosen url.
                observer.this$0.updateMedia(observer.this$0.mediaModel);
                ((PlayerBindings) observer.this$0.getPlayerController()).resetSubtitles();
                ((PlayerBindings) observer.this$0.getPlayerController()).setSubtitleUrl(subtitleUrl);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, (String) payload);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) payload);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, so target must be an a and payload an
                // Activity.
                com.my.tracker.obfuscated.a.a((com.my.tracker.obfuscated.a) target, (Activity) payload);
                return;
        }
    }
}
