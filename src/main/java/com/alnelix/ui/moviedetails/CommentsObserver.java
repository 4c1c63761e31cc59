/*
 * Acts as a lifecycle Observer for a movie's HomeContent and rebuilds the comments section on each
 * update. Each change feeds the comment list to the activity's shared commentsController and
 * attaches that controller to the RecyclerView. It then shows or hides the empty view, updates the
 * count label and reattaches the send handler. Every view is captured in the constructor, so the
 * layout must already be inflated when the observer is built.
 */
package com.alnelix.ui.moviedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.ActionClickListener4;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsObserver implements Observer {
        public final MovieDetailsActivity activity;
        public final EditText commentInput;
        public final FloatingActionButton sendButton;
        public final RecyclerView commentsList;
        public final TextView commentsCount;
        public final LinearLayout commentsEmptyView;
        /**
         * Not read here. It is passed unchanged to the send-button handler created in onChanged.
         */
        public final String movieKey;

        public CommentsObserver(MovieDetailsActivity activity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
            this.activity = activity;
            this.commentsList = recyclerView;
            this.commentsEmptyView = linearLayout;
            this.commentsCount = textView;
            this.sendButton = floatingActionButton;
            this.commentInput = editText;
            this.movieKey = str;
        }

        @Override
        public void onChanged(Object t) {
            // The observed value must be a HomeContent; any other type throws ClassCastException.
            HomeContent homeContent = (HomeContent) t;
            this.activity.commentsController.setData(homeContent.getComments(), this.activity, this.activity.adManager, this.activity.streamRepository);
            this.commentsList.setAdapter(this.activity.commentsController);

            // Visibility follows the controller's item count after setData, so an empty comment
            // list shows the empty view.
            if (this.activity.commentsController.getItemCount() == 0) {
                this.commentsEmptyView.setVisibility(View.VISIBLE);
            } else {
                this.commentsEmptyView.setVisibility(View.GONE);
            }

            // The label uses the raw list size. For example, 3 comments gives "3 " followed by the
            // comments_size string.
            this.commentsCount.setText(homeContent.getComments().size() + " " + this.activity.getString(R.string.comments_size));

            // A new handler replaces the old one on every change, so the button always uses the
            // latest update's handler.
            this.sendButton.setOnClickListener(new ActionClickListener4(this.activity, this.commentInput, this.movieKey, this.commentsList, 7));
        }
    }
