// Stand-in for ExoPlayer: the Ogg extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public final class OggExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one Ogg extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new OggExtractor()};
    }
}
