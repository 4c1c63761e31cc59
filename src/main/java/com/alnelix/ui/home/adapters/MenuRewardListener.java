/*
 * One class serves two roles. As a popup menu listener it queues a Cast MediaInfo on a
 * RemoteMediaClient. As a rewarded-ad listener it starts playback for a search result once the
 * reward is earned. The holder and the untyped first and second payloads are cast according to the
 * role. For menu clicks they are a MediaInfo and a RemoteMediaClient; for rewards they are a type
 * string and a Media. For menu clicks, kind 0 means an episode holder and any other value a
 * featured holder. Both branches then run the same queue logic.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.search.SearchAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class MenuRewardListener
        implements PopupMenu.OnMenuItemClickListener,
        OnUserEarnedRewardListener {
    /**
     * Read only by onMenuItemClick. 0 selects the episode holder branch and every other value the
     * featured holder branch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * A MediaInfo for menu clicks or a type string for rewards. A cast fails if the role and the
     * payload do not match.
     */
    public final Object first;
    /**
     * A RemoteMediaClient for menu clicks or a Media for rewards.
     */
    public final Object second;

    public MenuRewardListener(RecyclerView.ViewHolder holder, Object first, Object second, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null on the queueLoad and play-now paths, so those paths show no toast.
        String message = null;
        switch (this.kind) {
            case 0: {
                com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder viewHolder = (com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder) this.holder;
                MediaInfo mediaInfo = (MediaInfo) this.first;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.second;
                // The queue state (count, detached flag, current item) is read from
                // CastQueueManager for the episode adapter's context.
                CastQueueManager queueManager = CastQueueManager.getInstance(viewHolder.adapter.context);
                // The new item plays automatically and is preloaded 2 seconds before it is
                // reached.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] items = {queueItem};
                // When the local queue is detached but still holds items, it is rebuilt with the
                // new item appended and reloaded, starting at index getCount(). That index is the
                // appended item: with 3 items, playback starts at index 3. Play-next is not
                // supported here and returns false.
                if (queueManager.queueDetached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queueManager.queueItems, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(items, 0, 0, null);
                } else {
                    // In the attached, non-empty case, each action is placed relative to the item
                    // now playing.
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the item before the current one and plays it at once.
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition = queueManager.getPositionByItemId(currentItemId);
                        // When the current item is last, for example position 3 of 4, it is
                        // appended. Otherwise it goes ahead of the id that the helper returns for
                        // the current position with offset 1.
                        if (currentPosition == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(items, androidx.compose.runtime.AppHelpers.queueItemIdAfter(currentPosition, 1, queueManager), null);
                        }
                        message = viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id is left unhandled, so the popup gets false.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play-now also opens the expanded controls screen, whatever state the queue was
                // in.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(viewHolder.adapter.context, ExpandedControlsActivity.class);
                    viewHolder.adapter.context.startActivity(intent);
                }
                // A toast appears only after play-next or add-to-queue in the attached, non-empty
                // case.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(viewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same queue logic as case 0, but the context comes from the featured holder's
            // adapter.
            default: {
                FeaturedAdapter.FeaturedViewHolder viewHolder = (FeaturedAdapter.FeaturedViewHolder) this.holder;
                MediaInfo mediaInfo = (MediaInfo) this.first;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.second;
                CastQueueManager queueManager = CastQueueManager.getInstance(viewHolder.adapter.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] items = {queueItem};
                if (queueManager.queueDetached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queueManager.queueItems, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition = queueManager.getPositionByItemId(currentItemId);
                        if (currentPosition == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(items, androidx.compose.runtime.AppHelpers.queueItemIdAfter(currentPosition, 1, queueManager), null);
                        }
                        message = viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(viewHolder.adapter.context, ExpandedControlsActivity.class);
                    viewHolder.adapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(viewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SearchAdapter.SearchAdapterHolder searchHolder = (SearchAdapter.SearchAdapterHolder) this.holder;
        String type = (String) this.first;
        Media media = (Media) this.second;
        switch (type) {
            case "0":
                searchHolder.playMovie(media);
                break;
            case "1":
                searchHolder.playEpisode(media);
                break;
            case "2":
                searchHolder.playEpisode(media);
                break;
            default:
                searchHolder.streamEpisode(media);
                break;
        }
    }
}
