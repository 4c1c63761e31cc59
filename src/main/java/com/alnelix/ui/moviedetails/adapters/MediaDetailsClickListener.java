/*
 * Opens a details screen for a media item when a view is clicked, replacing the current screen.
 * The constructor chosen sets action: (Context, Media) gives 0, which always opens
 * MovieDetailsActivity. (Media, Context) gives 1, which opens AnimeDetailsActivity when
 * getIsAnime() is 1 and SerieDetailsActivity otherwise. In every branch the context is cast to
 * Activity and finished before the new activity starts, and the media goes in the "movie" extra.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

public final class MediaDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final Context context;
    public final Media media;

    public MediaDetailsClickListener(Context ctx, Media movie) {
        this.action = 0;
        this.context = ctx;
        this.media = movie;
    }

    public MediaDetailsClickListener(Media movie, Context ctx) {
         this.action = 1;
        this.media = movie;
        this.context = ctx;
    }
    @Override
    public void onClick(View v) {
        switch (action){
            // Reached for action 1, the only non-zero value either constructor sets.
            default:{
                Context ctx = this.context;
                Media movie = this.media;
                if (movie.getIsAnime() == 1) {
                    ((Activity) ctx).finish();
                    Intent intent = new Intent(ctx, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                }else{
                    ((Activity) ctx).finish();
                    Intent intent = new Intent(ctx, SerieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                }
                break;
            }
            case 0: {
                Context ctx = this.context;
                Media movies = this.media;
                ((Activity) ctx).finish();
                Intent intent = new Intent(ctx, MovieDetailsActivity.class);
                intent.putExtra("movie", movies);
                ctx.startActivity(intent);
                break;
            }
        }


    }




}
