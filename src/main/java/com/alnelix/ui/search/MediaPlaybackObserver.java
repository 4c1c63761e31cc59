/*
 * Handles a Media item emitted for episode playback. It first checks that the first episode has
 * videos. Then the premium flag, r.d on the adapter's router and the watch-ads-to-unlock setting
 * choose between playing at once, going through selectRoute with action "2", or showing the
 * premium dialog. An error from the source shows the no-stream dialog.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import androidx.mediarouter.media.r;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.DialogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MediaPlaybackObserver implements Observer {
    public final SearchAdapterHolder owner;

    public MediaPlaybackObserver(SearchAdapterHolder searchAdapterHolder) {
        this.owner = searchAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        // The cast is unchecked, so the source must emit Media. The get(0) calls below also assume
        // at least one season and one episode.
        Media media = (Media) value;
        // Premium content plays only for premium users, or after an ad when ad unlocking is enabled
        if (((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(this.owner.adapter.context);
        } else if (media.getPremium() == 1 && r.d(this.owner.adapter.router) == 1) {
            this.owner.adapter.castManager.prepare();
            this.owner.playEpisode(media);
        } else if (this.owner.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && r.d(this.owner.adapter.router) == 0) {
            SearchAdapterHolder.selectRoute(this.owner, media, "2");
        } else if (this.owner.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            this.owner.playEpisode(media);
        } else if (r.d(this.owner.adapter.router) == 1 && media.getPremium() == 0) {
            this.owner.playEpisode(media);
        } else {
            DialogUtils.showPremiumDialog(this.owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        DialogUtils.showNoStreamDialog(this.owner.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
