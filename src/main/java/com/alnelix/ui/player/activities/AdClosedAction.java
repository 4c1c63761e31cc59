/*
 * Resumes playback once an interstitial closes by dispatching on kind to the screen that showed
 * the ad. The target and item given to the constructor must match the kind: kind 0 takes the main
 * player and a Media, 1 a media view holder and a Media, 2 the episode details screen and a
 * LatestEpisodes, and every other value a watch-history view holder and a History. A mismatch
 * fails with ClassCastException.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedAction implements OnAdClosed {
    public final int kind;
    public final Object target;
    public final Object item;


    public AdClosedAction(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            // Listed first but matched last, because switch picks cases by value, so any kind
            // other than 0, 1 or 2 lands here.
            default: {
                final WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.target;
                final History history = (History) this.item;
                watchHistoryViewHolder.playMedia(history);
                break;
            }
            case 2: {
                final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                episodeDetailsActivity.startStreaming(latestEpisodes);
                break;
            }
            case 1: {
                final MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.target;
                final Media media = (Media) this.item;
                mediaViewHolder.playMedia(media);
                break;
            }
            case 0: {
                final IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) this.target;
                final Media media2 = (Media) this.item;
                ixvaRiaMainPlayer.openMedia(media2);
            }
        }
    }
}
