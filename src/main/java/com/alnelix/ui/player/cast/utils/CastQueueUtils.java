package com.alnelix.ui.player.cast.utils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Helpers for the cast queue that the "add to queue" menus load on the device.
 */
public final class CastQueueUtils {

    private CastQueueUtils() {
    }

    /**
     * The queue to load again: each stored item rebuilt without its item id (the device gives new
     * ids on a fresh load), followed by the new item.
     */
    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        if (items == null || items.isEmpty()) {
            return new MediaQueueItem[]{item};
        }
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        queue[items.size()] = item;
        return queue;
    }
}
