// Stand-in for ExoPlayer: an HLS chunk parser.
package com.google.android.exoplayer2.source.hls;

public interface HlsMediaChunkExtractor {
    boolean isReusable();
}
