// Stand-in for ExoPlayer: a set of listeners that events are sent to.
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final IterationFinishedEvent<T> iterationFinishedEvent;

    public ListenerSet(IterationFinishedEvent<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    /** Sends the event to every listener, then tells each that this round is over. */
    public void sendEvent(int eventFlag, Event<T> event) {
        FlagSet flags = new FlagSet();
        flags.add(eventFlag);
        for (T listener : listeners) {
            event.invoke(listener);
        }
        for (T listener : listeners) {
            iterationFinishedEvent.invoke(listener, flags);
        }
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
