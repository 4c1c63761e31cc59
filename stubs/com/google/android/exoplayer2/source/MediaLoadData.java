// Stand-in for ExoPlayer: what a load was for.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class MediaLoadData {
    public final int dataType;
    public final Format trackFormat;

    public MediaLoadData(int dataType, Format trackFormat) {
        this.dataType = dataType;
        this.trackFormat = trackFormat;
    }
}
