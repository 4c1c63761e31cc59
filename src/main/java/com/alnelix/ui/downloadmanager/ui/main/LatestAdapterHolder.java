/*
 * Callback whose target field is cast to whatever type the invoked interface method expects, so an
 * instance serves only the methods that match its target, and a mismatch throws ClassCastException
 * at call time. kind matters only in accept and in a(q2, String); every other method ignores it.
 * DownloadListFragment creates kind 0 to turn filterSubject emissions into a reload of the stored
 * downloads, and with a DownloadListViewModel as target, test acts as the combined download
 * filter. The remaining methods forward to view-model error handlers, settings, refresh, ad and
 * web view code.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelix.R;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.base.MultiTypeCallback;
import com.alnelix.ui.downloadmanager.core.filter.InfoAndPiecesFilter;
import com.alnelix.ui.downloadmanager.core.model.ModelCallbackDispatcher;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback;
import com.alnelix.ui.downloadmanager.ui.settings.sections.NotificationSettingsFragment;
import com.alnelix.ui.streaming.StreamingFragment;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.j6;
import com.my.target.nativeads.NativeAd;
import com.my.target.q2;
import com.my.target.t2;
import com.my.target.v2;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.util.Objects;

/**
 * Shared callback that forwards to one of several targets, selected by {@code kind}.
 */
public final class LatestAdapterHolder
        implements io.reactivex.functions.Consumer,
                   InfoAndPiecesFilter,
                   Preference.OnPreferenceClickListener,
                   SwipeRefreshLayout.OnRefreshListener,
                   io.reactivex.rxjava3.functions.Consumer,
                   io.reactivex.rxjava3.functions.Action,
                   com.my.target.o.c,
                   j6.b.a,
                   com.my.target.s.b,
                   ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * Selects the branch in accept and in a(q2, String), e.g. 0 reloads a download list and 10
     * handles an interstitial result.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                // Reload the download list on the main thread when the filter subject emits
                DownloadListFragment fragment = (DownloadListFragment) target;
                // The observer is added to these disposables after subscribing, so the fragment's
                // onStop clear also cancels a reload still running.
                io.reactivex.disposables.CompositeDisposable disposables = fragment.disposables;
                // A Single: one snapshot of all stored downloads read on the io scheduler, unlike
                // the continuous Flowable that loadDownloads uses.
                io.reactivex.Single source = fragment.viewModel.storage.database.downloadDao().getAllInfoAndPiecesSingle()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                // The snapshot is mapped by a DispatchingCallback of kind 0 for the fragment
                // before delivery switches to the main thread.
                DispatchingCallback mapper = new DispatchingCallback(fragment, 0);
                io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                DownloadListAdapter adapter = fragment.adapter;
                MultiTypeCallback onSuccess = new MultiTypeCallback(adapter, 5);
                ModelCallbackDispatcher onError = ModelCallbackDispatcher.INFO_ERROR_LOGGER;
                // Success goes to a MultiTypeCallback of kind 5 on the adapter, and errors are
                // logged by INFO_ERROR_LOGGER.
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                // NullPointerExceptions pass through unchanged; any other throwable from building
                // or subscribing goes through LibraryHelpers.throwIfFatal and, if that returns, is
                // rethrown as a NullPointerException with message subscribeActual failed and the
                // original as its cause.
                try {
                    io.reactivex.Single mapped =
                            source.map(mapper).observeOn(mainThread);
                    Objects.requireNonNull(mapped, "observer is null");
                    try {
                        mapped.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        androidx.appcompat.LibraryHelpers.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    androidx.appcompat.LibraryHelpers.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(observer);
                return;
            }
            // Cases 4, 5, 7 and 8 expect a Throwable and pass it, with the target, to that view
            // model's static error handler.
            case 4:
                AnimeViewModel.onError2((AnimeViewModel) target, (Throwable) obj);
                return;
            case 5:
                LoginViewModel.handleError((LoginViewModel) target, (Throwable) obj);
                return;
            case 7:
                PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) obj);
                return;
            case 8:
                SettingsViewModel.onError((SettingsViewModel) target, (Throwable) obj);
                return;
            // Every other kind, including 1 to 3 and 6, logs at debug level through Timber; a null
            // message is formatted as the text null, giving In onError()null, and a non-Throwable
            // obj throws ClassCastException.
            default: {
                Throwable error = (Throwable) obj;
                Object[] args = {error.getMessage()};
                timber.log.Timber.d("In onError()%s", args);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // The progress bar is shown at full alpha and the scroll view hidden before delayedRefresh
        // is called; a UiHideTask of kind 4 for the fragment then runs on the main looper 2000 ms
        // later.
        StreamingFragment fragment = (StreamingFragment) target;
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setAlpha(1.0F);
        fragment.binding.scrollView.setVisibility(View.GONE);
        fragment.delayedRefresh();
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.UiHideTask(fragment, 4), 2000L);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) target;
        int defaultIndex = NotificationSettingsFragment.DEFAULT_INDEX;
        AppUtils.clearBrowserCookies();
        // Duration -1 is Snackbar.LENGTH_SHORT; returning true reports the click as handled, so
        // the preference's default handling is skipped.
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public final boolean test(Object obj) {
        DownloadListViewModel viewModel = (DownloadListViewModel) target;
        InfoAndPieces pieces = (InfoAndPieces) obj;
        // The four checks short-circuit in order, so a row rejected by stateFilter never reaches
        // typeFilter, sourceFilter or baseHandler; a row is kept only if all four accept it.
        return viewModel.stateFilter.test(pieces) && viewModel.typeFilter.test(pieces)
                && viewModel.sourceFilter.test(pieces) && viewModel.baseHandler.test(pieces);
    }

    /**
     * kind is stored as given, with no range check; target must have the type that the
     * later-invoked method casts it to.
     */
    public LatestAdapterHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a() {
        j6.g((j6) target);
    }

    @Override
    public final void a(q2 result, String str) {
        // Kind 10 casts the result to t2 for BaseInterstitialAd.handleResult; every other kind
        // casts it to v2 for NativeAd.a, so a result of the wrong type throws ClassCastException.
        switch (kind) {
            case 10:
                ((BaseInterstitialAd) target).handleResult((t2) result, str);
                return;
            default:
                NativeAd.a((NativeAd) target, (v2) result, str);
                return;
        }
    }

    @Override
    public final void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) target, html);
    }

    /**
     * As an Action, completion is forwarded to the listener of the MediaRepository target.
     */
    @Override
    public final void run() {
        ((MediaRepository) target).listener.onComplete();
    }
}
