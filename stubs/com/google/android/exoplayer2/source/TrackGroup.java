// Stand-in for ExoPlayer: a group of tracks of one content.
package com.google.android.exoplayer2.source;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

public final class TrackGroup implements Bundleable {
    public final int length;
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /**
     * Ignores the Bundle and gives zero formats; ExoPlayer restores them.
     */
    public static TrackGroup a(Bundle bundle) {
        return new TrackGroup();
    }
}
