// Stand-in for ExoPlayer: the tracks of the current item (none are known here).
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class TracksInfo implements Bundleable {
    public static final TracksInfo EMPTY = new TracksInfo();

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static TracksInfo a(Bundle bundle) {
        return EMPTY;
    }

    public static final class TrackGroupInfo implements Bundleable {
        @Override
        public Bundle toBundle() {
            return new Bundle();
        }

        public static TrackGroupInfo a(Bundle bundle) {
            return new TrackGroupInfo();
        }
    }
}
