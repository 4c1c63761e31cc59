// Stand-in for the Cast SDK's MediaQueueItem: one entry of a cast queue; with no receiver no item gets an id (0).
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return INVALID_ITEM_ID;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        /** A copy of the given item. */
        public Builder(MediaQueueItem from) {
            item = new MediaQueueItem(from.media);
            item.autoplay = from.autoplay;
            item.preloadTime = from.preloadTime;
        }

        /** Items never get an id here, so there is none to clear. */
        public Builder clearItemId() {
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double seconds) {
            item.preloadTime = seconds;
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
