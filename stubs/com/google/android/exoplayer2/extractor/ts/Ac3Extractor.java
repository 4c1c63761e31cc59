// Stand-in for ExoPlayer: the AC-3 extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Ac3Extractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one AC-3 extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
