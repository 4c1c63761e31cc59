/*
 * Observes HomeContent for the anime details screen, with kind choosing the reaction. Kind 0
 * builds a related-media adapter, attaches it to the comments recycler as a horizontal list, and
 * shows or hides the genres layout depending on whether any related items exist. Any other kind
 * hands the content's comments to the activity's comments adapter.
 */
package com.alnelix.ui.animes;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.seriedetails.RelatedMediaAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.Objects;

public final class AnimeDetailsObserver implements Observer {
    public final int kind;
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity animeDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity detailsActivity = activity;
                HomeContent homeContent = (HomeContent) object;
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(detailsActivity);
                RelatedMediaAdapter relatedAdapter = new RelatedMediaAdapter();
                relatedAdapter.media = homeContent.getRelateds();
                relatedAdapter.notifyDataSetChanged();
                detailsActivity.binding.commentsRecycler.setAdapter(relatedAdapter);
                detailsActivity.binding.commentsRecycler.setHasFixedSize(true);
                detailsActivity.binding.commentsRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal and false means not reversed. The spacing decoration
                // uses a span of 1 and a spacing of 0 dp converted to pixels, which is 0 px.
                detailsActivity.binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(detailsActivity, 0, false));
                detailsActivity.binding.commentsRecycler.addItemDecoration(
                        new GridSpacingItemDecoration(1, AppUtils.dpToPx(detailsActivity, 0)));
                // Show the placeholder when there is nothing related to list
                if (relatedAdapter.getItemCount() == 0) {
                    detailsActivity.binding.genresLayout.setVisibility(View.VISIBLE);
                } else {
                    detailsActivity.binding.genresLayout.setVisibility(View.GONE);
                }
                break;

            default:
                AnimeDetailsActivity commentsActivity = activity;
                HomeContent homeContent1 = (HomeContent) object;
                // Passes the activity, its config manager and its media repository together with
                // the comments, so the adapter can act on each comment.
                commentsActivity.commentsAdapter.setData(homeContent1.getComments(), commentsActivity,
                        commentsActivity.appConfigManager, commentsActivity.mediaRepository);
                break;
        }
    }
}
