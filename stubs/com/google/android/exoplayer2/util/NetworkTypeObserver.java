// Stand-in for ExoPlayer: the network type watcher; a(observer, listener) drops a listener.
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkTypeObserver {
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public static void a(NetworkTypeObserver observer, Listener listener) {
        observer.listeners.remove(listener);
    }

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
