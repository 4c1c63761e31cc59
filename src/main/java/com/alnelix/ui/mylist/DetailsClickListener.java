/*
 * Runs one of three dialog button actions, chosen by the type code given to the constructor, with
 * target and argument cast to what that action expects. Type 0 removes a Media from the watchlist
 * through the holder's adapter repository, dismisses the dialog and posts a follow-up task 300 ms
 * later. Type 1 starts streaming an episode in EpisodeDetailsActivity. Any other value plays a URL
 * from StreamingetailsActivity. Each type must be paired with matching object types, or the casts
 * throw.
 */
package com.alnelix.ui.mylist;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppUtils;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {
    // Selects which dialog action runs on click
    public final int type;
    /**
     * Holder or activity the action works on: WatchlistViewHolder for 0, EpisodeDetailsActivity
     * for 1, StreamingetailsActivity otherwise.
     */
    public final Object target;
    /**
     * Matching argument: Media for 0, LatestEpisodes for 1, a URL String otherwise.
     */
    public final Object argument;
    public final Dialog dialog;

    public DetailsClickListener(Object target, Object argument, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WatchlistAdapter.WatchlistViewHolder watchlistViewHolder = (WatchlistAdapter.WatchlistViewHolder) this.target;
                com.alnelix.data.local.entity.Media media = (Media) this.argument;
                Dialog dialog = this.dialog;
                // SuccessObserver shows a toast for the removal's response or its error.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(watchlistViewHolder.outer.movieRepository.removeMovie(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new SuccessObserver(watchlistViewHolder));
                dialog.dismiss();
                // Posted to the main looper so it runs 300 ms after the dialog is dismissed,
                // carrying the holder and action code 2.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.UiTask(watchlistViewHolder, 2), 300);
                return;
            case 1:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.argument;
                Dialog dialog2 = this.dialog;
                int initMarker = EpisodeDetailsActivity.DEFAULT_INDEX;
                // Throws NullPointerException here if no activity was supplied, before streaming
                // starts.
                Objects.requireNonNull(episodeDetailsActivity);
                episodeDetailsActivity.startStreaming(latestEpisodes);
                // hide() keeps the dialog attached rather than dismissing it, so the same dialog
                // can be shown again.
                dialog2.hide();
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                String url = (String) this.argument;
                Dialog dialog3 = this.dialog;
                AppUtils.playMedia(streamingetailsActivity, url, streamingetailsActivity.media, streamingetailsActivity.appSettings);
                // Hidden after playback is requested, with the activity's media and settings
                // passed along with the URL.
                dialog3.hide();
                return;
        }
    }
}
