// Stand-in for ExoPlayer: a maker of HLS data sources.
package com.google.android.exoplayer2.source.hls;

public interface HlsDataSourceFactory {
    Object createDataSource(int dataType);
}
