// Stand-in for ExoPlayer: the MP4 extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp4Extractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one MP4 extractor. */
    public static Extractor[] b() {
        return new Extractor[]{new Mp4Extractor()};
    }
}
