// Stand-in for ExoPlayer: the offline download helper; it prepares at once (no tracks to inspect here).
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DownloadHelper {
    public static DrmSessionManager e(DrmSessionManager manager, MediaItem mediaItem) {
        return manager;
    }

    public static void g(DownloadHelper helper, Callback callback) {
        callback.onPrepared(helper);
    }

    public interface Callback {
        void onPrepared(DownloadHelper helper);

        void onPrepareError(DownloadHelper helper, java.io.IOException e);
    }
}
