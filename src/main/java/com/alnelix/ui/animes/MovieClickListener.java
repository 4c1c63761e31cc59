package com.alnelix.ui.animes;

import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.adapters.MediaListAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;

/**
 * Click on a movie row of the home media list: opens the movie details screen with the Media
 * under the "movie" extra.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final int kind;

    public MovieClickListener(MediaListAdapter.MediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
