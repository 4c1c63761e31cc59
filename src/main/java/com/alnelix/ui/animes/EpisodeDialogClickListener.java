/*
 * Handles a tap on one server entry in an episode dialog: position picks a video from an episode's
 * list, and that video's link goes to AppUtils.playEpisode together with the episode and a
 * settings or session object taken from owner. caseId decides how owner and data are cast. With 0,
 * they are an episode view holder and an Episode. With 1, they are a series-details load callback
 * and a HomeContent. Any other value means a watch-history dialog holder and a HomeContent. After
 * playback starts, case 0 dismisses the dialog and the other cases hide it.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;

import java.util.Objects;

/**
 * Plays the stream picked in an episode server dialog; caseId selects the calling screen.
 */
public final class EpisodeDialogClickListener implements View.OnClickListener {
    /**
     * Either an Episode (case 0) or a HomeContent whose episode list is read; a mismatch with
     * caseId throws ClassCastException at the cast.
     */
    public final Object data;
    public final int caseId;
    public final Dialog dialog;
    public final Object owner;
    /**
     * Index into the chosen episode's videos list; an index past the end makes get throw
     * IndexOutOfBoundsException before anything plays.
     */
    public final int position;

    public EpisodeDialogClickListener(Object owner, Object data, int position, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                Episode episode = (Episode) this.data;
                // The holder's adapter supplies both the context and the settings manager, so one
                // holder reference is enough to start playback.
                AppUtils.playEpisode(holder.adapter.context,
                        episode.getVideos().get(position).getLink(),
                        episode,
                        holder.adapter.settingsManager);
                // dismiss() detaches the dialog window once a stream is picked.
                dialog.dismiss();
                break;
            }
            case 1: {
                SerieDetailsActivity.SerieDetailsLoadCallback callback = (SerieDetailsActivity.SerieDetailsLoadCallback) this.owner;
                HomeContent content = (HomeContent) this.data;
                Objects.requireNonNull(callback);
                // Only the first episode is played, with its own link
                for (Episode episode : content.getEpisodes()) {
                    AppUtils.playEpisode(callback.activity,
                            content.getEpisodes().get(0).getVideos().get(position).getLink(),
                            episode,
                            callback.activity.settingsManager);
                    // hide() only makes the dialog invisible and keeps it alive, unlike the
                    // dismiss() used in case 0.
                    dialog.hide();
                    break;
                }
                // With an empty episode list the loop body never runs, so nothing plays and the
                // dialog stays visible.
                break;
            }
            default: {
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder holder =
                        (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder) this.owner;
                HomeContent content = (HomeContent) this.data;
                // This path passes the watch-history adapter's session manager rather than a
                // settings manager; an empty episode list throws IndexOutOfBoundsException at
                // get(0).
                AppUtils.playEpisode(holder.viewHolder.adapter.context,
                        content.getEpisodes().get(0).getVideos().get(position).getLink(),
                        content.getEpisodes().get(0),
                        holder.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
        }
    }
}
