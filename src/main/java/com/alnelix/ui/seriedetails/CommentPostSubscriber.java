package com.alnelix.ui.seriedetails;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

    /**
     * This subscriber is used when posting a new comment
     */
    public final class CommentPostSubscriber implements io.reactivex.rxjava3.core.Observer {
        /**
         * Holds the loader it was created from, so context, repository and session are reached
         * through owner.parent rather than stored here.
         */
        public final CommentsLoadSubscriber owner;
        public final EditText commentInput;
        public final Integer episodeId;
        public final RecyclerView commentList;

        public CommentPostSubscriber(CommentsLoadSubscriber owner, EditText commentInput, Integer episodeId1, RecyclerView commentList) {
            this.owner = owner;
            this.commentInput = commentInput;
            this.episodeId = episodeId1;
            this.commentList = commentList;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onNext(Object comment) {
            // If the comment was posted successfully
            Toast.makeText(owner.parent.context, "Comment added successfully", Toast.LENGTH_SHORT).show();

            // Clear the input field
            commentInput.setText("");

            // Runs only after the toast is shown and the input cleared; the episode's comments are
            // requested again and handed to a CommentsScrollObserver built from this subscriber.
            owner.parent.mediaRepository.apiService.getEpisodeComments(episodeId, owner.parent.settingsManager.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentsScrollObserver(this));
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(owner.parent.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            // No-op
        }

    }
