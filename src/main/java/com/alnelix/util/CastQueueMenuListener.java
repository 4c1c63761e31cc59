/*
 * Handles a popup-menu choice for casting one media item. It wraps the media info in a queue item,
 * then loads, inserts or appends it on the remote media client, depending on the
 * CastQueueManager's state and the chosen action. It handles three cases in turn: a detached
 * manager that still holds items, an empty queue, and a live populated queue. After the queue
 * step, play-now opens the expanded cast controls and the web-caster action hands the URL and
 * media to AppUtils.playOnWebCaster. A toast confirms play-next and add-to-queue.
 */
package com.alnelix.util;

import android.content.Context;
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
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final Context context;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteMediaClient;
  public final String mediaUrl;
  public final Media media;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    String queueMsg;
    Context context = this.context;
    MediaInfo mediaInfo = this.mediaInfo;
    RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
    String mediaUrl = this.mediaUrl;
    Media media = this.media;
    boolean handled = true;
    // The item goes into a one-element array because queueLoad and queueInsertItems take arrays.
    // It autoplays and preloads 2 seconds ahead.
    MediaQueueItem[] items = new MediaQueueItem[]{((new MediaQueueItem.Builder(mediaInfo)).setAutoplay(true))
            .setPreloadTime(2.0).build()};
    CastQueueManager castQueueManager = CastQueueManager.getInstance(context);
    // A detached manager keeps its own item list. Play-now and add-to-queue both reload that whole
    // list with the new item added, and any other action except web caster is not handled. The
    // start index equals the old count, so with 3 kept items playback starts at index 3, the slot
    // right after them.
    if (castQueueManager.detached && castQueueManager.getCount() > 0 && item.getItemId() != R.id.action_play_web_caster) {
      if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue)
        return false;
      remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(castQueueManager.items, items[0]), castQueueManager.getCount(), 0, null);
      queueMsg = null;
    } else if (castQueueManager.getCount() == 0) {
      if (item.getItemId() != R.id.action_play_web_caster) {
        remoteMediaClient.queueLoad(items, 0, 0, null);
      }
      queueMsg = null;
    } else {
      // On a live queue, placement is relative to the item that is playing now.
      int newId = castQueueManager.getCurrentItemId();
      if (item.getItemId() == R.id.action_play_now) {
        // The new item is inserted before the current item id and starts playing at once.
        remoteMediaClient.queueInsertAndPlayItem(items[0], newId, null);
        queueMsg = null;
      } else if (item.getItemId() == R.id.action_play_next) {
        int nextId = castQueueManager.getPositionByItemId(newId);
        // If the current item is last, at position count - 1, the new item is appended. Otherwise
        // it is inserted before the id that AppHelpers derives from the current position.
        if (nextId == castQueueManager.getCount() - 1) {
          remoteMediaClient.queueAppendItem(items[0], null);
        } else {
          remoteMediaClient.queueInsertItems(items, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextId, 1, castQueueManager), null);
        }
        queueMsg = context.getString(R.string.queue_item_added_to_play_next);
      } else {
        // With a populated queue, the web caster action leaves the queue alone and reaches the
        // web caster call below.
        if (item.getItemId() == R.id.action_play_web_caster) {
          queueMsg = null;
        } else if (item.getItemId() != R.id.action_add_to_queue) {
          return false;
        } else {
          remoteMediaClient.queueAppendItem(items[0], null);
          queueMsg = context.getString(R.string.queue_item_added_to_queue);
        }
      }
    }
    // These steps run after the queue step in every branch that did not return false. So play-now
    // also opens the controls, and web caster also plays, in the detached and empty-queue cases.
    if (item.getItemId() == R.id.action_play_now) {
      Intent intent = new Intent(context, ExpandedControlsActivity.class);
      context.startActivity(intent);
    }
    if (item.getItemId() == R.id.action_play_web_caster) {
      AppUtils.playOnWebCaster(context, mediaUrl, media, null);
    }
    // Only play-next and add-to-queue on a live queue set a message; every other path leaves it
    // null and shows no toast.
    String msg = queueMsg;
    if (!TextUtils.isEmpty(msg)) {
      Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    return handled;
  }

  public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String mediaUrl, Media media) {
    this.context = context;
    this.mediaInfo = mediaInfo;
    this.remoteMediaClient = remoteMediaClient;
    this.mediaUrl = mediaUrl;
    this.media = media;
  }
}
