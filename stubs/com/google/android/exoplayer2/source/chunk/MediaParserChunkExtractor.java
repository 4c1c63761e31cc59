// Stand-in for ExoPlayer: the MediaParser chunk parser (parses nothing here); a(...) is its factory step.
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.List;

public final class MediaParserChunkExtractor implements ChunkExtractor {
    @Override
    public void release() {
    }

    public static ChunkExtractor a(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats,
            TrackOutput trackOutput, PlayerId playerId) {
        return new MediaParserChunkExtractor();
    }
}
