/*
 * Each handler's only state is a final int kind, and the static constants give ready-made shared
 * instances for most kinds. The interface methods cover several unrelated roles: an Rx predicate
 * for download entries, titles for two download-manager tabs, an input filter for an edit-text
 * preference, a bookmark list mapper that returns a Single, a supplier of scheduling objects, and
 * ExoPlayer factories for extractors, bundles, chunk extractors and HLS trackers. Only some
 * methods switch on kind, and the rest behave the same for every instance. The progress and
 * task-completion callbacks have no effect.
 */
package com.alnelix.ui.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.alnelix.ui.downloadmanager.core.CharacterFilter;
import com.alnelix.ui.downloadmanager.core.filter.InfoAndPiecesFilter;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.ModelCallbackDispatcher;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.downloadmanager.ui.main.QueueDownloadListFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AdvancedSettingsFragment;
import com.alnelix.ui.home.HomeFragment;
import com.criteo.publisher.s;
import com.download.library.w;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.internal.operators.flowable.FlowableToListSingle;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

// Shared callback object; the kind selects which behaviour each interface method uses.
public final class MultiRoleHandler implements w, io.reactivex.functions.Predicate, io.reactivex.functions.Function, TabLayoutMediator.TabConfigurationStrategy, InfoAndPiecesFilter, EditTextPreference.OnBindEditTextListener, OnCompleteListener, s.a, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, HlsPlaylistTracker.Factory {
    /**
     * Only kinds 2, 9, 11, 12 and 13 appear in a switch. Every other constant, for example KIND_4
     * and KIND_17, behaves exactly like DEFAULT_INSTANCE. Kinds without a constant can only come
     * from the public constructor.
     */
    public static final MultiRoleHandler DEFAULT_INSTANCE = new MultiRoleHandler(0);
    public static final MultiRoleHandler DOWNLOAD_FILTER = new MultiRoleHandler(2);
    public static final MultiRoleHandler KIND_4 = new MultiRoleHandler(4);
    public static final MultiRoleHandler KIND_5 = new MultiRoleHandler(5);
    public static final MultiRoleHandler KIND_6 = new MultiRoleHandler(6);
    public static final MultiRoleHandler KIND_7 = new MultiRoleHandler(7);
    public static final MultiRoleHandler KIND_8 = new MultiRoleHandler(8);
    public static final MultiRoleHandler SCHEDULER_SUPPLIER = new MultiRoleHandler(9);
    public static final MultiRoleHandler KIND_10 = new MultiRoleHandler(10);
    public static final MultiRoleHandler KIND_11 = new MultiRoleHandler(11);
    public static final MultiRoleHandler KIND_12 = new MultiRoleHandler(12);
    public static final MultiRoleHandler EXTRACTOR_FACTORY = new MultiRoleHandler(13);
    public static final MultiRoleHandler KIND_14 = new MultiRoleHandler(14);
    public static final MultiRoleHandler KIND_15 = new MultiRoleHandler(15);
    public static final MultiRoleHandler KIND_16 = new MultiRoleHandler(16);
    public static final MultiRoleHandler KIND_17 = new MultiRoleHandler(17);
    public final int kind;

    public MultiRoleHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(String url, long downloaded, long total, long elapsed) {
        int zeroValue = BaseActivity.ZERO_VALUE;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 2 keeps any non-null DownloadInfo. Every other kind casts to InfoAndPieces and
        // keeps entries whose status code makes androidx.versionedparcelable.Helpers.isStatusFinished return false. A
        // null InfoAndPieces or null info throws NullPointerException, and a wrong element type
        // throws ClassCastException.
        switch (this.kind) {
            case 2:
                DownloadInfo info = (DownloadInfo) obj;
                DownloadManager2 instance = DownloadManager2.INSTANCE;
                return info != null;
            default:
                InfoAndPieces pieces = (InfoAndPieces) obj;
                int classId = QueueDownloadListFragment.DEFAULT_POSITION;
                return !androidx.versionedparcelable.Helpers.isStatusFinished(pieces.info.statusCode);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 is labelled queued and position 1 completed. Any other position leaves the
        // tab's text as it was.
        int initialTab = DownloadManagerFragment.initialTab;
        if (position == 0) {
            tab.setText(com.alnelix.R.string.fragment_title_queued);
        } else if (position == 1) {
            tab.setText(com.alnelix.R.string.fragment_title_completed);
        }
    }

    @Override
    public final void onBindEditText(EditText editText) {
        int classId = AdvancedSettingsFragment.DEFAULT_INDEX;
        // setFilters replaces the whole filter array, so any filter already on the field, such as
        // a length limit, is dropped in favour of the single CharacterFilter.
        editText.setFilters(new InputFilter[]{new CharacterFilter(0)});
    }

    @Override
    public final void onComplete(Task task) {
        // Completion is ignored whether the task succeeded, failed or was cancelled.
        int code = HomeFragment.REQUEST_CODE;
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a List. A null list fails the requireNonNull below with "source is null".
        List list = (List) obj;
        int classId = BrowserBookmarksActivity.CLASS_ID;
        int bufferSize = io.reactivex.Flowable.bufferSize();
        Objects.requireNonNull(list, "source is null");
        // The list is wrapped, passed through the rxjava plugin hook, then transformed with
        // ModelCallbackDispatcher.VARIANT_1, and the result is collected into a list.
        io.reactivex.Flowable flowable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableFromIterable<>(list))
                .map(ModelCallbackDispatcher.BOOKMARK_ITEM_MAPPER);
        // Each element is mapped in order, and the returned Single emits one list of the mapped
        // items. An empty input yields a Single of an empty list.
        Objects.requireNonNull(flowable);
        return new FlowableToListSingle<>(flowable);
    }

    @Override
    public final Object a() {
        // Kind 9 builds a new f object on every call. Other kinds create a new single-thread
        // scheduled executor on every call, and its thread lives until that executor is shut down.
        switch (this.kind) {
            case 9:
                return new com.criteo.publisher.n0.b.f();
            default:
                return Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches are identical, so every kind passes itself, the URI and the
        // response-header map to b.a.
        switch (this.kind) {
            case 13:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 13 returns Mp3Extractor.a() and every other kind returns TsExtractor.a(). This
        // no-argument factory ignores the URI.
        switch (this.kind) {
            case 13:
                return Mp3Extractor.a();
            default:
                return TsExtractor.a();
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 11 restores a PercentageRating, kind 12 a Timeline.Window, and any other kind a
        // VideoSize. The bundle must have been written by the type that kind selects.
        switch (this.kind) {
            case 11:
                return PercentageRating.b(bundle);
            case 12:
                return Timeline.Window.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores kind. Every argument is passed unchanged to BundledChunkExtractor.a.
        return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Ignores kind and creates a new DefaultHlsPlaylistTracker on each call, so no tracker is
        // shared between sources.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }
}
