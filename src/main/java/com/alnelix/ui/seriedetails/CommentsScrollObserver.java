/*
 * Works like CommentsObserver but is reached through a CommentPostSubscriber. Each HomeContent it
 * receives replaces the comments in the shared EpisodeAdapter's CommentsAdapter, scrolls the
 * subscriber's RecyclerView to its last row and then redraws. Subscription, errors and completion
 * do nothing.
 */
package com.alnelix.ui.seriedetails;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.comments.CommentsAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsScrollObserver implements io.reactivex.rxjava3.core.Observer {
    public final CommentPostSubscriber holder;

    @Override
    public final void onNext(Object obj) {
        HomeContent home = (HomeContent) obj;
        // The adapter is reached through holder.owner.parent, so the holder's owner and that
        // owner's parent must be non-null by the first emission.
        CommentsAdapter adapter = this.holder.owner.parent.commentsAdapter;
        List<Comment> comments = home.getComments();
        EpisodeAdapter episodeAdapter = this.holder.owner.parent;
        adapter.setData(comments, episodeAdapter.context, episodeAdapter.authManager, episodeAdapter.mediaRepository);
        RecyclerView commentList = this.holder.commentList;
        // The target is the item count minus one; for example, 12 comments scroll to position 11.
        commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
        this.holder.owner.parent.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    public CommentsScrollObserver(CommentPostSubscriber holder) {
        this.holder = holder;
    }
}
