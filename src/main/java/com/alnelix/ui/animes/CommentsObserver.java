/*
 * Receives a HomeContent from an RxJava stream and loads its comments into the comments adapter of
 * the EpisodeAdapter that encloses the given view holder, then refreshes the whole list.
 * Subscription, completion and errors are ignored, so after a failed load the previously shown
 * comments stay in place.
 */
package com.alnelix.ui.animes;

import android.annotation.SuppressLint;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.comments.CommentsAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver implements io.reactivex.rxjava3.core.Observer {

    /**
     * Kept only to reach the enclosing EpisodeAdapter through outer.
     */
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        CommentsAdapter commentsAdapter = this.viewHolder.outer.commentsAdapter;
        List<Comment> list = homeContent.getComments();
        EpisodeAdapter episodeAdapter = this.viewHolder.outer;
        // The comments list is passed together with the outer adapter's context, user manager and
        // repository.
        commentsAdapter.setData(list, episodeAdapter.context, episodeAdapter.userManager, episodeAdapter.repository);
        this.viewHolder.outer.commentsAdapter.notifyDataSetChanged();
    }

    public CommentsObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.viewHolder = episodeViewHolder;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }

    @Override
    public void onComplete() {
    }
}
