// Stand-in for ExoPlayer: the default steps of ExtractorsFactory: a(...) ignores the address and headers; b() makes none.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class b {
    private b() {
    }

    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }

    public static Extractor[] b() {
        return new Extractor[0];
    }
}
