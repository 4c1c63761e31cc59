/*
 * Handles a choice in the Cast popup menu for a watch-history item. It wraps the media info in a
 * queue item and then picks one of three branches from the shared CastQueueManager state. If the
 * manager is active and holds items, the queue is reloaded with the item appended. If the queue is
 * empty, the item is loaded alone. Otherwise, the item is inserted, queued next or appended
 * through the RemoteMediaClient. After the queue step, play now opens the expanded controls and
 * the web-caster option hands the URL to AppUtils. A toast confirms queue changes when a message
 * was set.
 */
package com.alnelix.ui.watchhistory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.util.AppUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteClient;

    public final String url;

    public final Media media;

    public CastMenuItemClickListener(WatchHistoryAdapter.WatchHistoryViewHolder outer, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String url, Media media) {
        this.outer = outer;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.url = url;
        this.media = media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        android.content.Context mContext = null;
        mContext = outer.adapter.context;
        String message = null;
        // handled never changes from true; ids this listener does not handle return false early
        // instead.
        boolean handled = true;
        CastQueueManager queueManager = CastQueueManager.getInstance(mContext);
        // Autoplay is on and preloading starts 2 seconds before the item is reached, so queued
        // items play on without a tap.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();
        MediaQueueItem[] newItemArray = new MediaQueueItem[]{newItem};
        // Active queue with items: play now and add to queue both rebuild the full queue with the
        // new item appended and reload it. The start index is getSize(), which is 3 for a
        // three-item queue, one past the old items at 0 to 2. Any other id, including play next
        // and web caster, returns false here.
        if (queueManager.active && queueManager.getSize() > 0) {
            int menuId = item.getItemId();
            if (menuId == R.id.action_play_now || menuId == R.id.action_add_to_queue) {
                MediaQueueItem[] currentQueueItems = CastQueueUtils.rebuildQueueAndAppend(queueManager.queueItems, newItem);
                remoteClient.queueLoad(
                        currentQueueItems,
                        queueManager.getSize(),
                        MediaStatus.REPEAT_MODE_REPEAT_OFF,
                        null
                );
            } else {
                return false;
            }
        } else if (queueManager.getSize() == 0) {
            // Empty queue: whatever the menu choice, the item is loaded alone at index 0. Because
            // this branch does not return, the checks below still run, and they are the only place
            // the web-caster option is handled.
            remoteClient.queueLoad(newItemArray, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            // Reached only when the manager is inactive but still reports items.
            int currentIndex = queueManager.getCurrentIndex();
            int menuId = item.getItemId();
            if (menuId == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(newItem, currentIndex, null);
            } else if (menuId == R.id.action_play_next) {
                // If the current item is last (index 4 in a queue of 5), play next is a plain
                // append. Otherwise the item is inserted before the id that
                // AppHelpers.queueItemIdAfter gives for the current index and an offset of 1.
                if (currentIndex == queueManager.getSize() - 1) {
                    remoteClient.queueAppendItem(newItem, null);
                } else {
                    remoteClient.queueInsertItems(newItemArray, androidx.compose.runtime.AppHelpers.queueItemIdAfter(currentIndex, 1, queueManager), null);
                }
                message = outer.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuId == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(newItem, null);
                message = outer.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }

        }
      // Play now opens the expanded controls after any branch has changed the queue, so the user
      // lands on the player for the new item.
      if(item.getItemId()==R.id.action_play_now){
          Intent castIntent = new Intent(outer.adapter.context, ExpandedControlsActivity.class);
          outer.adapter.context.startActivity(castIntent);
      }
        if(item.getItemId()==R.id.action_play_web_caster) {
            AppUtils.playOnWebCaster(outer.adapter.context, url, media, outer.adapter.sessionManager);
        }
        // A message is set only by play next and add to queue in the inactive-queue branch, so
        // every other path shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(outer.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;

    }
}
