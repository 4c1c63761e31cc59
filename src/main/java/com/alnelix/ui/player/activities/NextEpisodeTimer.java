/*
 * Counts down to the next episode, refreshing the up-next panel once per second and starting that
 * episode when time runs out. PlayerMediaObserver2 creates it with the delay from settings and the
 * index of the episode after the current one. Each tick rewrites the countdown label and the
 * target episode's rating, overview, images and name, and reveals the panel. onFinish passes the
 * same season and index to the player's playEpisode.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.bumptech.glide.RequestBuilder;

public final class NextEpisodeTimer extends CountDownTimer {

    public final PlayerMediaObserver2 observer;
    public final HomeContent season;
    /**
     * Index in the season's episode list of the episode shown and played; the caller passes the
     * current index plus one.
     */
    public final int episodeIndex;


    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4 s.
        observer.player.binding.textViewVideoRelease.setText("Up Next in : " + millisUntilFinished / (long) 1000 + " s");
        observer.player.binding.textViewVideoNextReleaseDate.setText("Seasons: " + ((PlayerBindings) observer.player.getPlayerBindings()).getTitleMedia());
        if ((season.getEpisodes().get(episodeIndex)).getOverview() == null) {
            season.getEpisodes().get(episodeIndex).getOverview();
        }
        // The rating bar gets half the vote average, so 8.4 gives 4.2. A missing average shows 0,
        // and a non-numeric one makes parseFloat throw.
        if ((season.getEpisodes().get(episodeIndex)).getVoteAverage() != null) {
            observer.player.binding.ratingBar.setRating(Float.parseFloat((season.getEpisodes().get(episodeIndex)).getVoteAverage()) / 2.0F);
            observer.player.binding.viewMovieRating.setText(String.valueOf((season.getEpisodes().get(episodeIndex)).getVoteAverage()));
        } else {
            observer.player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2.0F);
            observer.player.binding.viewMovieRating.setText(String.valueOf(0));
        }
        observer.player.binding.textOverviewLabel.setText((season.getEpisodes().get(episodeIndex)).getOverview());
        RequestBuilder<Bitmap> requestBuilder;
        // A non-empty still path is loaded; otherwise the default episode image from settings is
        // used. Both views get the same image: the cover with a placeholder and cross-fade, the
        // smaller view without. These loads repeat on every tick and use Glide's full disk
        // caching.
        if ((season.getEpisodes().get(episodeIndex)).getStillPath() != null && !(season.getEpisodes().get(episodeIndex)).getStillPath().isEmpty()) {
            requestBuilder = androidx.appcompat.LibraryHelpers.glideWith(observer.player.getApplicationContext()).asBitmap().load((season.getEpisodes().get(episodeIndex)).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes);
            requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(observer.player.binding.nextCoverMedia);
            androidx.appcompat.LibraryHelpers.glideWith(observer.player.getApplicationContext()).asBitmap().load((season.getEpisodes().get(episodeIndex)).getStillPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(observer.player.binding.imageViewMovieNext);
        } else {
            requestBuilder = androidx.appcompat.LibraryHelpers.glideWith(observer.player.getApplicationContext()).asBitmap().load(observer.player.settingsManager.getSettings().getDefaultEpisodeImage()).centerCrop().placeholder(R.drawable.placehoder_episodes);
            requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(observer.player.binding.nextCoverMedia);
            androidx.appcompat.LibraryHelpers.glideWith(observer.player.getApplicationContext()).asBitmap().load(observer.player.settingsManager.getSettings().getDefaultEpisodeImage()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(observer.player.binding.imageViewMovieNext);
        }
        // Shown as EP plus the episode number, for example EP5 : Pilot.
        observer.player.binding.textViewVideoNextName.setText("EP" + (season.getEpisodes().get(episodeIndex)).getEpisodeNumber() + " : " + (season.getEpisodes().get(episodeIndex)).getName());
        observer.player.binding.progressBar.setVisibility(View.GONE);
        observer.player.binding.progressBar.setVisibility(View.GONE);
        observer.player.binding.leftInfo.setVisibility(View.VISIBLE);
        observer.player.binding.nextPlayLayout.setVisibility(View.VISIBLE);

    }

    public NextEpisodeTimer(PlayerMediaObserver2 observer, long millisInFuture, HomeContent season, int episodeIndex) {
        // Ticks every 1000 ms until millisInFuture has elapsed.
        super(millisInFuture, 1000L);
        this.observer = observer;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onFinish() {
        // episodeIndex is already the next episode's index, so no increment is needed here.
        observer.player.playEpisode(season, episodeIndex);
    }

}
