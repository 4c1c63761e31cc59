/*
 * Routes popup-menu choices to Google Cast queue edits for three screens, forwards ExoPlayer
 * analytics events, and opens the player when an ad video finishes. The three stored objects are
 * reinterpreted per role: UI owner, MediaInfo and RemoteMediaClient for menu clicks; event time
 * plus load or format data for invoke; and activity, History and Media for onVideoCompleted. On a
 * menu click, the kind picks the owner and its context: 1 an episode-adapter ad helper, 2 the
 * episode details screen, anything else the streaming details screen. Each branch consults the
 * CastQueueManager singleton the same way before showing the expanded controls or a toast.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Objects;

public final class CastQueueMenuVideoListener implements PopupMenu.OnMenuItemClickListener, VideoListener, ListenerSet.Event {
    /**
     * Selects among three menu branches and between two analytics forwards; onVideoCompleted never
     * reads it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Arguments map positionally to target, payload and extra, with kind last.
     */
    public CastQueueMenuVideoListener(Object obj, Object obj2, Object obj3, int i) {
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
        int i = this.kind;
        // Kind 5 treats payload and extra as a Format and a DecoderReuseEvaluation; every other
        // kind treats them as load info and load data.
        if (i != 5) {
            DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) obj2, (LoadEventInfo) obj3, (MediaLoadData) obj4, (AnalyticsListener) obj);
        } else {
            DefaultAnalyticsCollector.d((AnalyticsListener.EventTime) obj2, (Format) obj3, (DecoderReuseEvaluation) obj4, (AnalyticsListener) obj);
        }
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = false;
        String str = null;
        switch (this.kind) {
            case 1: {
                // Kind 1 takes its context from the helper's adapter, so the adapter and its
                // context must be set before a click arrives.
                EpisodeAdapter.AdActionHelper adActionHelper = (EpisodeAdapter.AdActionHelper) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                CastQueueManager castQueueManager = CastQueueManager.getInstance(adActionHelper.adapter.context);
                // A one-off queue item that autoplays after its predecessor and begins preloading
                // 2.0 seconds before that predecessor ends.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // With a detached queue that has entries, only play now and add to queue are
                // honoured, and both rebuild the whole receiver queue.
                if (castQueueManager.detachedQueue && castQueueManager.getCount() > 0) {
                    int itemId2 = menuItem.getItemId();
                    if (itemId2 != R.id.action_play_now && itemId2 != R.id.action_add_to_queue) {
                        return z;
                    }
                    // Starts the reloaded queue at the index equal to the old count, with repeat
                    // off and no custom data; a 5-item local queue starts at index 5.
                    remoteMediaClient.queueLoad(CastQueueUtils.rebuildQueueAndAppend(castQueueManager.queueItems, build), castQueueManager.getCount(), 0, null);
                } else if (castQueueManager.getCount() == 0) {
                    // An empty queue accepts any menu item and plays the new item as the sole
                    // entry.
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = castQueueManager.getCurrentItemId();
                    int itemId3 = menuItem.getItemId();
                    if (itemId3 == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (itemId3 == R.id.action_play_next) {
                        // Looks up where the current item sits so that play next can tell whether
                        // anything follows it.
                        int position = castQueueManager.getPositionByItemId(currentItemId);
                        if (position == castQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            // For a current item before the end, the insert-before id comes from
                            // AppHelpers.queueItemIdAfter given the position, an offset of 1 and
                            // the manager.
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position, 1, castQueueManager), null);
                        }
                        str = adActionHelper.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (itemId3 != R.id.action_add_to_queue) {
                            return z;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        str = adActionHelper.adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The expanded controls open for play now whichever queue path ran; play next and
                // add to queue stay on the current screen.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_play_now) {
                    Intent intent = new Intent(adActionHelper.adapter.context, (Class<?>) ExpandedControlsActivity.class);
                    adActionHelper.adapter.context.startActivity(intent);
                }
                // Nothing is shown when str stays null, which happens on the detached, empty-queue
                // and play-now paths.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(adActionHelper.adapter.context, str, 0).show();
                }
                return true;
            }
            case 2: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                MediaInfo mediaInfo2 = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.extra;
                int i = EpisodeDetailsActivity.DEFAULT_INDEX;
                // Fails with NullPointerException before any queue request if no activity was
                // stored.
                Objects.requireNonNull(episodeDetailsActivity);
                // The activity itself is the context for the singleton lookup, the strings, the
                // toast and the activity launch.
                CastQueueManager castQueueManager2 = CastQueueManager.getInstance(episodeDetailsActivity);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                // Same decision order as kind 1: detached reload, then empty-queue load, then an
                // edit of the live queue.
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
                        // Appends when the current item is the last one, since there is then no
                        // later item id to insert in front of.
                        if (position2 == castQueueManager2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            // Inserts the one-element array ahead of the id returned by
                            // AppHelpers.queueItemIdAfter for the next position.
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position2, 1, castQueueManager2), null);
                        }
                        str = episodeDetailsActivity.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (itemId5 != R.id.action_add_to_queue) {
                            return z;
                        }
                        remoteMediaClient2.queueAppendItem(build2, null);
                        str = episodeDetailsActivity.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play now launches the expanded controls from this activity.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, (Class<?>) ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(episodeDetailsActivity, str, 0).show();
                }
                return true;
            }
            default: {
                // The default branch serves every kind other than 1 and 2 and expects a streaming
                // details activity as the target.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                MediaInfo mediaInfo3 = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient3 = (RemoteMediaClient) this.extra;
                int i2 = StreamingetailsActivity.DEFAULT_INDEX;
                // A null target throws here, before the manager is fetched.
                Objects.requireNonNull(streamingetailsActivity);
                CastQueueManager castQueueManager3 = CastQueueManager.getInstance(streamingetailsActivity);
                MediaQueueItem build3 = new MediaQueueItem.Builder(mediaInfo3).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr3 = {build3};
                if (castQueueManager3.detachedQueue && castQueueManager3.getCount() > 0) {
                    int itemId6 = menuItem.getItemId();
                    if (itemId6 != R.id.action_play_now && itemId6 != R.id.action_add_to_queue) {
                        return z;
                    }
                    // The detached reload starts at the item after the existing ones, as in the
                    // other branches.
                    remoteMediaClient3.queueLoad(CastQueueUtils.rebuildQueueAndAppend(castQueueManager3.queueItems, build3), castQueueManager3.getCount(), 0, null);
                } else if (castQueueManager3.getCount() == 0) {
                    remoteMediaClient3.queueLoad(mediaQueueItemArr3, 0, 0, null);
                } else {
                    int currentItemId3 = castQueueManager3.getCurrentItemId();
                    int itemId7 = menuItem.getItemId();
                    // Play now on a live queue inserts the item before the current one and plays
                    // it immediately.
                    if (itemId7 == R.id.action_play_now) {
                        remoteMediaClient3.queueInsertAndPlayItem(build3, currentItemId3, null);
                    } else if (itemId7 == R.id.action_play_next) {
                        int position3 = castQueueManager3.getPositionByItemId(currentItemId3);
                        if (position3 == castQueueManager3.getCount() - 1) {
                            remoteMediaClient3.queueAppendItem(build3, null);
                        } else {
                            remoteMediaClient3.queueInsertItems(mediaQueueItemArr3, androidx.compose.runtime.AppHelpers.queueItemIdAfter(position3, 1, castQueueManager3), null);
                        }
                        str = streamingetailsActivity.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (itemId7 != R.id.action_add_to_queue) {
                            // Any unrecognised menu id returns false with the receiver queue
                            // untouched.
                            return z;
                        }
                        remoteMediaClient3.queueAppendItem(build3, null);
                        str = streamingetailsActivity.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Only play now leaves the details screen for the expanded controls.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, (Class<?>) ExpandedControlsActivity.class));
                }
                // A toast appears only when play next or add to queue edited a live queue.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(streamingetailsActivity, str, 0).show();
                }
                return true;
            }
        }
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public final void onVideoCompleted() {
        // For this callback, the fields must hold the series screen, the History entry and the
        // Media to play, in that order.
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        History history = (History) this.payload;
        Media media = (Media) this.extra;
        int i = SerieDetailsActivity.DEFAULT_INDEX;
        // Opens the player for the stored history and media once the video completes.
        serieDetailsActivity.openPlayer(history, media);
    }
}
