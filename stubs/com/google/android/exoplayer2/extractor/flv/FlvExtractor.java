// Stand-in for ExoPlayer: the FLV extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FlvExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one FLV extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new FlvExtractor()};
    }
}
