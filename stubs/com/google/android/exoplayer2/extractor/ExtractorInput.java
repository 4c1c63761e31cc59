// Stand-in for ExoPlayer: input read by an extractor.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {
    int read(byte[] buffer, int offset, int length) throws IOException;

    long getPosition();
}
