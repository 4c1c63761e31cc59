/*
 * Handles a tap on a featured item by fetching that item's media details and handing the result to
 * one of two observers. The request uses the item's media id and the API key from the session
 * settings. It runs on the RxJava IO scheduler and is observed on the main thread. Mode 0 passes
 * the result to MovieDetailsObserver; any other mode passes it to WatchlistObserver, which also
 * receives the featured item.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;

import com.alnelix.data.model.featureds.Featured;

public final class FeaturedClickListener2 implements View.OnClickListener {
    /**
     * Only 0 is checked; every other value takes the watchlist path.
     */
    public final int mode;
    public final FeaturedAdapter.AdapterContext adapter;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FeaturedAdapter.AdapterContext adapterContext = this.adapter;
                Featured movieId = this.featured;
                // The numeric media id is turned into a string with String.valueOf because the
                // repository takes a string id.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(adapterContext.adapter.mediaRepository.fetchMediaDetails(String.valueOf(movieId.getMediaId()), adapterContext.adapter.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MovieDetailsObserver(adapterContext));
                break;

            default:
                adapterContext = this.adapter;
                movieId = this.featured;
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(adapterContext.adapter.mediaRepository.fetchMediaDetails(String.valueOf(movieId.getMediaId()), adapterContext.adapter.sessionManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new WatchlistObserver(adapterContext, movieId));
        }
    }

    public FeaturedClickListener2(FeaturedAdapter.AdapterContext adapter, Featured featured, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.featured = featured;
    }
}
