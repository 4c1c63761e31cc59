/*
 * Consumes one loaded series Media from an RxJava source and either starts playback, offers the
 * route selection step or shows a dialog. Only the first episode of the first season decides
 * whether any stream exists. Premium, the resolver setting and the value r.d returns for the
 * adapter's router choose among the other outcomes.
 */
package com.alnelix.ui.search;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Decides what happens once a series loads. The branches are tested in order: no-stream dialog,
 * premium play, the watch-ads route with "1", free play, cast-state play, and finally the premium
 * dialog.
 */
public final class MediaResultObserver implements io.reactivex.rxjava3.core.Observer {
    public final SearchAdapter.SearchAdapterHolder searchCallback;

    public MediaResultObserver(SearchAdapter.SearchAdapterHolder searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void onNext(@NotNull Object o) {
        final Media mediaresponse = (Media) o;
        // Requires at least one season holding at least one episode; otherwise get(0) throws.
        final SerieSeason playSeason = mediaresponse.getSeasons().get(0);
        final Episode playEpisode = playSeason.getEpisodes().get(0);
        if (playEpisode.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(
                    searchCallback.adapter.context);
        } else if (mediaresponse.getPremium() == 1
                && androidx.mediarouter.media.r.d(
                searchCallback.adapter.router)
                == 1) {
            // The cast manager is prepared before the episode starts, and only on this premium
            // path.
            searchCallback.adapter.castManager.prepare();
            searchCallback.playEpisode(mediaresponse);
        } else if (searchCallback.adapter.sessionManager.getSettings().getResolverEnabled() == 1
                && mediaresponse.getPremium() != 1
                && androidx.mediarouter.media.r.d(
                searchCallback.adapter.router)
                == 0) {
            // The watch-ads route is offered only when the resolver setting is 1, premium is not 1 and the
            // cast-state check gives 0.
            SearchAdapter.SearchAdapterHolder.selectRoute(searchCallback, mediaresponse, "1");
        } else if (searchCallback.adapter.sessionManager.getSettings().getResolverEnabled() == 0
                && mediaresponse.getPremium() == 0) {
            searchCallback.playEpisode(mediaresponse);
        } else if (androidx.mediarouter.media.r.d(
                searchCallback.adapter.router)
                == 1
                && mediaresponse.getPremium() == 0) {
            // Worked case: premium 0, resolver 1 and r.d 1 skip the route and free-play branches
            // and land here, so the episode still plays.
            searchCallback.playEpisode(mediaresponse);
        } else {
            DialogUtils.showPremiumDialog(
                    searchCallback.adapter.context);
        }
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
        // ignored
    }

    @Override
    public void onError(@NotNull Throwable t) {
        // Any upstream error is shown as the no-stream dialog, and nothing is retried.
        DialogUtils.showNoStreamDialog(searchCallback.adapter.context);
    }

    @Override
    public void onComplete() {
        // ignored
    }
}
