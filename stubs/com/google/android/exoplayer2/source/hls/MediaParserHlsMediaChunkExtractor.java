// Stand-in for ExoPlayer: the MediaParser HLS chunk parser (parses nothing here); a(...) is its factory step.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

public final class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    @Override
    public boolean isReusable() {
        return false;
    }

    public static HlsMediaChunkExtractor a(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map,
            ExtractorInput extractorInput, PlayerId playerId) {
        return new MediaParserHlsMediaChunkExtractor();
    }
}
