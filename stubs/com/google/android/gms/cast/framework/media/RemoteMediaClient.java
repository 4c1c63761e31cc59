// Stand-in for the Cast framework's RemoteMediaClient: with no receiver a queue request is dropped (no session ever hands one out).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Result;

import org.json.JSONObject;

public class RemoteMediaClient {
    RemoteMediaClient() {
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
    }

    public void queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
    }

    public void togglePlayback() {
    }

    /** The answer to a media request. */
    public interface MediaChannelResult extends Result {
    }
}
