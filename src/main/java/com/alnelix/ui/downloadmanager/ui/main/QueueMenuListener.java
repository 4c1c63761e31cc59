/*
 * Handles a popup-menu choice that sends one cast MediaInfo to the receiver's queue through
 * RemoteMediaClient. Kind picks where the Context comes from: the owner itself for 0, otherwise
 * the adapter of a featured, latest-episode or search holder. Each branch wraps the media in an
 * autoplaying MediaQueueItem and reads the local CastQueueManager state to choose between loading,
 * inserting or appending. It then opens ExpandedControlsActivity for play now and may show a
 * toast. Returning false leaves the menu click unhandled.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.search.SearchAdapter;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class QueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Context for kind 0, otherwise a view holder whose adapter supplies the context.
     */
    public final Object holder;
    public final MediaInfo mediaInfo;
    /**
     * Every queue request goes through this client, so it has to be non-null by the time a menu
     * item is clicked.
     */
    public final RemoteMediaClient remoteClient;
    /**
     * 0, 1 or 2 pick the owner type; any other value is treated as a search holder.
     */
    public final int kind;

    public QueueMenuListener(Object holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    /**
     * All four branches run the same queue logic and differ only in how the context is reached and
     * in the preload time, so a change in one has to be repeated in the others.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int i = kind;
        Object owner = holder;
        MediaInfo mediaItem = mediaInfo;
        RemoteMediaClient client = remoteClient;
        switch (i) {
            case 0: {
                Context context = (Context) owner;

                // The per-context queue state decides which of the three paths below runs:
                // detached, empty or attached.
                CastQueueManager queue = CastQueueManager.getInstance(context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaItem)
                        .setAutoplay(true)
                        .build();

                // Queue Item insertion logic
                String queueAddedMsg = null;
                // A detached queue that still holds items is reloaded with the list
                // rebuildQueueAndAppend returns, starting at the old count; with 3 stored items
                // playback starts at index 3. Play next is not handled on this path and returns
                // false.
                if (queue.queueDetached && queue.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queue.queueItems, queueItem), queue.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queue.getCount() == 0) {
                    MediaQueueItem[] mediaQueueItems = {queueItem};
                    client.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    int currentId = queue.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // The new item is inserted before the current item id and starts playing
                        // at once.
                        client.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // nextId holds the current item's position. With 5 items and the current
                        // one at position 4 the item is appended; at position 2 it is inserted
                        // before the id queueItemIdAfter returns for that position and offset 1.
                        int nextId = queue.getPositionByItemId(currentId);
                        if (nextId == queue.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            MediaQueueItem[] mediaQueueItems = {queueItem};
                            client.queueInsertItems(mediaQueueItems, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextId, 1, queue), null);
                        }
                        queueAddedMsg = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        // Add to queue always appends at the end, whatever is playing.
                        client.queueAppendItem(queueItem, null);
                        queueAddedMsg = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Do Nothing
                        return false;
                    }
                }

                // This runs after every path that did not return false, so play now opens the
                // expanded controls on the detached, empty and attached paths alike.
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // toast
                if (!TextUtils.isEmpty(queueAddedMsg)) {
                    // Only play next and add to queue on the attached path set a message, so the
                    // detached and empty paths finish without a toast.
                    Toast.makeText(context, queueAddedMsg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 1: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) owner;

                CastQueueManager queue = CastQueueManager.getInstance(holder.adapter.context);
                // This differs from kind 0 only in the preload setting and in taking its context
                // from holder.adapter.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaItem)
                        .setAutoplay(true)
                        .setPreloadTime(2) // 2-second pre-load time
                        .build();

                // Queue Item insertion logic
                String queueAddedMsg = null;
                if (queue.queueDetached && queue.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queue.queueItems, queueItem), queue.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queue.getCount() == 0) {
                    MediaQueueItem[] mediaQueueItems = {queueItem};
                    client.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    int currentId = queue.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextId = queue.getPositionByItemId(currentId);
                        if (nextId == queue.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            MediaQueueItem[] mediaQueueItems = {queueItem};
                            client.queueInsertItems(mediaQueueItems, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextId, 1, queue), null);
                        }
                        // The message comes from the adapter context, the same one that is used
                        // for the queue manager and the toast.
                        queueAddedMsg = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(queueItem, null);
                        queueAddedMsg = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Do Nothing
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                    holder.adapter.context.startActivity(intent);
                }
                // toast
                if (!TextUtils.isEmpty(queueAddedMsg)) {
                    Toast.makeText(holder.adapter.context, queueAddedMsg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            case 2: {
                // Same flow as kind 1, with the context taken from a latest-episode holder's
                // adapter.
                LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) owner;

                CastQueueManager queue = CastQueueManager.getInstance(holder.adapter.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaItem)
                        .setAutoplay(true)
                        .setPreloadTime(2) // 2-second pre-load time
                        .build();

                // Queue Item insertion logic
                String queueAddedMsg = null;
                if (queue.queueDetached && queue.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queue.queueItems, queueItem), queue.getCount(), 0, null);
                    } else {
                        // Play next on a detached queue is left unhandled, as in the other
                        // branches.
                        return false;
                    }
                } else if (queue.getCount() == 0) {
                    MediaQueueItem[] mediaQueueItems = {queueItem};
                    client.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    int currentId = queue.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextId = queue.getPositionByItemId(currentId);
                        if (nextId == queue.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            MediaQueueItem[] mediaQueueItems = {queueItem};
                            client.queueInsertItems(mediaQueueItems, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextId, 1, queue), null);
                        }
                        queueAddedMsg = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(queueItem, null);
                        queueAddedMsg = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Do Nothing
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                    holder.adapter.context.startActivity(intent);
                }
                // toast
                if (!TextUtils.isEmpty(queueAddedMsg)) {
                    Toast.makeText(holder.adapter.context, queueAddedMsg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                // Any kind other than 0, 1 or 2 is cast to a search holder and follows the kind 1
                // flow.
                SearchAdapter.SearchAdapterHolder holder = (SearchAdapter.SearchAdapterHolder) owner;

                CastQueueManager queue = CastQueueManager.getInstance(holder.adapter.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaItem)
                        .setAutoplay(true)
                        .setPreloadTime(2) // 2-second pre-load time
                        .build();
                // Queue Item insertion logic
                String queueAddedMsg = null;
                if (queue.queueDetached && queue.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queue.queueItems, queueItem), queue.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queue.getCount() == 0) {
                    MediaQueueItem[] mediaQueueItems = {queueItem};
                    client.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    int currentId = queue.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextId = queue.getPositionByItemId(currentId);
                        // At the last position the item is appended instead of being inserted
                        // before a following id.
                        if (nextId == queue.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            MediaQueueItem[] mediaQueueItems = {queueItem};
                            client.queueInsertItems(mediaQueueItems, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextId, 1, queue), null);
                        }
                        queueAddedMsg = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(queueItem, null);
                        queueAddedMsg = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Do Nothing
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
                    holder.adapter.context.startActivity(intent);
                }
                // toast
                if (!TextUtils.isEmpty(queueAddedMsg)) {
                    Toast.makeText(holder.adapter.context, queueAddedMsg, Toast.LENGTH_SHORT).show();
                }
                // True marks the menu click as handled, so the popup does not pass it on.
                return true;
            }
        }
    }
}
