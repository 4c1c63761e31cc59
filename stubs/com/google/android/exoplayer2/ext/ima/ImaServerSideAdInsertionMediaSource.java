// Stand-in for ExoPlayer: the IMA server-side ads source (no ads here); d(...) takes an ad layout.
package com.google.android.exoplayer2.ext.ima;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

public final class ImaServerSideAdInsertionMediaSource {
    private AdPlaybackState adPlaybackState = AdPlaybackState.NONE;

    public static void d(ImaServerSideAdInsertionMediaSource source, AdPlaybackState state) {
        source.adPlaybackState = state;
    }

    public static final class AdsLoader {
        /**
         * State bundles stay empty and restore to a blank State, unlike ExoPlayer.
         */
        public static final class State implements Bundleable {
            @Override
            public Bundle toBundle() {
                return new Bundle();
            }

            public static State a(Bundle bundle) {
                return new State();
            }
        }
    }
}
