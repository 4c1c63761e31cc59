/*
 * Implements many unrelated callback interfaces in one class. Each instance holds a delegate
 * object and an integer kind. Every overridden method casts the delegate to the type it expects
 * and forwards the callback value to it. Kind numbers only mean something inside one method:
 * onActivityResult uses 0, 1, 2 and a default, accept uses 5, 8 to 12 and a default, run uses 1 to
 * 3 and a default, and a(q2, String) uses 17 and a default. The remaining methods ignore kind. A
 * delegate that does not match the type the method and kind expect fails with a ClassCastException
 * only when the callback fires.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.AnimeFunctionHolder;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.core.sorting.DownloadSortingComparator;
import com.alnelix.ui.downloadmanager.core.system.ComponentImpl;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListFragment;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListViewModel;
import com.alnelix.ui.downloadmanager.ui.settings.sections.StoragePreferencesFragment;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.cast.queue.ui.QueueListAdapter;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.NetworksViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixvaria.easyplexsupportedhosts.Sites.YoutubeQualityChoice;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeResultListener;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.b0;
import com.my.target.common.MyTargetActivity;
import com.my.target.k1;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.q2;
import com.my.target.r6;
import com.my.target.w;
import com.my.target.w2;
import com.my.target.x2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.paypal.pyplcheckout.interfaces.VmListensToRepoForUserAndCheckoutPaylaod;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchingCallback implements ActivityResultCallback, io.reactivex.functions.Function, io.reactivex.rxjava3.functions.Action, QueueListAdapter.Callback, io.reactivex.rxjava3.functions.Consumer, IntroductoryOverlay.OnOverlayDismissedListener, Response.ErrorListener, VideoFrameReleaseHelper.DisplayHelper.Listener, r6.d, b0.b, w.c, VmListensToRepoForUserAndCheckoutPaylaod, SDKInterceptFinishListener {
    /**
     * Chooses the branch inside each switching method. The same number can select different
     * delegate types in different methods.
     */
    public final int kind;
    /**
     * The object the callback forwards to. It is cast per method and kind, so its type must match
     * the branch the kind selects.
     */
    public final Object delegate;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                BrowserActivity browserActivity = (BrowserActivity) this.delegate;
                ActivityResult result = (ActivityResult) obj;
                // Case 0 handles results returned to the browser from the bookmarks screen, which
                // reports what happened through the intent action.
                Objects.requireNonNull(browserActivity);
                Intent data = result.getData();
                // A result code of -1 is Activity.RESULT_OK. Cancelled results or results without
                // data are ignored.
                if (result.getResultCode() == -1 && data != null) {
                    String action = data.getAction();
                    if (action != null) {
                        // The bookmark extra can be absent. Only the apply and delete branches
                        // check it for null.
                        BrowserBookmark bookmark = (BrowserBookmark) data.getParcelableExtra("bookmark");
                        String message = null;
                        switch (action) {
                            case "action_open_bookmark":
                                // A bookmark touched in the list (BookmarkClickHandler kind 0)
                                // opens in the browser.
                                browserActivity.loadUrl(bookmark.url);
                                break;
                            case "result_action_delete_bookmark_failed":
                                message = browserActivity.getResources().getQuantityString(com.alnelix.R.plurals.browser_bookmark_delete_failed, 1);
                                break;
                            case "result_action_apply_changes_failed":
                                message = browserActivity.getString(com.alnelix.R.string.browser_bookmark_change_failed);
                                break;
                            case "result_action_apply_changes":
                                // After an edit, the page counts as bookmarked only if the edited
                                // bookmark's URL still equals the URL currently shown.
                                browserActivity.bookmarked = bookmark != null && bookmark.url.equals(browserActivity.browserState.url.getValue());
                                break;
                            case "result_action_delete_bookmark":
                                message = browserActivity.getResources().getQuantityString(com.alnelix.R.plurals.browser_bookmark_deleted, 1);
                                // Deleting a bookmark clears the flag only when it was the current
                                // page's bookmark. Deleting any other bookmark leaves the flag as
                                // it is.
                                if (bookmark != null && bookmark.url.equals(browserActivity.browserState.url.getValue())) {
                                    browserActivity.bookmarked = false;
                                }
                                break;
                            default:
                                break;
                        }
                        // Only the two failure actions and the delete action set a message. The
                        // other actions finish silently. Snackbar duration -1 is LENGTH_SHORT.
                        if (message != null) {
                            Snackbar.make(browserActivity.rootView, message, -1).show();
                        }
                    }
                }
                return;
            }
            case 1:
                StoragePreferencesFragment storagePreferencesFragment = (StoragePreferencesFragment) this.delegate;
                Uri uri = (Uri) obj;
                // Case 1 receives the directory URI picked for a storage preference. A null URI is
                // ignored.
                Objects.requireNonNull(storagePreferencesFragment);
                if (uri != null) {
                    // dirChooserBindKey records which preference opened the picker. Without it, or
                    // if that preference no longer exists, the result is dropped.
                    if (storagePreferencesFragment.dirChooserBindKey != null) {
                        Preference preference = storagePreferencesFragment.findPreference(storagePreferencesFragment.dirChooserBindKey);
                        if (preference != null) {
                            ((ComponentImpl) storagePreferencesFragment.storageAccess).contextProvider.context.getContentResolver().takePersistableUriPermission(uri, 3);
                            // The bound key decides which setting stores the URI string. A key
                            // matching neither setting still receives the permission and the new
                            // summary, but nothing is saved.
                            if (storagePreferencesFragment.dirChooserBindKey.equals(storagePreferencesFragment.getString(com.alnelix.R.string.pref_key_save_downloads_in))) {
                                DownloadSettings downloadSettings = storagePreferencesFragment.settingsStore;
                                String uri2 = uri.toString();
                                downloadSettings.getPreferences().edit().putString(downloadSettings.getContext().getString(com.alnelix.R.string.pref_key_save_downloads_in), uri2).apply();
                            } else if (storagePreferencesFragment.dirChooserBindKey.equals(storagePreferencesFragment.getString(com.alnelix.R.string.pref_key_move_after_download_in))) {
                                DownloadSettings downloadSettings2 = storagePreferencesFragment.settingsStore;
                                String uri3 = uri.toString();
                                downloadSettings2.getPreferences().edit().putString(downloadSettings2.getContext().getString(com.alnelix.R.string.pref_key_move_after_download_in), uri3).apply();
                            }
                            // The summary shows the directory path resolved from the URI, not the
                            // raw URI.
                            preference.setSummary(((ComponentImpl) storagePreferencesFragment.storageAccess).getDirPath(uri));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Case 2 forwards the challenge result with the delegate function. The default
                // case treats the delegate as PaymentMethodsActivity.
                Stripe3ds2TransactionActivity.p((Function1) this.delegate, (ChallengeResult) obj);
                return;
            default:
                ((PaymentMethodsActivity) this.delegate).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) obj);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 5 logs the search error and makes linearLayoutThird visible in the search
            // screen.
            case 5:
                SearchFragment searchFragment = (SearchFragment) this.delegate;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(searchFragment);
                timber.log.Timber.e(th);
                searchFragment.binding.linearLayoutThird.setVisibility(View.VISIBLE);
                return;
            case 8:
                // Kinds 8 to 12 and the default hand the Throwable to the matching view model's
                // static error handler.
                LoginViewModel.handleError((LoginViewModel) this.delegate, (Throwable) obj);
                return;
            case 9:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.delegate, (Throwable) obj);
                return;
            case 10:
                NetworksViewModel.handleError((NetworksViewModel) this.delegate, (Throwable) obj);
                return;
            case 11:
                PlayerViewModel.handleError((PlayerViewModel) this.delegate, (Throwable) obj);
                return;
            case 12:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.delegate, (Throwable) obj);
                return;
            default:
                StreamingDetailViewModel.onError((StreamingDetailViewModel) this.delegate, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind, so the delegate must be a DownloadListFragment. Each item must pass both
        // the fragment's filter and the view model's predicate before it is mapped. An empty input
        // list gives an empty sorted list.
        DownloadListFragment downloadListFragment = (DownloadListFragment) this.delegate;
        List list = (List) obj;
        Objects.requireNonNull(downloadListFragment);
        // Filter, map and sort the download items, then collect them into a list
        io.reactivex.Observable filtered = io.reactivex.Observable.fromIterable(list).filter(downloadListFragment.filter);
        DownloadListViewModel viewModel = downloadListFragment.viewModel;
        Objects.requireNonNull(viewModel);
        io.reactivex.Observable visible = filtered.filter(new com.alnelix.ui.downloadmanager.ui.main.LatestAdapterHolder(viewModel, 1));
        AnimeFunctionHolder mapper = AnimeFunctionHolder.DOWNLOAD_ITEM_MAPPER;
        io.reactivex.Observable mapped = visible.map(mapper);
        DownloadSortingComparator sorting = downloadListFragment.viewModel.sorting;
        // A missing sorting comparator fails here with a NullPointerException before the sort
        // runs.
        Objects.requireNonNull(sorting, "sortFunction is null");
        io.reactivex.Single collected = mapped.toSortedList(sorting);
        Objects.requireNonNull(collected);
        // blockingGet waits on the calling thread until the sorted list is collected. With an
        // in-memory source it returns as soon as the pipeline finishes.
        return collected.blockingGet();
    }

    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError uVar) {
        ((YoutubeQualityChoice) (YoutubeResultListener) this.delegate).listener.onError();
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        // Passes the new display to the frame release helper so it can use that display's
        // settings.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.delegate, display);
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((StreamingetailsActivity) this.delegate).introOverlay = null;
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener
    public void onSDKInterceptComplete(Status status) {
        // Forwards the intercept status together with the delegate, which is treated as an Events
        // object.
        MainPaysheetViewModel.q((Events) this.delegate, status);
    }

    @Override // com.paypal.pyplcheckout.interfaces.VmListensToRepoForUserAndCheckoutPaylaod
    public void onTaskCompleted() {
        ((MainPaysheetViewModel) this.delegate).prepareFinalUi();
    }

    @Override
    public void a() {
        ((MyTargetActivity) this.delegate).finish();
    }

    /** QueueListAdapter.Callback: no kind is handed to a queue list as its callback, so a click does nothing. */
    @Override
    public void onItemViewClicked(android.view.View view) {
    }

    @Override
    public void a(q2 q2Var, String str) {
        // Kind 17 expects a k1 delegate and an x2 value. Every other kind expects a
        // NativeAppwallAd and a w2 value.
        switch (this.kind) {
            case 17:
                k1.a((k1) this.delegate, (x2) q2Var, str);
                return;
            default:
                NativeAppwallAd.a((NativeAppwallAd) this.delegate, (w2) q2Var, str);
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Kind 1 removes the featured anime from the local bookmark table through the
            // repository's DAO.
            case 1: {
                FeaturedAdapter featuredAdapter = ((FeaturedAdapter.FeaturedViewHolder) this.delegate).adapter;
                MediaRepository mediaRepository = featuredAdapter.mediaRepository;
                Animes anime = featuredAdapter.anime;
                Objects.requireNonNull(mediaRepository);
                // Timber takes the anime's name as the format argument for %s.
                Object[] args = {anime.getName()};
                timber.log.Timber.d("Removing %s to database", args);
                mediaRepository.bookmarkDao.deleteAnime(anime);
                return;
            }
            case 2: {
                LatestEpisodesAdapter latestEpisodesAdapter = ((LatestEpisodesAdapter.EpisodeViewHolder) this.delegate).adapter;
                // LatestEpisodesAdapter keeps no handler or runnable to hand on; no caller makes this kind.
                return;
            }
            case 3:
                ((IxvaRiaMainPlayer) this.delegate).executor.execute(((IxvaRiaMainPlayer) this.delegate).runnable);
                return;
            default: {
                SearchAdapter searchAdapter = ((SearchAdapter.SearchAdapterHolder) this.delegate).adapter;
                // SearchAdapter keeps no handler or search runnable; no caller makes this kind (SearchFragment uses 5).
                return;
            }
        }
    }
}
