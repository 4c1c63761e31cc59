/*
 * Dispatches two unrelated events through one object whose three Object fields change meaning with
 * the role. As a rewarded-ad listener, kind chooses which screen resumes playback after the
 * reward: anime details, a featured row keyed by a type string, or series details. As a popup-menu
 * listener on a search result it ignores kind, wraps payload's MediaInfo in a queue item and sends
 * it to the RemoteMediaClient held in media. It chooses load, insert or append from the cast
 * queue's state and the menu item picked.
 */
package com.alnelix.ui.animes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class DispatchRewardAndMenuHandler implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Read only by onUserEarnedReward: 0 anime details, 1 featured row, any other value series
     * details.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object media;

    public DispatchRewardAndMenuHandler(Object target, Object payload, Object media, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem p0) {
        switch (kind) {
            case 0:
                ((AnimeDetailsActivity) target).startStream((History) payload, (Media) media);
                break;
            case 1: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) target;
                // For kind 1 the payload is a type name; null throws NullPointerException at the
                // switch and an unknown name throws IllegalStateException.
                String type = (String) payload;
                Media item = (Media) media;
                switch (type) {
                    case "streaming":
                        holder.onLoadStream(item);
                        break;
                    case "anime":
                        holder.onLoadAnime(item);
                        break;
                    case "movie":
                        holder.onLoadMovie(item);
                        break;
                    case "serie":
                        holder.onLoadSerie(item);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
                break;
            }
            default:
                ((SerieDetailsActivity) target).openPlayer((History) payload, (Media) media);
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem p0) {
        boolean result = true;
        SearchAdapter.SearchAdapterHolder holder = (SearchAdapter.SearchAdapterHolder) this.target;
        MediaInfo info = (MediaInfo) this.payload;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.media;
        CastQueueManager q = CastQueueManager.getInstance(holder.adapter.context);
        String msg = null;
        // Every menu action builds this one item, set to autoplay and with a preload time of 2
        // seconds.
        MediaQueueItem query = new MediaQueueItem.Builder(info)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();

        MediaQueueItem[] mediaQueueItem = new MediaQueueItem[1];
        mediaQueueItem[0] = query;

        // When the queue manager is detached and holds items, the else-if branches below rebuild
        // the whole queue; otherwise the remote queue is loaded or edited directly.
        if (!q.detached || q.getCount() <= 0) {
            if (q.getCount() == 0) {
                // An empty queue becomes a one-item queue starting at index 0, whichever menu item
                // was chosen, and no toast is shown.
                remoteMediaClient.queueLoad(mediaQueueItem, 0, 0, null);
            } else {
                int i = q.getCurrentItemId();
                if (p0.getItemId() == R.id.action_play_now) {
                    // Inserts before the current item's id and plays the new item.
                    remoteMediaClient.queueInsertAndPlayItem(query, i, null);
                } else if (p0.getItemId() != R.id.action_play_next) {
                    if (p0.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(query, null);
                        msg = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // An unknown menu id returns false so the click is not consumed.
                        result = false;
                    }
                } else {
                    // Converts the current item id to its position. With 4 items and the current
                    // one at position 3 the item is appended; at position 1 it goes in before the
                    // id after it, landing at position 2.
                    i = q.getPositionByItemId(i);
                    if (i == q.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(query, null);
                    } else {
                        remoteMediaClient.queueInsertItems(mediaQueueItem, androidx.compose.runtime.AppHelpers.queueItemIdAfter(i, 1, q), null);
                    }
                    msg = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                }
            }
        } else if (p0.getItemId() == R.id.action_play_now || p0.getItemId() == R.id.action_add_to_queue) {
            // Rebuilds from the manager's items plus the new one and starts at index getCount();
            // with 3 stored items, playback starts at index 3.
            remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(q.items, mediaQueueItem[0]), q.getCount(), 0, null);
        } else {
            // Play next on a detached, non-empty queue does nothing and returns false.
            result = false;
        }

        // Play now opens the expanded controls screen after whichever branch ran above.
        if (p0.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
            holder.adapter.context.startActivity(intent);
        }
        // Only play next and add to queue on a non-empty, attached queue set a message.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(holder.adapter.context, msg, Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
