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

    /** The MP3 extractor's ID3 frame rule: keeps every frame, as nothing is parsed here. */
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }
}
