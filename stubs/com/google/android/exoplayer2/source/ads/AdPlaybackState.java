// Stand-in for ExoPlayer: the ad layout of a stream (no ads here).
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class AdPlaybackState implements Bundleable {
    public static final AdPlaybackState NONE = new AdPlaybackState();

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /**
     * Ignores the Bundle and returns NONE; ExoPlayer restores the ad groups.
     */
    public static AdPlaybackState a(Bundle bundle) {
        return NONE;
    }

    /** One ad break. */
    public static final class AdGroup implements Bundleable {
        public final long timeUs;

        public AdGroup(long timeUs) {
            this.timeUs = timeUs;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong("time", timeUs);
            return bundle;
        }

        public static AdGroup a(Bundle bundle) {
            return new AdGroup(bundle.getLong("time"));
        }
    }
}
