/*
 * Handles a choice made in a list dialog, with kind selecting one of two flows. When kind is 0,
 * target is the notification-launch activity and payload is a Media, and the chosen video is
 * opened by one of several routes. The routes are an embed page, link resolution, an external or
 * in-app player, or casting. Any other kind treats target as a SubtitleSelectObserver and payload
 * as its subtitle list. That flow downloads the chosen subtitle archive and schedules the choice
 * to be applied five seconds later.
 */
package com.alnelix.ui.moviedetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.animes.EpisodeMenuListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.SubtitleDispatchTask;
import com.alnelix.ui.player.activities.SubtitleSelectObserver;
import com.alnelix.util.AppUtils;
import com.alnelix.util.SubtitleDownloadTask;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    /**
     * Untyped value whose type depends on kind: a List<Subtitle2> when kind is nonzero and a Media
     * when kind is 0.
     */
    public final Object payload;
    public final int kind;

    public DialogClickListener(Object target, Object payload, int kind){
        this.kind=kind;
        this.target = target;
        this.payload=payload;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (kind!=0) {
            // Download the selected subtitle archive, then apply it after a short delay
            SubtitleSelectObserver subtitleSelectObserver = (SubtitleSelectObserver) target;
            List<Subtitle2> subtitles = (List<Subtitle2>) payload;
            // The archive is written to subs.zip under a path built from the player context. The
            // chosen entry's download link is the only argument given to the task.
            String zipPath = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(subtitleSelectObserver.player,
                    new StringBuilder(), "/subs.zip");
            // Completion callback for the download task. It gets the same list and index that the
            // user picked.
            EpisodeMenuListener episodeMenuListener = new EpisodeMenuListener(subtitleSelectObserver, subtitles, which);
            new SubtitleDownloadTask(zipPath, episodeMenuListener).execute(new String[]{subtitles.get(which).getDownloadLink()});
            Toast.makeText(subtitleSelectObserver.player,
                    android.support.v4.media.EpisodeAndTextHelpers.builderOf("The ")
                    .append(subtitles.get(which).getLanguage())
                    .append(subtitleSelectObserver.player.getString(R.string.ready_5sec)).toString(), Toast.LENGTH_LONG).show();
            // The apply step is timed rather than chained to the download. It runs on the main
            // looper 5000 ms after the click, while the dialog is dismissed at once.
            new Handler(Looper.getMainLooper()).postDelayed(new SubtitleDispatchTask(subtitleSelectObserver, subtitles, which, 0), 5000L);
            dialog.dismiss();
        } else {
            MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) target;
            Media media = (Media) payload;
            // The checks run in order and the first match wins. An embed flag of 1 opens
            // EmbedActivity with the link and finishes this activity, even if the resolve flag is
            // also 1.
            if (media.getVideos().get(which).getEmbed() == 1) {
                String embedUrl = media.getVideos().get(which).getLink();
                Intent intent = new Intent(movieNotificationLaunchActivity, EmbedActivity.class);
                intent.putExtra("link", embedUrl);
                movieNotificationLaunchActivity.startActivity(intent);
                movieNotificationLaunchActivity.finish();
            } else if (media.getVideos().get(which).getResolveFlag() == 1) {
                movieNotificationLaunchActivity.resolveAndPlay(media, which);
            } else if ((movieNotificationLaunchActivity.castSession == null || !movieNotificationLaunchActivity.castSession.isConnected())) {
                // A playerMode of 1 hands the link to an external player. Any other mode plays it
                // in the app with the activity's playbackOptions.
                if (movieNotificationLaunchActivity.sessionManager.getSettings().getPlayerMode() == 1) {
                    movieNotificationLaunchActivity.playInExternalPlayer(media, which, media.getVideos().get(which).getLink(),media.getVideos().get(which));
                } else {
                    movieNotificationLaunchActivity.playInAppPlayer(media, which, movieNotificationLaunchActivity.playbackOptions, media.getVideos().get(which).getLink(),media.getVideos().get(which));
                }
            } else {
                // Reached only when a cast session exists and is connected. The genre names, the
                // link and the playNext view are passed to AppUtils.startCasting.
                AppUtils.startCasting(movieNotificationLaunchActivity, media, AppUtils.genreNames(media.getGenres()), media.getVideos().get(which).getLink(), movieNotificationLaunchActivity.binding.playNext);
            }
        }
    }
}
