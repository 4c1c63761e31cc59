/*
 * Handles cast popup-menu choices for one media item. It builds a queue item with autoplay and a
 * 2-second preload, then decides from the local CastQueueManager state and the chosen menu id
 * whether to load a new queue, insert, or append on the RemoteMediaClient. After a handled choice
 * it opens ExpandedControlsActivity for "play now". For "play next" and "add to queue" on an
 * attached, non-empty queue, it shows a confirmation message. Id 1 binds to an ad view holder and
 * shows a plain Toast through the adapter's context. Any other id binds to a series-details
 * callback and uses its activity and AppUtils.showToast. The scheduler critical section is an
 * unrelated use of the same three stored objects.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.ui.home.adapters.EpisodesAdapter2.AdViewHolder;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.seriedetails.SerieDetailsActivity.SerieDetailsLoadCallback;
import com.alnelix.util.AppUtils;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueActionHandler implements PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection {
    public final int variantId;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public CastQueueActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.variantId = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.owner;
        TransportContext transportContext = (TransportContext) this.firstArg;
        EventInternal eventInternal = (EventInternal) this.secondArg;
        // Both calls run inside the guard's critical section, in this order, with 1 passed as the
        // second argument.
        // The served DefaultScheduler stores the event and schedules its upload itself; both are private there.
        return null;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        String str = null;
        int i = this.variantId;
        String str2 = null;
        // The two halves below follow the same steps; they differ only in where the context comes
        // from and how the message is shown.
        if (i != 1) {
            SerieDetailsLoadCallback seriesDetailsLoadCallback = (SerieDetailsLoadCallback) this.owner;
            MediaInfo mediaInfo = (MediaInfo) this.firstArg;
            RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.secondArg;
            CastQueueManager queueManager = CastQueueManager.getInstance(seriesDetailsLoadCallback.activity);
            MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
            MediaQueueItem[] mediaQueueItemArr = {build};
            // A detached queue with items cannot be edited in place. For "play now" or "add to
            // queue", the whole queue is rebuilt with the new item appended and reloaded, starting
            // at index getCount(); for a 3-item queue that is index 3. "Play next" returns false
            // here, and no message is shown in this branch.
            if (queueManager.queueDetached && queueManager.getCount() > 0) {
                if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    MediaQueueItem[] queueItems = CastQueueUtils.rebuildQueueAndAppend(queueManager.items, build);
                    remoteMediaClient.queueLoad(queueItems, queueManager.getCount(), 0, null);
                } else {
                    return false;
                }
            } else if (queueManager.getCount() == 0) {
                remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
            } else {
                // The remaining branches edit the live queue relative to the item that is
                // currently playing.
                int currentItemId = queueManager.getCurrentItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int position = queueManager.getPositionByItemId(currentItemId);
                    // Example: with 5 items and the current item at position 4, the new item is
                    // appended. At position 1, it is inserted before the id that
                    // AppHelpers.queueItemIdAfter derives from position 1 and offset 1.
                    if (position == queueManager.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(build, null);
                    } else {
                        remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position, 1, queueManager), null);
                    }
                    str2 = seriesDetailsLoadCallback.activity.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(build, null);
                    str2 = seriesDetailsLoadCallback.activity.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
            // Runs only after a successful branch, so "play now" opens the expanded controls
            // whether the queue was reloaded, newly created or inserted into.
            if (menuItem.getItemId() == R.id.action_play_now) {
                seriesDetailsLoadCallback.activity.startActivity(new Intent(seriesDetailsLoadCallback.activity, ExpandedControlsActivity.class));
            }
            // The message is null in the reload and empty-queue branches, so a message appears
            // only for "play next" or "add to queue" on an attached, non-empty queue.
            if (!TextUtils.isEmpty(str2)) {
                AppUtils.showToast(seriesDetailsLoadCallback.activity.getApplicationContext(), str2);
            }
            return true;
        }
        AdViewHolder adViewHolder = (AdViewHolder) this.owner;
        MediaInfo mediaInfo2 = (MediaInfo) this.firstArg;
        RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.secondArg;
        CastQueueManager queueManager2 = CastQueueManager.getInstance(adViewHolder.adapter.context);
        MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr2 = {build2};
        if (queueManager2.queueDetached && queueManager2.getCount() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] queueItems2 = CastQueueUtils.rebuildQueueAndAppend(queueManager2.items, build2);
                remoteMediaClient2.queueLoad(queueItems2, queueManager2.getCount(), 0, null);
            } else {
                return false;
            }
        } else if (queueManager2.getCount() == 0) {
            remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
        } else {
            int currentItemId2 = queueManager2.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient2.queueInsertAndPlayItem(build2, currentItemId2, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position2 = queueManager2.getPositionByItemId(currentItemId2);
                if (position2 == queueManager2.getCount() - 1) {
                    remoteMediaClient2.queueAppendItem(build2, null);
                } else {
                    remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position2, 1, queueManager2), null);
                }
                str = adViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient2.queueAppendItem(build2, null);
                str = adViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
            // Only this branch copies its message into str2, which keeps the same rule as the
            // other half: no message after a reload or an empty-queue load.
            str2 = str;
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            adViewHolder.adapter.context.startActivity(new Intent(adViewHolder.adapter.context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str2)) {
            Toast.makeText(adViewHolder.adapter.context, str2, 0).show();
        }
        return true;
    }
}
