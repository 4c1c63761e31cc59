// Stand-in for ExoPlayer: the MPEG-TS extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class TsExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one MPEG-TS extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new TsExtractor()};
    }
}
