// Stand-in for ExoPlayer: the MPEG-PS extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class PsExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one MPEG-PS extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new PsExtractor()};
    }
}
