/*
 * A single callback object that implements several RxJava, Cast, ExoPlayer and ad-library callback
 * interfaces, and holds one target object plus an integer kind fixed at construction. Each
 * interface method casts the target to the type its branch expects and forwards the call, so the
 * kind, the target's type and the interface the object is registered through must all agree; a
 * mismatch surfaces as a ClassCastException only when the callback fires. accept handles browser
 * URL loading, bookmark sharing and view-model error handlers, run saves a download or removes a
 * search result, and the remaining methods forward without looking at kind.
 */
package com.alnelix.ui.animes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadHelper;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l8;

import java.util.List;

public final /* synthetic */ class ActionConsumerDispatcher implements io.reactivex.rxjava3.functions.Action, AddDownloadHelper.Callback, io.reactivex.functions.Consumer, CastStateListener, io.reactivex.rxjava3.functions.Consumer, ListenerSet.Event, DecoderOutputBuffer.Owner, com.my.target.i.c, l8.a {
    /**
     * Chooses the branch inside accept, run and a(boolean); the values handled explicitly are 0,
     * 2, 3, 6 to 10 and 15, and any other value falls to the default branch of whichever switch
     * runs.
     */
    public final /* synthetic */ int kind;
    /**
     * The object every callback acts on; it is cast without any check, so its runtime type must be
     * the one the chosen kind and interface expect.
     */
    public final /* synthetic */ Object target;

    @Override
    public final void accept(Object obj) {
        // Any kind not listed here, including 0, 1, 4 and 5, lands in the StreamingDetailViewModel
        // branch, so such a kind needs a StreamingDetailViewModel target.
        switch (this.kind) {
            case 2:
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                BrowserState.UrlEvent urlEvent = (BrowserState.UrlEvent) obj;
                BrowserState browserState = browserActivity.browserState;
                WebView webView = browserActivity.webView;
                // The current page load is stopped and flagged as stopped before the new URL
                // loads, so the state never reports the old page as still loading.
                webView.stopLoading();
                browserState.loadingStopped = true;
                // postValue delivers UNKNOWN to LiveData observers asynchronously on the main
                // thread, so observers see the reset a little after this line runs.
                browserState.pageState.postValue(BrowserState.PageState.UNKNOWN);
                browserActivity.loadUrl(urlEvent.url);
                return;
            case 3:
                Context context = (BrowserBookmarksActivity) this.target;
                List list = (List) obj;
                // Builds a plain-text share intent whose subject is the literal string "url".
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                // An empty list adds no text extra but still opens the chooser; one URL is sent
                // unchanged; several are joined with the line separator, so ["a", "b"] becomes
                // "a\nb" on Android.
                if (!list.isEmpty()) {
                    if (list.size() == 1) {
                        intent.putExtra("android.intent.extra.TEXT", (String) list.get(0));
                    } else {
                        intent.putExtra("android.intent.extra.TEXT", TextUtils.join(System.getProperty("line.separator"), list));
                    }
                }
                // Wrapping the intent in a chooser makes the user pick the receiving app each
                // time, under the share_via title.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                return;
            case 6:
                // Kinds 6 to 10 and the default branch each pass the error to a static handler on
                // the matching view model, with the view model as the first argument.
                AnimeViewModel.onError2((AnimeViewModel) this.target, (Throwable) obj);
                return;
            case 7:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) obj);
                return;
            case 8:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
            case 9:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                return;
            case 10:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) obj);
                return;
            default:
                StreamingDetailViewModel.onError((StreamingDetailViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void run() {
        // Kind 0 inserts the adapter's download; every other kind deletes the media that the
        // search holder shows.
        switch (this.kind) {
            case 0:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.target;
                // The repository and the download are read from the adapter when run executes, not
                // when this action was created.
                episodeAdapter.repository.saveDownload(episodeAdapter.download);
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchHolder = (SearchAdapter.SearchAdapterHolder) this.target;
                SearchAdapter searchAdapter = searchHolder.adapter;
                // The item is looked up by the holder's binding position at the moment run
                // executes, so it follows any moves since the holder was bound.
                searchAdapter.streamRepository.removeMedia(searchAdapter.items.get(searchHolder.getBindingAdapterPosition()));
                return;
        }
    }

    /**
     * Argument order is target first, then kind.
     */
    public /* synthetic */ ActionConsumerDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a(com.my.target.q2 result, String str) {
        // Ignores kind; the result is cast to s2 and handed with the string to a static method on
        // the InstreamAudioAd target.
        InstreamAudioAd.a((InstreamAudioAd) this.target, (com.my.target.s2) result, str);
    }

    @Override
    public final void a(boolean z) {
        // Kind 15 forwards to n0 and every other kind forwards to o0, each with the target and the
        // flag.
        switch (this.kind) {
            case 15:
                com.my.target.n0.e((com.my.target.n0) this.target, z);
                return;
            default:
                com.my.target.o0.b((com.my.target.o0) this.target, z);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores kind; ListenerSet calls invoke with each listener in turn, and each call pairs
        // the stored event time with that listener.
        DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public final void onCastStateChanged(int state) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        // 1 means no cast devices are available
        if (state != 1) {
            // Every other state, such as connecting or connected, calls the handler, so it can run
            // several times as the cast state changes.
            serieDetailsActivity.onCastDevicesAvailable();
        }
    }

    @Override // com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }
}
