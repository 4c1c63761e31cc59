/*
 * Refreshes the series comments section each time the observed LiveData emits a HomeContent. The
 * activity's shared commentsAdapter gets the new comments and is re-attached to the list. The
 * empty placeholder and the count label follow the new data. The send button is rebound with the
 * input, serie id and list, so a later send can reload that same list.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.AnimeActionClickListener2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsListObserver implements Observer {

    public final SerieDetailsActivity activity;
    public final TextView commentsCount;
    public final EditText commentsInput;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final FloatingActionButton sendFab;
    public final String serieId;

    public CommentsListObserver(SerieDetailsActivity serieDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = serieDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.commentsCount = textView;
        this.sendFab = floatingActionButton;
        this.commentsInput = editText;
        this.serieId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        // The LiveData must emit HomeContent; any other type throws ClassCastException here.
        HomeContent homeContent = (HomeContent) obj;
        this.activity.commentsAdapter.setData(homeContent.getComments(), this.activity, this.activity.authManager, this.activity.mediaRepository);
        this.recyclerView.setAdapter(this.activity.commentsAdapter);
        // Visibility uses the adapter's count after setData, while the label below counts
        // homeContent's comment list directly.
        if (this.activity.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // For 3 comments the label reads "3 " followed by the comments_size string.
        this.commentsCount.setText(homeContent.getComments().size() + " " + this.activity.getString(R.string.comments_size));
        this.sendFab.setOnClickListener(new AnimeActionClickListener2(this.activity, this.commentsInput, this.serieId, this.recyclerView, 5));
    }
}
