/*
 * Turns a popup-menu choice into a Google Cast queue change, and also acts as a video-ad listener
 * that starts playback from a search result once the ad finishes. Both roles share the four
 * constructor fields, whose meaning depends on actionId and on which callback runs, so each branch
 * casts them back to the types it needs. The menu path reads the shared CastQueueManager to decide
 * between reloading the whole queue, loading a single item or editing the remote queue in place.
 * It then may open the expanded controls and show a toast.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.player.cast.ExpandedControlsActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.ui.player.cast.utils.CastQueueUtils;
import com.alnelix.ui.search.SearchAdapter;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * actionId 0 expects a Context owner, and any other value expects a LatestEpisodesAdapter.EpisodeViewHolder owner.
 * As a VideoListener the same three fields carry a search holder, a code string and a Media
 * instead.
 */
public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener,
		VideoListener {
	/**
	 * The fields are plain Objects, so a mismatch between actionId and the objects passed in only
	 * shows up as a ClassCastException when a callback runs.
	 */
	public final int actionId;
	public final Object owner;
	public final Object mediaInfo;
	public final Object remoteClient;

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Both branches run the same queue logic and differ only in where the Context comes from
		// and in the default branch's preload time.
		switch (actionId) {
			case 0: {
				Context context = (Context) owner;
				MediaInfo mediaInfo = (MediaInfo) this.mediaInfo;
				RemoteMediaClient remoteClient = (RemoteMediaClient) this.remoteClient;
				String message = null;
				CastQueueManager queueManager = CastQueueManager.getInstance(context);
				// Autoplay makes the receiver start this item by itself when the queue reaches it.
				MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
						.setAutoplay(true)
						.build();
				MediaQueueItem[] singleton = {queueItem};
				// There are three cases. An active queue with items is reloaded with the new item
				// appended, and an empty queue loads just this item. Items that are present but
				// inactive are edited in place on the receiver, and only this last case sets a
				// toast message.
				if (queueManager.isActive && queueManager.size() > 0) {
					// Rebuild the existing queue with the new item and reload it
					if (item.getItemId() == R.id.action_play_now ||
							item.getItemId() == R.id.action_add_to_queue) {
						MediaQueueItem[] queue = CastQueueUtils.rebuildQueueAndAppend(queueManager.queueItems, queueItem);
						// The start index is the old queue length, which is the new item's slot if
						// the rebuilt array keeps the old items first: with 3 queued items,
						// playback begins at index 3.
						remoteClient.queueLoad(queue, queueManager.size(), 0, null);
					} else {
						return false;
					}
				} else if (queueManager.size() == 0) {
					// On an empty queue every menu item, including an unknown id, loads the single
					// item and returns true.
					remoteClient.queueLoad(singleton, 0, 0, null);
				} else {
					int currentIndex = queueManager.currentIndex();
					if (item.getItemId() == R.id.action_play_now) {
						remoteClient.queueInsertAndPlayItem(queueItem, currentIndex, null);
					} else if (item.getItemId() == R.id.action_play_next) {
						int nextIndexAfter = queueManager.nextIndexAfter(currentIndex);
						// When the slot after the current item is the last index, for example 4 in
						// a 5-item queue, there is no later item to insert before, so the item is
						// appended.
						if (nextIndexAfter == queueManager.size() - 1) {
							remoteClient.queueAppendItem(queueItem, null);
						} else {
							// queueInsertItems places the array before the receiver item whose id
							// is given; here that is the id queueItemIdAfter returns for this
							// index and offset 1.
							remoteClient.queueInsertItems(singleton, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextIndexAfter, 1, queueManager), null);
						}
						message = context.getString(R.string.queue_item_added_to_play_next);
					} else if (item.getItemId() == R.id.action_add_to_queue) {
						remoteClient.queueAppendItem(queueItem, null);
						message = context.getString(R.string.queue_item_added_to_queue);
					} else {
						return false;
					}
				}
				if (item.getItemId() == R.id.action_play_now) {
					context.startActivity(new Intent(context, ExpandedControlsActivity.class));
				}
				// Both reload branches leave message null, so they show no toast.
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
				return true;
			}
			default: {
				LatestEpisodesAdapter.EpisodeViewHolder adapterHolder = (LatestEpisodesAdapter.EpisodeViewHolder) owner;
				MediaInfo mediaInfo = (MediaInfo) this.mediaInfo;
				RemoteMediaClient remoteClient = (RemoteMediaClient) this.remoteClient;
				String message = null;
				CastQueueManager queueManager = CastQueueManager.getInstance(adapterHolder.adapter.context);
				// Preload time is in seconds before the previous item ends, so the receiver starts
				// buffering this item two seconds early.
				MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
						.setAutoplay(true)
						.setPreloadTime(2)
						.build();
				MediaQueueItem[] singleton = {queueItem};
				if (queueManager.isActive && queueManager.size() > 0) {
					// Rebuild the existing queue with the new item and reload it
					if (item.getItemId() == R.id.action_play_now ||
							item.getItemId() == R.id.action_add_to_queue) {
						MediaQueueItem[] queue = CastQueueUtils.rebuildQueueAndAppend(queueManager.queueItems, queueItem);
						remoteClient.queueLoad(queue, queueManager.size(), 0, null);
					} else {
						return false;
					}
				} else if (queueManager.size() == 0) {
					remoteClient.queueLoad(singleton, 0, 0, null);
				} else {
					int currentIndex = queueManager.currentIndex();
					if (item.getItemId() == R.id.action_play_now) {
						remoteClient.queueInsertAndPlayItem(queueItem, currentIndex, null);
					} else if (item.getItemId() == R.id.action_play_next) {
						int nextIndexAfter = queueManager.nextIndexAfter(currentIndex);
						if (nextIndexAfter == queueManager.size() - 1) {
							remoteClient.queueAppendItem(queueItem, null);
						} else {
							remoteClient.queueInsertItems(singleton, androidx.compose.runtime.AppHelpers.queueItemIdAfter(nextIndexAfter, 1, queueManager), null);
						}
						message = adapterHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
					} else if (item.getItemId() == R.id.action_add_to_queue) {
						remoteClient.queueAppendItem(queueItem, null);
						message = adapterHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
					} else {
						return false;
					}
				}
				if (item.getItemId() == R.id.action_play_now) {

					Intent playerIntent = new Intent(adapterHolder.adapter.context, ExpandedControlsActivity.class);
					adapterHolder.adapter.context.startActivity(playerIntent);

				}
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(adapterHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
				}
				return true;
			}
		}
	}

	@Override
	public final void onVideoCompleted() {
		// Here mediaInfo carries the title's type and remoteClient a Media. "0" plays a movie, "1" a
		// serie's and "2" an anime's first episode.
		SearchAdapter.SearchAdapterHolder adapterHolder = (SearchAdapter.SearchAdapterHolder) owner;
		// The casts run before any check, so a non-String code or a non-Media value fails here.
		String code = (String) mediaInfo;
		Media media = (Media) remoteClient;
		int i = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
		if ("0".equals(code)) {
			adapterHolder.playMovie(media);
		} else if ("1".equals(code)) {
			adapterHolder.playEpisode(media);
		} else if ("2".equals(code)) {
			adapterHolder.playEpisode(media);
		}
		// This test sits outside the else-if chain. "streaming" matches none of the codes above,
		// so only streamEpisode runs for it, and any other code does nothing.
		if (code.equals("streaming")) {
			adapterHolder.streamEpisode(media);
		}
	}

	/**
	 * The argument order differs from the field order, with actionId last.
	 */
	public CastMenuItemListener(Object owner, Object mediaInfo, Object remoteClient, int actionId) {
		this.actionId = actionId;
		this.owner = owner;
		this.mediaInfo = mediaInfo;
		this.remoteClient = remoteClient;
	}
}
