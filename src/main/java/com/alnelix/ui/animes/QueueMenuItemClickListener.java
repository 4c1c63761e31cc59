/*
 * Adds an episode's MediaInfo to the cast queue from a popup menu choice of play now, play next or
 * add to queue. It wraps the media in an autoplaying queue item, then reads the shared
 * CastQueueManager to pick a RemoteMediaClient call: reload a detached queue, load a fresh one, or
 * insert or append into the live queue. Play now afterwards opens the expanded cast controls, and
 * play next or add to queue on a live queue show a confirmation toast.
 */
package com.alnelix.ui.animes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class QueueMenuItemClickListener
  implements PopupMenu.OnMenuItemClickListener
{
  public final EpisodeAdapter.EpisodeViewHolder parentHost;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;
  
  public QueueMenuItemClickListener(EpisodeAdapter.EpisodeViewHolder paramEpisodeViewHolder, MediaInfo paramMediaInfo, RemoteMediaClient paramRemoteMediaClient)
  {
    parentHost = paramEpisodeViewHolder;
    mediaInfo = paramMediaInfo;
    remoteClient = paramRemoteMediaClient;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    final EpisodeAdapter.EpisodeViewHolder local = parentHost;
    final MediaInfo mediaInfo = this.mediaInfo;
    final RemoteMediaClient remoteClient = this.remoteClient;
    final CastQueueManager castQueueManager = CastQueueManager.getInstance(local.outer.context);
    // Autoplay lets the receiver start the item when its turn comes, and the 2.0-second preload
    // time makes it buffer shortly before that.
    final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
    .setAutoplay(true).setPreloadTime(2.0)
    .build();
    final MediaQueueItem[] mediaQueueItemArray = { mediaQueueItem };
    String str = null;

    // A detached, non-empty queue is reloaded whole with the new item appended, starting playback
    // at index getCount(); play next is refused there and returns false.
    if (castQueueManager.queueDetached && castQueueManager.getCount() > 0)
      if (paramMenuItem.getItemId() == R.id.action_play_now || paramMenuItem.getItemId() == R.id.action_add_to_queue)
        remoteClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(castQueueManager.queueItems, mediaQueueItem), castQueueManager.getCount(), 0, null);
      else
        return false;
    else if (castQueueManager.getCount() == 0)
      remoteClient.queueLoad(mediaQueueItemArray, 0, 0, null);
    else {
      final int castQueueManager2 = castQueueManager.getCurrentItemId();
      if (paramMenuItem.getItemId() == R.id.action_play_now) {
        // Inserting before the current item id and playing makes the new item current right away.
        remoteClient.queueInsertAndPlayItem(mediaQueueItem, castQueueManager2, null);
      } else if (paramMenuItem.getItemId() == R.id.action_play_next) {
        final int castQueueManager3 = castQueueManager.getPositionByItemId(castQueueManager2);
        // When the current item is last, for example position 4 in a queue of 5, there is no
        // following item to insert before, so the item is appended.
        if (castQueueManager3 == castQueueManager.getCount() + -1) {
          remoteClient.queueAppendItem(mediaQueueItem, null);
        } else {
          // Otherwise the item is inserted before the id that AppHelpers.queueItemIdAfter computes
          // from the current position and an offset of 1.
          remoteClient.queueInsertItems(mediaQueueItemArray, androidx.compose.runtime.AppHelpers.queueItemIdAfter(castQueueManager3, 1, castQueueManager), null);
        }

        final String playNext = local.outer.context.getString(R.string.queue_item_added_to_play_next);
        str = playNext;
      } else if (paramMenuItem.getItemId() == R.id.action_add_to_queue) {
        remoteClient.queueAppendItem(mediaQueueItem, null);

        final String playNext = local.outer.context.getString(R.string.queue_item_added_to_queue);
        str = playNext;
      } else {
        return false;
      }
    }

    // Runs for play now on every path that reached here, including the detached and empty-queue
    // loads.
    if (paramMenuItem.getItemId() == R.id.action_play_now) {
      final Intent intent = new Intent(local.outer.context, ExpandedControlsActivity.class);
      local.outer.context.startActivity(intent);
    }

    if (!TextUtils.isEmpty(str))
      Toast.makeText(local.outer.context, str, 0).show();
    return true;
  }
}
