/*
 * Reports the outcome of a comment deletion request as an RxJava observer: a response shows a
 * success toast and notifies the adapter's delete listener, and an error shows a failure toast.
 * Context and listener are read from the adapter only when the result arrives, so setData and the
 * listener must already be in place.
 */
package com.alnelix.ui.comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteObserver implements Observer<MediaResponse> {
    public final CommentsAdapter adapter;

    public CommentDeleteObserver(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onNext(@NotNull MediaResponse mediaResponse) {
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        CommentsAdapter.OnCommentDeleteListener onCommentDeleteListener = adapter.listener;
        // The listener is optional; with none set only the toast appears.
        if (onCommentDeleteListener != null) {
            onCommentDeleteListener.onDeleted();
        }
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }
}
