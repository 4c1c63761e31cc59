/*
 * Pushes LiveData emissions into a RecyclerView, with the mode choosing the owner type and the
 * data expected. Mode 0 loads a HomeContent's comments into the comments adapter of the
 * AnimeDetailsActivity reached through a CommentPostObserver. Any other mode shows a PagedList
 * from a HomeFragment in a three-column grid.
 */
package com.alnelix.ui.animes;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;

public final class RecyclerObserver implements Observer {
    public final int mode;
    public final Object owner;
    public final RecyclerView recyclerView;

    public RecyclerObserver(Object owner, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                CommentPostObserver commentPostObserver = (CommentPostObserver) this.owner;
                RecyclerView commentsRecycler = this.recyclerView;
                HomeContent homeContent = (HomeContent) obj;
                // setData receives the activity plus its config manager and media repository along
                // with the comment list.
                CommentsAdapter commentsAdapter = commentPostObserver.activity.commentsAdapter;
                List<Comment> comments = homeContent.getComments();
                AnimeDetailsActivity activity = commentPostObserver.activity;
                commentsAdapter.setData(comments, activity, activity.appConfigManager, activity.mediaRepository);
                // Scrolls using whatever adapter is already attached, so one must be set before
                // the first emission. The index is that adapter's item count minus one, which is
                // its last row.
                commentsRecycler.scrollToPosition(commentsRecycler.getAdapter().getItemCount() - 1);
                commentsRecycler.setAdapter(commentPostObserver.activity.commentsAdapter);
                // Redraws every row after the comment data and adapter have been swapped.
                commentPostObserver.activity.commentsAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                RecyclerView recyclerView = this.recyclerView;
                androidx.paging.PagedList pagedMedia = (androidx.paging.PagedList) obj;
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                Objects.requireNonNull(homeFragment);
                // A null list leaves the recycler view unchanged.
                if (pagedMedia != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                    // Each non-null emission sets a fresh layout manager and adds one more 0 dp
                    // spacing decoration on top of any earlier ones.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.gridPagingAdapter.submitList(pagedMedia);
                    recyclerView.setAdapter(homeFragment.gridPagingAdapter);
                    return;
                }
                return;
        }
    }
}
