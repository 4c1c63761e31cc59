// Stand-in for ExoPlayer: the DRM session manager (no DRM here).
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
    };

    interface DrmSessionReference {
        void release();
    }
}
