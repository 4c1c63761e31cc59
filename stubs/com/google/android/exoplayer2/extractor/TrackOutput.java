// Stand-in for ExoPlayer: where an extractor writes a track.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;

public interface TrackOutput {
    void format(Format format);
}
