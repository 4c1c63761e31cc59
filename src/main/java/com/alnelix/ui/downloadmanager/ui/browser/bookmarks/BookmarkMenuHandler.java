/*
 * Implements several listener interfaces on one object, and its behaviour depends on which
 * interface method is called. Popup menu clicks either act on one bookmark in the bookmarks
 * activity (kind 0) or forward the item id and download to a download-list listener. The other
 * methods cast target and payload to whatever types each wrapped call needs and forward them. Only
 * onMenuItemClick reads kind, so a caller must fill the two fields with the types that match the
 * interface it uses.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.my.target.ads.MyTargetView;
import com.my.target.b0;
import com.my.target.l3;
import com.my.target.q2;
import com.my.target.x2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import io.reactivex.rxjava3.functions.Action;

import java.util.Collections;
import java.util.List;

public final class BookmarkMenuHandler implements PopupMenu.OnMenuItemClickListener, VideoListener, Action, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, b0.b {

    /**
     * Read only by onMenuItemClick, where 0 selects the bookmark menu and any other value the
     * download-list menu.
     */
    public final int kind;
    public final Object target, payload;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                BrowserBookmarksAdapter.BookmarkClickListener callback = (BrowserBookmarksAdapter.BookmarkClickListener) target;
                BrowserBookmarkItem bookmark = (BrowserBookmarkItem) payload;
                // A null callback skips every action, but the click is still reported as handled.
                if (callback != null) {
                    int itemId = item.getItemId();
                    // The callback must be the BrowserBookmarksActivity; menu ids not listed below
                    // fall through without any action.
                    BrowserBookmarksActivity activity = (BrowserBookmarksActivity) callback;
                    switch (itemId) {
                        case R.id.delete_bookmark_menu: {
                            // A single deletion reuses the activity's list-based delete through a
                            // one-element list.
                            activity.deleteBookmarks(Collections.singletonList(bookmark)); break;
                        }

                        case R.id.edit_bookmark_menu: {
                            Intent bookmarkIntent = new Intent(activity, EditBookmarkActivity.class);
                            bookmarkIntent.putExtra("bookmark", bookmark);
                            // Editing starts EditBookmarkActivity through the activity's
                            // registered result launcher, with the bookmark as the "bookmark"
                            // extra.
                            activity.editBookmarkLauncher.launch(bookmarkIntent); break;
                        }

                        case R.id.share_bookmark_menu: {
                            activity.startActivity(Intent.createChooser(AppUtils.makeShareUrlIntent(bookmark.url), activity.getString(com.alnelix.R.string.share_via))); break;
                        }

                    }
                }
                // Returns true for every menu item, even one that had no matching case.
                return true;
            }
            default: {
                DownloadListAdapter.ClickListener listener = (DownloadListAdapter.ClickListener) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                int menuNum = DownloadListAdapter.ViewHolder.INIT_MARKER;
                if (listener != null) {
                    // The raw menu item id is forwarded, and the listener decides what each id
                    // means.
                    listener.onItemMenuClicked(item.getItemId(), downloadItem);
                }
                return true;
            }
        }
    }

    public BookmarkMenuHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void a(q2 target, String payload) {
        MyTargetView.b((MyTargetView) this.target, (l3.a)this.payload, (x2) target, payload);
    }

    @Override
    public final List create(int target, TrackGroup payload, int[] extra) {
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.target, (int[])this.payload, target, payload, extra);
    }

    @Override
    public final void invoke(Object event) { DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) target, (MediaMetadata) payload, (AnalyticsListener) event); }

    @Override
    public final void onVideoCompleted() {
        MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
        Media media = (Media) payload;
        int marker = MovieNotificationLaunchActivity.INIT_MARKER;
        // When the video completes, the activity plays the stored media.
        activity.playMedia(media);
    }

    /**
     * As an Rx Action, this removes the stored media through the watchlist holder's series
     * repository on whichever thread runs the action.
     */
    @Override
    public final void run() { ((WatchlistAdapter.WatchlistViewHolder) target).outer.seriesRepository.removeMedia((Media) payload); }

}
