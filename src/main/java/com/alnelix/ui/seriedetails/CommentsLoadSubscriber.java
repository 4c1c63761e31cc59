/*
 * RxJava observer that receives the loaded comments for one episode and wires up the comment
 * panel. onNext casts the result to HomeContent and hands its comment list to the adapter's shared
 * commentsAdapter. It then attaches that adapter to the list, toggles the empty view and writes
 * the count label. Only after that does it install the add-comment click listener, which receives
 * this subscriber, the input, the episode id and the list. onError only shows a toast, so after a
 * failure the button keeps whatever click listener it had before.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.home.adapters.DialogActionClickListener4;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

    /**
     * This subscriber fetches comments first, then sets the adapter and the add-comment button listener
     */
    public final class CommentsLoadSubscriber implements io.reactivex.rxjava3.core.Observer {
        public final EpisodeAdapter parent;
        public final RecyclerView commentList;
        public final LinearLayout emptyView;
        public final TextView commentCountText;
        public final FloatingActionButton addCommentButton;
        public final EditText commentInput;
        public final Integer episodeId;

        public CommentsLoadSubscriber(EpisodeAdapter parent, RecyclerView commentList, LinearLayout emptyView, TextView commentCountText, FloatingActionButton addCommentButton, EditText commentInput, Integer episodeId) {
            this.parent = parent;
            this.commentList = commentList;
            this.emptyView = emptyView;
            this.commentCountText = commentCountText;
            this.addCommentButton = addCommentButton;
            this.commentInput = commentInput;
            this.episodeId = episodeId;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            // The stream must emit HomeContent, since any other item type fails this cast with a
            // ClassCastException.
            HomeContent homeContent = (HomeContent) result;
            // This method is called when the comments are successfully loaded
            parent.commentsAdapter.setData(homeContent.getComments(), parent.context, parent.authManager, parent.mediaRepository);
            // Attaching happens after setData so the list binds the new comments. The empty check
            // that follows reads the item count the adapter now holds, not the raw list.
            commentList.setAdapter(parent.commentsAdapter);

            // If there are no comments, show the empty state UI
            if (parent.commentsAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

            // The label comes from the list size, so for example three comments give the text 3
            // Comments.
            commentCountText.setText(homeContent.getComments().size() + " Comments");

            // Handle the Add Comment button click
            addCommentButton.setOnClickListener(new DialogActionClickListener4(this, this.commentInput, this.episodeId, this.commentList, 4));

        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(parent.context, "Unable to load comments", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }

    }
