// Stand-in for ExoPlayer: the ADTS extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class AdtsExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one ADTS extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new AdtsExtractor()};
    }
}
