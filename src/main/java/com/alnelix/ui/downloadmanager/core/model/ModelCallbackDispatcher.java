/*
 * Holds one shared instance per kind of a class that implements several single-method callback
 * interfaces from ExoPlayer, RxJava, Firebase and an ad SDK. Each constant fixes kind, and each
 * interface method either switches on it or ignores it. The methods cover rebuilding playback
 * objects from a Bundle, reading the target SDK version, mapping bookmarks to list items, logging
 * errors or signalling restored DRM keys, and forwarding the end of a listener iteration. The
 * io.reactivex and ExoPlayer Consumer interfaces share one accept method, so the kind alone
 * decides how its argument is treated.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListFragment;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ModelCallbackDispatcher implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, OnVideoEnded, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, LibraryVersionComponent.VersionExtractor {
    /**
     * Set once in the constructor; the constants use values 1 to 13.
     */
    public final int kind;

    public static final ModelCallbackDispatcher TARGET_SDK_VERSION_EXTRACTOR = new ModelCallbackDispatcher(1);
    public static final ModelCallbackDispatcher INFO_ERROR_LOGGER = new ModelCallbackDispatcher(2);
    public static final ModelCallbackDispatcher EPISODE_AD_VIDEO_ENDED = new ModelCallbackDispatcher(3);
    public static final ModelCallbackDispatcher EPISODE_DETAILS_VIDEO_ENDED = new ModelCallbackDispatcher(4);
    public static final ModelCallbackDispatcher WATCH_HISTORY_VIDEO_ENDED = new ModelCallbackDispatcher(5);
    public static final ModelCallbackDispatcher DEVICE_INFO_CREATOR = new ModelCallbackDispatcher(6);
    public static final ModelCallbackDispatcher PLAYBACK_PARAMETERS_CREATOR = new ModelCallbackDispatcher(7);
    public static final ModelCallbackDispatcher TRACK_GROUP_INFO_CREATOR = new ModelCallbackDispatcher(8);
    public static final ModelCallbackDispatcher BOOKMARK_ITEM_MAPPER = new ModelCallbackDispatcher(9);
    public static final ModelCallbackDispatcher DRM_KEYS_RESTORED = new ModelCallbackDispatcher(10);
    public static final ModelCallbackDispatcher TRACK_GROUP_ARRAY_CREATOR = new ModelCallbackDispatcher(11);
    public static final ModelCallbackDispatcher ANALYTICS_ITERATION_FINISHED = new ModelCallbackDispatcher(12);
    public static final ModelCallbackDispatcher TRACK_SELECTION_OVERRIDES_CREATOR = new ModelCallbackDispatcher(13);

    public ModelCallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Ignores kind; the listener is cast and passed with the flags to
        // DefaultAnalyticsCollector.g0.
        DefaultAnalyticsCollector.g0((AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 6, 7, 8 and 11 have their own decoders; any other kind falls through to
        // TrackSelectionOverrides.a.
        switch (this.kind) {
            case 6:
                return DeviceInfo.a(bundle);
            case 7:
                return PlaybackParameters.a(bundle);
            case 8:
                return TracksInfo.TrackGroupInfo.a(bundle);
            case 11:
                return TrackGroupArray.a(bundle);
            default:
                return TrackSelectionOverrides.a(bundle);
        }
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
        // Each branch reads a static DEFAULT_INDEX and does nothing else.
        switch (this.kind) {
            case 3:
                int i2 = EpisodeAdapter.AdActionHelper.DEFAULT_INDEX;
                break;
            case 4:
                int i3 = EpisodeDetailsActivity.DEFAULT_INDEX;
                break;
            default:
                int i4 = WatchHistoryAdapter.WatchHistoryViewHolder.DEFAULT_INDEX;
                break;
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String a(Object obj) {
        // The argument must be a Context, or the cast throws.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns the target SDK level as decimal text, such as "33" for level 33, or an empty
        // string when there is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Ignores kind and wraps each BrowserBookmark in a new BrowserBookmarkItem, so an Rx map
        // over a bookmark list yields one item per bookmark.
        return new BrowserBookmarkItem((BrowserBookmark) obj);
    }

    @Override // io.reactivex.functions.Consumer, com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // Kind 2 expects a Throwable; every other kind expects a DRM event dispatcher, and a wrong
        // type fails the cast.
        switch (this.kind) {
            case 2:
                Throwable th = (Throwable) obj;
                int i2 = DownloadListFragment.DEFAULT_INDEX;
                // Logs the full stack trace text as an error through Timber and does not rethrow.
                timber.log.Timber.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString(th)});
                break;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                break;
        }
    }
}
