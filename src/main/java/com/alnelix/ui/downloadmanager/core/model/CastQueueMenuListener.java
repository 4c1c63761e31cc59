/*
 * Turns a popup-menu choice into an edit of the Google Cast queue for one piece of media, and
 * separately relays ExoPlayer load events to analytics listeners. The constructor stores three
 * untyped objects plus an int, and each interface method casts those objects to the types its role
 * needs. On a menu click, the kind picks the owner of the context: a featured-list row or a
 * watch-history episode row. Each branch then reads the shared CastQueueManager singleton to
 * choose between reloading, loading fresh or editing the receiver's queue. The branch then opens
 * the expanded controls for play now and shows a short toast for play next or add to queue.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * One instance serves either as a menu click handler or as a ListenerSet event, so the stored
 * objects must match the role it is used in, or the casts below throw ClassCastException.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener, ListenerSet.Event {
    /**
     * Selects the menu branch: 1 for a featured-list row, any other value for a watch-history row;
     * invoke ignores it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The int kind comes last in the arguments, while the three objects fill target, payload and
     * extra in order.
     */
    public CastQueueMenuListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Object obj2 = this.target;
        Object obj3 = this.payload;
        Object obj4 = this.extra;
        // Casts the three fields and the listener and forwards them to
        // DefaultAnalyticsCollector.L, so fields holding menu objects fail here with
        // ClassCastException.
        DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) obj2, (LoadEventInfo) obj3, (MediaLoadData) obj4, (AnalyticsListener) obj);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returned for a menu item this branch does not handle, before any queue request has been
        // sent.
        boolean z = false;
        String string = null;
        switch (this.kind) {
            case 1: {
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                CastQueueManager castQueueManager = CastQueueManager.getInstance(featuredViewHolder.adapter.context);
                // Autoplay lets the receiver move into this item when the one before it ends, and
                // the 2.0-second preload time asks the receiver to start loading it that long
                // before.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // A detached local queue that holds items replaces the receiver's queue wholesale
                // instead of editing it, so play next is refused on this path.
                if (castQueueManager.detachedQueue && castQueueManager.getCount() > 0) {
                    int itemId2 = menuItem.getItemId();
                    if (itemId2 != R.id.action_play_now && itemId2 != R.id.action_add_to_queue) {
                        return z;
                    }
                    // The start index is the local count, the first index past the existing items;
                    // with 3 queued items it is 3. Repeat mode 0 is repeat-off, no custom data is
                    // sent, and no toast text is set.
                    remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(castQueueManager.queueItems, build), castQueueManager.getCount(), 0, null);
                } else if (castQueueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = castQueueManager.getCurrentItemId();
                    int itemId3 = menuItem.getItemId();
                    if (itemId3 == R.id.action_play_now) {
                        // Inserts the new item before the current item's id and starts it at once.
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (itemId3 == R.id.action_play_next) {
                        int position = castQueueManager.getPositionByItemId(currentItemId);
                        // When the current item is last, for example position 3 in a 4-item queue,
                        // there is no following item to insert before, so the item is appended.
                        if (position == castQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            // Otherwise, the position, an offset of 1 and the manager go to
                            // AppHelpers.queueItemIdAfter, and the id it returns becomes the
                            // insert-before id.
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position, 1, castQueueManager), null);
                        }
                        string = featuredViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (itemId3 != R.id.action_add_to_queue) {
                            return z;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        string = featuredViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play now opens the expanded cast controls on every path that gets here,
                // including the detached reload and the empty-queue load.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_play_now) {
                    Intent intent = new Intent(featuredViewHolder.adapter.context, (Class<?>) ExpandedControlsActivity.class);
                    featuredViewHolder.adapter.context.startActivity(intent);
                }
                // Only play next and add to queue on a live queue set a message; every other path
                // leaves string null and shows nothing. A duration of 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(featuredViewHolder.adapter.context, string, 0).show();
                }
                // Reports the click as consumed as soon as the Cast requests are issued; their
                // results are not awaited.
                return true;
            }
            default: {
                // Same flow as the featured branch, except that the context comes from the episode
                // action's view holder adapter.
                WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryEpisodeAction) this.target;
                MediaInfo mediaInfo2 = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.extra;
                CastQueueManager castQueueManager2 = CastQueueManager.getInstance(watchHistoryEpisodeAction.viewHolder.adapter.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                if (castQueueManager2.detachedQueue && castQueueManager2.getCount() > 0) {
                    int itemId4 = menuItem.getItemId();
                    if (itemId4 != R.id.action_play_now && itemId4 != R.id.action_add_to_queue) {
                        return z;
                    }
                    remoteMediaClient2.queueLoad(CastQueueUtils.rebuildQueueAndAppend(castQueueManager2.queueItems, build2), castQueueManager2.getCount(), 0, null);
                } else if (castQueueManager2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    int currentItemId2 = castQueueManager2.getCurrentItemId();
                    int itemId5 = menuItem.getItemId();
                    if (itemId5 == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, currentItemId2, null);
                    } else if (itemId5 == R.id.action_play_next) {
                        int position2 = castQueueManager2.getPositionByItemId(currentItemId2);
                        if (position2 == castQueueManager2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position2, 1, castQueueManager2), null);
                        }
                        string = watchHistoryEpisodeAction.viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (itemId5 != R.id.action_add_to_queue) {
                            return z;
                        }
                        remoteMediaClient2.queueAppendItem(build2, null);
                        string = watchHistoryEpisodeAction.viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_play_now) {
                    Intent intent = new Intent(watchHistoryEpisodeAction.viewHolder.adapter.context, (Class<?>) ExpandedControlsActivity.class);
                    watchHistoryEpisodeAction.viewHolder.adapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(watchHistoryEpisodeAction.viewHolder.adapter.context, string, 0).show();
                }
                return true;
            }
        }
    }
}
