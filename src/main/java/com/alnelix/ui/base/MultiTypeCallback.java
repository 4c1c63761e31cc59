/*
 * Routes many callback interfaces through one class: `kind`, set at construction, picks the branch
 * in `accept`, `execute` and `run`, and `target` holds the object that branch casts and acts on.
 * Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException. The branches update browser bookmarks and download lists, store a computed
 * checksum, route errors to view models, run transport storage work, and add pending requests to
 * disposable sets. Most other methods ignore `kind` and pass `target` on to one call.
 */
package com.alnelix.ui.base;

import com.alnelix.R;
import com.alnelix.ui.animes.ClickHandler;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsDialog;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsViewModel;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.alnelix.ui.viewmodels.HomeViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.alnelix.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2;
import com.my.target.s;
import com.my.target.v2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

import java.util.List;

public final class MultiTypeCallback implements IntroductoryOverlay.OnOverlayDismissedListener, io.reactivex.functions.Consumer, io.reactivex.rxjava3.functions.Action, CastStateListener, io.reactivex.rxjava3.functions.Consumer, SynchronizationGuard.CriticalSection, ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, s.b, SDKInterceptFinishListener {
    /**
     * Read only by the switches in `accept`, `execute` and `run`; unlisted kinds fall to each
     * switch's default branch.
     */
    public final int kind;
    /**
     * Cast anew in each method to the type that method or branch expects.
     */
    public final Object target;

    @Override // io.reactivex.functions.b
    public final void accept(Object obj) {
        // Kind 2 expects a BrowserBookmark, kinds 3 and 5 a List, kind 4 a String checksum, and
        // kinds 10 to 13 as well as the default a Throwable.
        switch (this.kind) {
            case 2:
                BrowserActivity activity = (BrowserActivity) this.target;
                BrowserBookmark it = (BrowserBookmark) obj;
                // -1 is Snackbar.LENGTH_SHORT; its edit action hands the new bookmark to a
                // ClickHandler of kind 1.
                Snackbar snackbar = Snackbar.make(activity.rootView, R.string.browser_bookmark_added, -1);
                snackbar.setAction(R.string.browser_bookmark_edit_menu, new ClickHandler(activity, it, 1));
                snackbar.show();
                // Sets the flag only when the saved bookmark's URL equals the page now shown; a
                // null current URL leaves it false.
                activity.bookmarked = it.url.equals(activity.browserState.url.getValue());
                return;
            case 3:
                ((BrowserBookmarksAdapter) this.target).submitList((List) obj);
                return;
            case 4:
                DownloadDetailsDialog detailsDialog = (DownloadDetailsDialog) this.target;
                String checksum = (String) obj;
                // The hash is stored before the state moves to CALCULATED, so it is already in
                // place when the state reports it done.
                detailsDialog.viewModel.sha256Hash = checksum;
                detailsDialog.viewModel.setSha256State(DownloadDetailsViewModel.CalculationState.CALCULATED);
                return;
            case 5:
                ((DownloadListAdapter) this.target).submitList((List) obj);
                return;
            // Error kinds hand the target and the Throwable to the view model's static handler;
            // any other kind goes to UpcomingViewModel.
            case 10:
                HomeViewModel.handleError((HomeViewModel) this.target, (Throwable) obj);
                return;
            case 11:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
            case 12:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                return;
            case 13:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
                return;
            default:
                UpcomingViewModel.onError((UpcomingViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 15 returns the result of cleaning up the event store; any other kind makes sure the
        // work contexts are scheduled and returns null.
        switch (this.kind) {
            case 15:
                return ((EventStore) this.target).cleanUp();
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                workInitializer.ensureContextsScheduled();
                return null;
        }
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        // Kind 6 bookmarks the adapter's anime; kind 8 and the default add a pending request to
        // their owner's disposable set, so it is disposed along with that set.
        switch (this.kind) {
            case 6:
                FeaturedAdapter featuredAdapter = ((FeaturedAdapter.FeaturedViewHolder) this.target).adapter;
                featuredAdapter.mediaRepository.bookmarkDao.saveAnime(featuredAdapter.anime);
                return;
            default:
                PlayerAdapterHolder episodesAdapter = ((PlayerAdapterHolder.EpisodeCallback) this.target).adapter;
                episodesAdapter.disposables.add(episodesAdapter.episodeDisposable);
                return;
            case 8:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) this.target;
                ixvaRiaMainPlayer.disposables.add(ixvaRiaMainPlayer.pendingDisposable);
                return;
        }
    }

    public MultiTypeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Like the methods after it, ignores `kind` and passes the cast `target` straight on.
     */
    @Override // com.my.target.s.b
    public final void a(q2 q2Var, String str) {
        NativeBannerAd.a((NativeBannerAd) this.target, (v2) q2Var, str);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The event time comes from `target` and the listener from the set that invokes this
        // event.
        DefaultAnalyticsCollector.q0((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    /**
     * State 1 is Cast's NO_DEVICES_AVAILABLE; any other state shows the introductory overlay.
     */
    @Override // com.google.android.gms.cast.framework.CastStateListener
    public final void onCastStateChanged(int i) {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        int i2 = MovieDetailsActivity.DEFAULT_VALUE;
        if (i != 1) {
            activity.showCastOverlay();
        }
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        ((BaseActivity) this.target).setIntroOverlay(null);
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.i((Events) this.target, status);
    }
}
