// Stand-in for ExoPlayer: the AMR extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.amr;

import com.google.android.exoplayer2.extractor.Extractor;

public final class AmrExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one AMR extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new AmrExtractor()};
    }
}
