/*
 * Refreshes an EpisodeAdapter's comment list whenever a HomeContent value arrives. onNext hands
 * its comments to the adapter's CommentsAdapter, along with the adapter's context, auth manager
 * and media repository, and then redraws. Subscription, errors and completion are ignored, so the
 * list keeps its last contents.
 */
package com.alnelix.ui.seriedetails;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.ui.comments.CommentsAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsObserver implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter activity;

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than HomeContent.
        HomeContent home = (HomeContent) obj;
        CommentsAdapter commentsAdapter = this.activity.commentsAdapter;
        List<Comment> comments = home.getComments();
        EpisodeAdapter commentsAdapter2 = this.activity;
        commentsAdapter.setData(comments, commentsAdapter2.context, commentsAdapter2.authManager, commentsAdapter2.mediaRepository);
        this.activity.commentsAdapter.notifyDataSetChanged();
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

    public CommentsObserver(EpisodeAdapter episodeAdapter) {
        this.activity = episodeAdapter;
    }
}
