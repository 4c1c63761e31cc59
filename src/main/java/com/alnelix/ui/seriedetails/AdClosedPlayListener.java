/*
 * Defers playback until an Appnext ad is dismissed: the history entry and media captured at
 * construction are handed to SerieDetailsActivity's openPlayer once the ad closes.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedPlayListener implements OnAdClosed {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdClosedPlayListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        int i = SerieDetailsActivity.DEFAULT_INDEX;
        activity.openPlayer(history, media);
    }
}
