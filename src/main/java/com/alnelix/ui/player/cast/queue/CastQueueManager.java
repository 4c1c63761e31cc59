package com.alnelix.ui.player.cast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of the cast device's play queue, one per app. The menus read it to decide how to
 * add an item: load a new queue, insert after the current item, or append. While no device is
 * connected the queue is empty and detached.
 */
public class CastQueueManager {

    private static CastQueueManager instance;

    public final List<MediaQueueItem> items = new ArrayList<>();
    /**
     * The same list as items.
     */
    public final List<MediaQueueItem> queueItems = items;
    /**
     * True while the local queue is not joined to a device's queue; the three flags always hold
     * the same value.
     */
    public boolean queueDetached = true;
    public boolean detached = true;
    public boolean detachedQueue = true;
    /**
     * True while a device queue is being followed; isActive holds the same value.
     */
    public boolean active;
    public boolean isActive;
    private int currentItemId;
    private final List<Runnable> listeners = new ArrayList<>();

    private CastQueueManager() {
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        return instance;
    }

    /**
     * Takes the device's queue and current item (0 when none), joins the local queue to it and
     * tells the listeners.
     */
    public synchronized void update(List<MediaQueueItem> queue, int currentItemId) {
        items.clear();
        if (queue != null) {
            items.addAll(queue);
        }
        this.currentItemId = currentItemId;
        setDetached(false);
        notifyChanged();
    }

    /**
     * The device went away: the local queue is kept but detached.
     */
    public synchronized void detach() {
        setDetached(true);
        notifyChanged();
    }

    private void setDetached(boolean value) {
        queueDetached = value;
        detached = value;
        detachedQueue = value;
        active = !value;
        isActive = !value;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public synchronized int getCount() {
        return items.size();
    }

    public int size() {
        return getCount();
    }

    public int getSize() {
        return getCount();
    }

    public synchronized MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    public synchronized int getCurrentItemId() {
        return currentItemId;
    }

    /**
     * Position of the item with that id in the queue, or -1.
     */
    public synchronized int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int nextIndexAfter(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getNextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    /**
     * Position of the current item, or -1.
     */
    public int getCurrentIndex() {
        return getPositionByItemId(getCurrentItemId());
    }

    public int currentIndex() {
        return getCurrentIndex();
    }
}
