// Stand-in for ExoPlayer: timed metadata entries.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
    public final Object[] entries;

    public Metadata(Object... entries) {
        this.entries = entries;
    }
}
