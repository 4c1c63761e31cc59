/*
 * Handles a click on a featured item by requesting details for its id and passing the result to an
 * observer. The id is turned into a string and the request is subscribed on the RxJava IO
 * scheduler, then wrapped by RxAndTextHelpers.observeOnMainThread before subscribing. The kind
 * value set in the constructor chooses between two requests: the anime detail call with the API
 * token, or the media details call with the language setting. All three fields are final, so a
 * listener always repeats the same request.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;

import com.alnelix.data.model.featureds.Featured;

public final class FeaturedClickListener implements View.OnClickListener {
    /**
     * 0 selects the anime detail request with AnimeOpenObserver; every other value selects the
     * media details request with FeaturedDetailsObserver.
     */
    public final int kind;
    public final Featured featured;
    public final FeaturedAdapter.FeaturedViewHolder owner;

    public FeaturedClickListener(FeaturedAdapter.FeaturedViewHolder featuredViewHolder, Featured featured, int n) {
        this.kind = n;
        this.owner = featuredViewHolder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder featuredViewHolder;
    
        switch (this.kind) {
            case 0: {
                featuredViewHolder = this.owner;
                Featured featured = this.featured;
                // The API token is read from the settings at click time, not when the listener is
                // built.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(featuredViewHolder.adapter.mediaRepository.apiService.getAnimeDetail(String.valueOf(featured.getFeaturedId()), featuredViewHolder.adapter.sessionManager.getSettings().getApiToken())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                        .subscribe(new AnimeOpenObserver(featuredViewHolder));
                return;
            }
            // Any value other than 0, negative ones included, ends here; it passes the language
            // setting where case 0 passes the token.
            default: {
                featuredViewHolder = this.owner;
                Featured featured = this.featured;
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
                        featuredViewHolder.adapter.mediaRepository.fetchMediaDetails(
                                String.valueOf(featured.getFeaturedId()),
                                featuredViewHolder.adapter.sessionManager.getSettings().getLanguage()
                        ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                ).subscribe(new FeaturedDetailsObserver(featuredViewHolder));
            }
        }
    }
}
