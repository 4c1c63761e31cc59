/*
 * Reacts to each new HomeContent value for an anime's comment section by loading its comments into
 * the activity's shared comments adapter, reattaching that adapter to the list, toggling the
 * empty-state view and writing the count label. The views and slug are captured once in the
 * constructor and reused on every change, so each emission rebuilds the same section of the
 * screen.
 */
package com.alnelix.ui.animes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsObserver4 implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final EditText input;
    public final FloatingActionButton sendButton;
    public final String animeSlug;

    @Override
    public final void onChanged(Object o1) {
        AnimeDetailsActivity activity = this.activity;
        RecyclerView recycler = this.recycler;
        View emptyView = this.emptyView;
        TextView countView = this.countView;
        View sendButton = this.sendButton;
        EditText input = this.input;
        String animeSlug = this.animeSlug;
        // The observer is raw-typed, so the value is cast; anything other than a HomeContent
        // throws ClassCastException, and a null value fails at getComments().
        HomeContent content = (HomeContent) o1;
        activity.commentsAdapter.setData(content.getComments(), activity, activity.appConfigManager, activity.mediaRepository);
        recycler.setAdapter(activity.commentsAdapter);

            // Checked after setData, so the empty view reflects the list just loaded rather than
            // the previous one.
            if (activity.commentsAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

        String comments_size = activity.getString(R.string.comments_size);
        int size = content.getComments().size();
        // For example, 3 comments give "3 " followed by the comments_size string.
        String str = size + " " + comments_size;
        countView.setText(str);

        // A new listener is built on every change; setOnClickListener replaces the previous one,
        // so only the latest is active.
        sendButton.setOnClickListener(new AnimeActionClickListener2(activity, input, animeSlug, recycler, 0));

    }

    public CommentsObserver4(AnimeDetailsActivity activity, RecyclerView recycler, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText input, String animeSlug) {
        this.activity = activity;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.animeSlug = animeSlug;
    }
}
