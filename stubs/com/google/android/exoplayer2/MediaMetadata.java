// Stand-in for ExoPlayer: title and other metadata of a media item.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class MediaMetadata implements Bundleable {
    public static final MediaMetadata EMPTY = new MediaMetadata(null);
    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", title);
        return bundle;
    }
}
