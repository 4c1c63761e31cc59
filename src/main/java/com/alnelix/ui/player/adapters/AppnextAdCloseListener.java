/*
 * Plays the held media through PlayerMediaAdapter.playMedia once an Appnext ad is closed, using
 * the adapter reached through the row's view holder.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.appnext.core.callbacks.OnAdClosed;

public final class AppnextAdCloseListener implements OnAdClosed {
    public final PlayerMediaAdapter.MediaViewHolder holder;
    public final Media media;

    public AppnextAdCloseListener(PlayerMediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        PlayerMediaAdapter.playMedia(holder.adapter, media);
    }
}
