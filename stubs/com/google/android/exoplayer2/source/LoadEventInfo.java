// Stand-in for ExoPlayer: a load: its address and its size.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class LoadEventInfo {
    public final Uri uri;
    public final long bytesLoaded;

    public LoadEventInfo(Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
