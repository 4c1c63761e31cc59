/*
 * Handles a click on a featured banner. Action 0 opens the featured item's link with an external
 * VIEW intent, falling back to a fixed page when the link is null or empty. Any other action
 * fetches the item's media details on an IO thread and hands them to FeaturedMediaObserver on the
 * main thread.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alnelix.data.model.featureds.Featured;

public final class FeaturedItemClickListener implements View.OnClickListener {
    public final int action;
    public final FeaturedAdapter.AdapterContext adapter;
    public final Featured featured;

    public FeaturedItemClickListener(FeaturedAdapter.AdapterContext adapter, Featured featured, int action) {
        this.action = action;
        this.adapter = adapter;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final FeaturedAdapter.AdapterContext featuredViewHolder = adapter;
                final Featured featuredItem = featured;
                // Uri.parse accepts any string, so a bad link fails only at startActivity, which
                // throws ActivityNotFoundException when no app can handle the VIEW intent.
                if (featuredItem.getLink() != null && !featuredItem.getLink().isEmpty()) {
                    featuredViewHolder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featuredItem.getLink())));
                    break;
                } else {
                    featuredViewHolder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/sampleauthor")));
                    break;
                }
            default:
                // Any code other than 0 takes this path: the featured id is sent as a string
                // together with the API key from the session's settings.
                final FeaturedAdapter.AdapterContext featuredViewHolder2 = adapter;
                final Featured featuredItem2 = featured;
                // Loads the featured item's details in the background and opens them when they arrive
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(featuredViewHolder2.adapter.mediaRepository.fetchMediaDetails(String.valueOf(featuredItem2.getFeaturedId()), featuredViewHolder2.adapter.sessionManager.getSettings().getApiKey())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new FeaturedMediaObserver(featuredViewHolder2));
                break;
        }
    }
}
