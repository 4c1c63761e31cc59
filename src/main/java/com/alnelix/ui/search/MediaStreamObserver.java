/*
 * Handles a Media item emitted for streaming. The enable-streaming-videos setting decides whether
 * getStreamingVideos or getVideos must be non-empty. A chain of checks on the streaming premium
 * flag, r.d on the adapter's router and the watch-ads-to-unlock setting then streams at once, goes
 * through selectRoute with action "streaming", or shows the premium dialog. A source error shows
 * the no-stream dialog.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import androidx.mediarouter.media.r;

import com.alnelix.data.local.entity.Media;
import com.alnelix.util.DialogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MediaStreamObserver implements Observer {
    public final SearchAdapterHolder owner;

    public MediaStreamObserver(SearchAdapterHolder searchAdapterHolder) {
        this.owner = searchAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        Media media = (Media) value;
        // The settings decide which video list is checked before streaming
        if (this.owner.adapter.appConfig.getSettings().getEnableStreamingVideos() == 1) {
            // A null streaming list counts as empty, so the no-stream dialog appears instead of an
            // exception.
            if (media.getStreamingVideos() == null || media.getStreamingVideos().isEmpty()) {
                DialogUtils.showNoStreamDialog(this.owner.adapter.context);
            } else if (media.getStreamingPremium() == 1 && r.d(this.owner.adapter.router) == 1) {
                this.owner.adapter.castManager.prepare();
                this.owner.streamEpisode(media);
            } else if (this.owner.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getStreamingPremium() != 1 && r.d(this.owner.adapter.router) == 0) {
                SearchAdapterHolder.selectRoute(this.owner, media, "streaming");
            } else if (this.owner.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getStreamingPremium() == 0) {
                this.owner.streamEpisode(media);
            } else if (r.d(this.owner.adapter.router) == 1 && media.getStreamingPremium() == 0) {
                this.owner.streamEpisode(media);
            } else {
                DialogUtils.showPremiumDialog(this.owner.adapter.context);
            }
        } else if (media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(this.owner.adapter.context);
        } else if (media.getStreamingPremium() == 1 && r.d(this.owner.adapter.router) == 1) {
            this.owner.adapter.castManager.prepare();
            this.owner.streamEpisode(media);
        } else if (this.owner.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getStreamingPremium() != 1 && r.d(this.owner.adapter.router) == 0) {
            SearchAdapterHolder.selectRoute(this.owner, media, "streaming");
        } else if (this.owner.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getStreamingPremium() == 0) {
            this.owner.streamEpisode(media);
        } else if (r.d(this.owner.adapter.router) == 1 && media.getStreamingPremium() == 0) {
            this.owner.streamEpisode(media);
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
