// Stand-in for ExoPlayer: the DRM listener and its dispatcher (no DRM here).
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    default void onDrmSessionAcquired(int windowIndex, Object mediaPeriodId, int state) {
    }

    default void onDrmKeysLoaded(int windowIndex, Object mediaPeriodId) {
    }

    default void onDrmSessionManagerError(int windowIndex, Object mediaPeriodId, Exception error) {
    }

    default void onDrmKeysRemoved(int windowIndex, Object mediaPeriodId) {
    }

    default void onDrmKeysRestored(int windowIndex, Object mediaPeriodId) {
    }

    /**
     * Listeners are called at once on the calling thread and always get a null period id, unlike
     * ExoPlayer, which pairs each listener with a Handler and passes the dispatcher's own period
     * id.
     */
    final class EventDispatcher {
        public final int windowIndex;
        private final java.util.concurrent.CopyOnWriteArrayList<DrmSessionEventListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public void addEventListener(DrmSessionEventListener listener) {
            listeners.add(listener);
        }

        public void drmKeysRemoved() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysRemoved(windowIndex, null);
            }
        }

        public void drmKeysLoaded() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysLoaded(windowIndex, null);
            }
        }

        public void drmKeysRestored() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysRestored(windowIndex, null);
            }
        }

        public static void b(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex, null);
        }

        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysRemoved(dispatcher.windowIndex, null);
        }

        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, null, error);
        }

        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
            listener.onDrmSessionAcquired(dispatcher.windowIndex, null, state);
        }
    }
}
