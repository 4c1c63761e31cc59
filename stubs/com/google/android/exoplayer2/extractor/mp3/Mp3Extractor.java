// Stand-in for ExoPlayer: the MP3 extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one MP3 extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new Mp3Extractor()};
    }

    /** A factory step: one MP3 extractor. */
    public static Extractor[] b() {
        return new Extractor[]{new Mp3Extractor()};
    }
}
