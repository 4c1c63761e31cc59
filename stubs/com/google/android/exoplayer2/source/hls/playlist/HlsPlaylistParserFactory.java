// Stand-in for ExoPlayer: a maker of HLS playlist parsers.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistParserFactory {
}
