/*
 * Resumes playback once an Appnext ad is closed. The value of kind decides what the untyped target
 * is: 0 means the notification-launch activity, 1 means a MediaPagingAdapter view holder, and any
 * other value means a MediaPagingAdapter2.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;
import com.alnelix.ui.player.adapters.MediaPagingAdapter2;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedCallback implements OnAdClosed {
    public final Media media;
    /**
     * Held as Object so that one class can serve all three owners. Its runtime type must match
     * kind, or the cast in onAdClosed throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    public AdClosedCallback(Object target,Media media,int kind){
    this.media=media;this.target=target;this.kind=kind;
    }
    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0:
                ((MovieNotificationLaunchActivity) target).playMedia(media);
                break;
            case 1:
                MediaPagingAdapter.playMedia(((MediaPagingAdapter.MediaViewHolder) target).adapter, media);
                break;
            default:
                ((MediaPagingAdapter2)target).playEpisode(media);
                break;
        }
    }
}
