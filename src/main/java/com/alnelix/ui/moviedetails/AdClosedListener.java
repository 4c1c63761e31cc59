/*
 * When an Appnext ad closes, moves the movie details screen on to its next step. That step is
 * playback when isSubscribed is true and the download dialog for the same media otherwise.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {

    public final MovieDetailsActivity activity;
    /**
     * Fixed at construction, so a later change in the user's subscription does not change which
     * branch this callback takes.
     */
    public final boolean isSubscribed;
    public final Media media;

    public AdClosedListener(MovieDetailsActivity activity, boolean isSubscribed, Media media) {
        this.activity = activity;
        this.isSubscribed = isSubscribed;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        if (isSubscribed) {
            this.activity.startPlayback(media);
        } else {
            this.activity.showDownloadDialog(media);
        }
    }
}
