/*
 * Takes a HomeContent result and gives its comments to the comments adapter, reached through the
 * presenter's owner chain. It then scrolls the presenter's list to the final position and redraws.
 * Subscription, errors and completion are ignored.
 */
package com.alnelix.ui.animes;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.HomeContent;

import org.jetbrains.annotations.NotNull;

/**
 * Refreshes the comment list with the loaded comments and scrolls to the last one.
 */
public final class CommentsObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final CommentPostObserver presenter;

    @Override
    public final void onNext(Object result) {
        HomeContent homeContent = (HomeContent) result;
        this.presenter.owner.owner.outer.commentsAdapter.setData(homeContent.getComments(), this.presenter.owner.owner.outer.context, this.presenter.owner.owner.outer.userManager, this.presenter.owner.owner.outer.repository);
        RecyclerView commentRecycler = this.presenter.commentList;
        // For n items the target is position n-1, counted from the adapter attached to the
        // RecyclerView.
        commentRecycler.scrollToPosition(commentRecycler.getAdapter().getItemCount() - 1);
        this.presenter.owner.owner.outer.commentsAdapter.notifyDataSetChanged();
    }

    public CommentsObserver2(CommentPostObserver presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
