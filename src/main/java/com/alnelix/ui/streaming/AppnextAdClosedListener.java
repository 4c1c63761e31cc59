/*
 * Starts playback of the stored media once the ad is closed, so closing the ad is this listener's
 * only path into selectStreamAndPlay.
 */
package com.alnelix.ui.streaming;

import com.alnelix.data.local.entity.Media;
import com.appnext.core.callbacks.OnAdClosed;

public final class AppnextAdClosedListener implements OnAdClosed {

    public final StreamingetailsActivity activity;

    public final Media media;

    public AppnextAdClosedListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        this.activity.selectStreamAndPlay(this.media);
    }
}
