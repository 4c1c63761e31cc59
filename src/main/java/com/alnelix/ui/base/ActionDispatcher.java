/*
 * Routes many unrelated callback interfaces through one class: `kind`, set at construction, picks
 * the branch that `accept` and `run` take, and `target` holds the object that branch casts and
 * acts on. The caller must pair each kind with a target of the type its branch expects, or the
 * cast throws ClassCastException. Bottom-navigation selection swaps fragments on a BaseActivity,
 * `accept` handles dialog results and error streams, and `test` filters the download list by its
 * view model's search query. Most of the remaining methods ignore `kind` and hand `target`, cast
 * to a single type, to another call.
 */
package com.alnelix.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;

import com.alnelix.R;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.downloadmanager.core.filter.InfoAndPiecesFilter;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.DeferredTask;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.alnelix.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListViewModel;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.DownloadSettingsFragment;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.library.BrowseFragment;
import com.alnelix.ui.player.cast.queue.ui.CastQueueAdapter;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.streaming.StreamingFragment;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textfield.TextInputEditText;
import com.my.target.d6;
import com.my.target.g0;
import com.my.target.j0;
import com.my.target.nativeads.NativeAd;
import com.my.target.o4;
import com.my.target.q2;
import com.my.target.s;
import com.my.target.u4;
import com.my.target.u8;
import com.my.target.v2;
import com.my.tracker.obfuscated.m;
import com.my.tracker.obfuscated.p0;

import java.util.List;

public final class ActionDispatcher implements NavigationBarView.OnItemSelectedListener, io.reactivex.functions.Function, io.reactivex.functions.Consumer, InfoAndPiecesFilter, io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.Consumer, SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, u8.a, s.b, d6.a, g0.b, m.b {
    /**
     * Read only by the switches in `accept` and `run`; a kind with no case falls to that switch's
     * default branch.
     */
    public final int kind;
    /**
     * Cast anew in each method to the type that method or branch expects, so one instance can
     * serve one role only.
     */
    public final Object target;

    /**
     * Each tap builds a fresh fragment tagged with its simple class name; any id not listed, the
     * home item included, shows HomeFragment. Returning true tells the bar to mark the tapped item
     * as selected.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        int i = BaseActivity.ZERO_VALUE;
        switch (item.getItemId()) {
            case R.id.navigation_browse:
                baseActivity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
                break;
            case R.id.navigation_download:
                baseActivity.showFragment(new DownloadManagerFragment(), DownloadManagerFragment.class.getSimpleName());
                break;
            case R.id.navigation_live:
                baseActivity.showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
                break;
            case R.id.navigation_search:
                baseActivity.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
                break;
            default:
                baseActivity.showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
                break;
        }
        return true;
    }

    /**
     * Kinds 3 and 5 expect an AboutDialog.Event, kinds 10, 11 and 13 a Throwable, and every other
     * kind a Throwable for SettingsViewModel.
     */
    @Override // io.reactivex.functions.b
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ErrorReportActivity activity = (ErrorReportActivity) this.target;
                AboutDialog.Event dialogResult = (AboutDialog.Event) obj;
                int i = ErrorReportActivity.REQUEST_CODE;
                String str = dialogResult.dialogTag;
                // Events with another tag, or arriving while the activity holds no error dialog
                // fragment, are dropped without effect.
                if (str != null && str.equals("error_dialog") && activity.errorDialogFragment != null) {
                    switch (dialogResult.type) {
                        case POSITIVE_BUTTON_CLICKED:
                            // If the dialog is already gone, nothing is sent and the activity
                            // stays open; otherwise the comment text, or null when the field has
                            // no Editable, goes to a new thread before the activity finishes.
                            Dialog dialog = activity.errorDialogFragment.getDialog();
                            if (dialog != null) {
                                Editable text = ((TextInputEditText) dialog.findViewById(R.id.comment)).getText();
                                String string = text == null ? null : text.toString();
                                org.acra.dialog.CrashReportDialogHelper reportDialog = activity.reportDialog;
                                new Thread(new DeferredTask(reportDialog, string, null, 3)).start();
                                activity.finish();
                                break;
                            }
                            break;
                        // The negative button also finishes the activity, after starting the
                        // helper's task on its own thread.
                        case NEGATIVE_BUTTON_CLICKED:
                            org.acra.dialog.CrashReportDialogHelper reportDialog2 = activity.reportDialog;
                            new Thread(new androidx.mediarouter.media.DispatchingTask(reportDialog2, 12)).start();
                            activity.finish();
                            break;
                    }
                }
                break;
            case 5:
                DownloadSettingsFragment fragment = (DownloadSettingsFragment) this.target;
                AboutDialog.Event dialogResult2 = (AboutDialog.Event) obj;
                int i2 = DownloadSettingsFragment.CUSTOM_BATTERY_REQUEST;
                String str2 = dialogResult2.dialogTag;
                // Only a negative click on the custom battery dialog opens the battery settings; a
                // positive click or any other tag does nothing.
                if (str2 != null && str2.equals("custom_battery_dialog")) {
                    AboutDialog.EventType buttonType = dialogResult2.type;
                    AboutDialog.EventType buttonType2 = AboutDialog.EventType.NEGATIVE_BUTTON_CLICKED;
                    if (buttonType == buttonType2) {
                        fragment.openBatterySettings();
                        break;
                    }
                }
                break;
            // Error kinds pass the target and the Throwable to the view model's static handler.
            case 10:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) obj);
                break;
            case 11:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                break;
            case 13:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                break;
            default:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
                break;
        }
    }

    /**
     * Kind 6 saves the adapter's history through its repository, kinds 8 and 9 only read their
     * targets, and any other kind clears the history table; the default label sitting between
     * cases does not change which kinds reach it.
     */
    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        switch (this.kind) {
            case 6:
                FeaturedAdapter featuredAdapter = ((FeaturedAdapter.FeaturedViewHolder) this.target).adapter;
                featuredAdapter.mediaRepository.saveHistory(featuredAdapter.history);
                return;
            default:
                ((MediaRepository) this.target).historyDao.clear();
                return;
            case 8:
                EpisodeAdapter episodeAdapter = ((EpisodeAdapter.AdActionHelper) this.target).adapter;
                // The adapter adds each of its requests to disposables as it makes it.
                return;
            case 9:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                // The screen adds each of its requests to disposables as it makes it.
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Used as a list filter: returning true keeps the download.
        DownloadListViewModel viewModel = (DownloadListViewModel) this.target;
        InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
        // TextUtils.isEmpty is true for null as well as "", so without a query every item is kept.
        if (TextUtils.isEmpty(viewModel.searchQuery)) {
            return true;
        }
        // The query is lowercased and trimmed, then must appear in the lowercased file name or
        // URL; for example " Movie " becomes "movie" and matches "MyMovie.mp4".
        String lowerCase = viewModel.searchQuery.toLowerCase().trim();
        DownloadInfo downloadInfo = infoAndPieces.info;
        String title = downloadInfo.fileName;
        String url = downloadInfo.url;
        // The right side is true only when the URL is non-null and contains the query, so a null
        // URL falls back to the file-name test alone.
        return title.toLowerCase().contains(lowerCase) || !(url == null || !url.toLowerCase().contains(lowerCase));
    }

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Like the three methods after it, ignores `kind` and passes `target`, cast, straight on.
     */
    @Override
    public final void a() {
        j0.j((j0) this.target);
    }

    @Override // com.my.target.u8.a
    public final void a(Context context) {
        u4.a((u4) this.target, context);
    }

    @Override // com.my.target.s.b
    public final void a(q2 q2Var, String str) {
        NativeAd.a((NativeAd) this.target, (v2) q2Var, str);
    }

    @Override // com.my.tracker.obfuscated.m.b
    public final void a(List list) {
        ((p0) this.target).b(list);
    }

    /**
     * The emitted Long is ignored: each upstream value maps to the same bookmark held in `target`.
     */
    @Override // io.reactivex.functions.c
    public final Object apply(Object obj) {
        BrowserBookmark browserBookmark = (BrowserBookmark) this.target;
        Long it = (Long) obj;
        int i = BrowserState.DEFAULT_PAGE;
        return browserBookmark;
    }

    /**
     * Redraws the whole queue list, since no change positions are known here.
     */
    public final void onQueueDataChanged() {
        ((CastQueueAdapter) this.target).notifyDataSetChanged();
    }

    @Override
    public final void d() {
        ((o4) this.target).k();
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The served library resets its client metrics in Uploader's own critical section; the
        // metrics store is private there.
        Uploader uploader = (Uploader) this.target;
        return null;
    }

    /**
     * Converts a seek time in microseconds into a FLAC sample number, so the binary search
     * compares sample numbers rather than times.
     */
    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
