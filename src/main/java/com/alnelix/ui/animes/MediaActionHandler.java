/*
 * Adapts one object to three callback interfaces, carrying three untyped values whose types depend
 * on which callback runs and, for two of them, on the mode. As an ExoPlayer ListenerSet event, it
 * forwards the three values plus the listener to a static method of DefaultAnalyticsCollector. As
 * a popup menu listener, it adds a Cast media item to the remote queue in one of several ways, may
 * open ExpandedControlsActivity and may show a toast. As a StartApp video listener, it opens a
 * FeaturedViewHolder screen once an ad finishes. Callers must pass values that match the callback
 * and mode, or the casts throw ClassCastException.
 */
package com.alnelix.ui.animes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Objects;

public final class MediaActionHandler implements VideoListener, PopupMenu.OnMenuItemClickListener, ListenerSet.Event {
    /**
     * Read by invoke and onMenuItemClick only; onVideoCompleted ignores it.
     */
    public final int mode;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the values without checking them, so a type mismatch only surfaces when a callback
     * casts them.
     */
    public MediaActionHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Mode 4 expects the track group and track selection arrays and calls k0. Any other mode
        // expects a Format and a DecoderReuseEvaluation and calls G. In both paths the first value
        // is an EventTime and the listener comes from the event set.
        switch (this.mode) {
            case 4:
                DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.first, (TrackGroupArray) this.second, (TrackSelectionArray) this.third, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.G((AnalyticsListener.EventTime) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String string;
        switch (this.mode) {
            case 1:
                Context context = (Context) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(context);
                // Autoplay lets the receiver start this item when playback reaches it in the
                // queue.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                string = null;
                // A detached local queue that still has entries is rebuilt and reloaded on the
                // receiver instead of being edited in place. On this path only play now and add to
                // queue are accepted, and play next returns false.
                if (queueManager.queueDetached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index equals the old item count, so with three queued items
                    // playback starts at the fourth entry of the rebuilt array. The third
                    // argument, 0, is the repeat mode.
                    remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(queueManager.queueItems, build), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current item's id and starts playing it
                        // at once.
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queueManager.getPositionByItemId(currentItemId);
                        // Example: with five items and the current one at position 4, the item is
                        // appended. At position 2, it is inserted before the id that
                        // queueItemIdAfter returns for position 2 and offset 1.
                        if (position == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position, 1, queueManager), null);
                        }
                        string = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id returns false, leaving the click unhandled so the
                        // popup can pass it on.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        string = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play now opens the expanded controller on every path, including the reload path
                // and the empty queue path.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // Only play next and add to queue on an attached, non-empty queue set a message,
                // so the other paths show no toast. The duration 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(context, string, 0).show();
                }
                return true;
            default:
                // Mirrors the mode 1 branch step for step. The context comes from the adapter, and
                // the item also gets a 2-second preload time, which lets the receiver start
                // loading it before the previous item ends.
                WatchHistoryAdapter watchHistoryAdapter = (WatchHistoryAdapter) this.first;
                MediaInfo mediaInfo2 = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.third;
                CastQueueManager historyQueueManager = CastQueueManager.getInstance(watchHistoryAdapter.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                string = null;
                if (historyQueueManager.queueDetached && historyQueueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient2.queueLoad(CastQueueUtils.rebuildQueueAndAppend(historyQueueManager.queueItems, build2), historyQueueManager.getCount(), 0, null);
                } else if (historyQueueManager.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    int historyCurrentItemId = historyQueueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, historyCurrentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int historyPosition = historyQueueManager.getPositionByItemId(historyCurrentItemId);
                        if (historyPosition == historyQueueManager.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.compose.runtime.AppHelpers.queueItemIdAfter(historyPosition, 1, historyQueueManager), null);
                        }
                        string = watchHistoryAdapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient2.queueAppendItem(build2, null);
                        string = watchHistoryAdapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(watchHistoryAdapter.context, ExpandedControlsActivity.class);
                    watchHistoryAdapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(watchHistoryAdapter.context, string, 0).show();
                }
                return true;
        }
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public final void onVideoCompleted() {
        FeaturedViewHolder featuredViewHolder = (FeaturedViewHolder) this.first;
        String type = (String) this.second;
        Media media = (Media) this.third;
        int holderViewType = FeaturedViewHolder.VIEW_TYPE;
        // A null holder throws a NullPointerException here, before any screen opens. A null type
        // would also throw at the string switch below.
        Objects.requireNonNull(featuredViewHolder);
        // Opens the media in the screen that matches its type once the video ad ends
        switch (type) {
            case "streaming":
                featuredViewHolder.onLoadStream(media);
                break;
            case "anime":
                featuredViewHolder.onLoadAnime(media);
                break;
            case "movie":
                featuredViewHolder.onLoadMovie(media);
                break;
            case "serie":
                featuredViewHolder.onLoadSerie(media);
                break;
            default:
                // Any type other than the four literals, which are matched case-sensitively,
                // aborts with IllegalStateException instead of opening a screen.
                throw new IllegalStateException(androidx.appcompat.MiscHelpers.concat("Unexpected value: ", type));
        }
    }
}
