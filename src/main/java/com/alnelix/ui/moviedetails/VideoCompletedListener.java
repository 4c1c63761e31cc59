/*
 * When a StartApp video ad finishes, continues on the movie details screen. It starts playback if
 * the user was subscribed when the listener was built and opens the download dialog otherwise.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class VideoCompletedListener implements VideoListener {

    public final MovieDetailsActivity activity;
    public final boolean isSubscribed;
    public final Media media;

    public VideoCompletedListener(MovieDetailsActivity activity, boolean isSubscribed, Media media) {
        this.activity = activity;
        this.isSubscribed = isSubscribed;
        this.media = media;
    }

    @Override
    public void onVideoCompleted() {
        if (isSubscribed) {
            this.activity.startPlayback(media);
        } else {
            this.activity.showDownloadDialog(media);
        }
    }
}
