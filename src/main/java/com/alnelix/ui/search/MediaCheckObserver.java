/*
 * Consumes one loaded Media item from an RxJava source and picks how the movie starts: a no-stream
 * dialog, direct play, the route selection step, or the premium dialog. The item must be a Media,
 * since onNext casts it without a check.
 */
package com.alnelix.ui.search;

import com.alnelix.data.local.entity.Media;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a loaded movie with the same branch order as MediaResultObserver. It checks the media's
 * own video list and offers the watch-ads route with "0" where the series path passes "1".
 */
public final class MediaCheckObserver implements io.reactivex.rxjava3.core.Observer {
    public final SearchAdapter.SearchAdapterHolder searchCallback;

    public MediaCheckObserver(SearchAdapter.SearchAdapterHolder searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void onNext(@NotNull Object o) {
        final Media videos = (Media) o;
        // An empty video list stops here, before premium or any setting is read.
        if (videos.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(searchCallback.adapter.context);
        } else if (videos.getPremium() == 1
                && androidx.mediarouter.media.r.d(searchCallback.adapter.router)
                == 1) {
            searchCallback.adapter.castManager.prepare();
            searchCallback.playMovie(videos);
        } else if (searchCallback.adapter.sessionManager.getSettings().getResolverEnabled() == 1
                && videos.getPremium() != 1
                && androidx.mediarouter.media.r.d(searchCallback.adapter.router)
                == 0) {
            // This branch tests premium != 1 while the later ones test == 0. So premium 2 with
            // resolver 1 and r.d 0 reaches here, yet the same item with r.d 1 falls through every
            // branch to the premium dialog.
            SearchAdapter.SearchAdapterHolder.selectRoute(searchCallback, videos, "0");
        } else if (searchCallback.adapter.sessionManager.getSettings().getResolverEnabled() == 0
                && videos.getPremium() == 0) {
            searchCallback.playMovie(videos);
        } else if (androidx.mediarouter.media.r.d(searchCallback.adapter.router)
                == 1
                && videos.getPremium() == 0) {
            searchCallback.playMovie(videos);
        } else {
            DialogUtils.showPremiumDialog(
                    searchCallback.adapter.context);
        }
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable t) {
        // A failed load shows the same dialog as an empty video list.
        DialogUtils.showNoStreamDialog(searchCallback.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
