/*
 * Counts down to the next episode of a series, filling the Up Next panel on each one-second tick
 * from the episode at index 1 of the series list. When time runs out it plays that episode and
 * clears the player's stored countdown.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.bindings.PlayerBindings;

public final class NextEpisodeCountdown extends CountDownTimer {

    public final HomeContent series;
    public final IxvaRiaMainPlayer player;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millis) {
        // Whole seconds, rounded down: 2,500 ms shows 2 s.
        long seconds = millis / 1000L;
        player.binding.textViewVideoRelease.setText("Up Next in : " + seconds + " s");
        player.binding.textViewVideoNextReleaseDate.setText("Seasons: " + ((PlayerBindings) player.getPlayerController()).getCurrentSeason());
        // Every read uses index 1, so the series needs at least two episodes. The vote average is
        // a string here that is parsed and halved, so "8.4" gives 4.2, and a value that is not a
        // number throws NumberFormatException.
        player.binding.ratingBar.setRating(Float.parseFloat(this.series.getEpisodes().get(1).getVoteAverage()) / 2f);
        player.binding.viewMovieRating.setText(String.valueOf(this.series.getEpisodes().get(1).getVoteAverage()));
        player.binding.textViewVideoNextName.setText(this.series.getEpisodes().get(1).getOverview());
        androidx.appcompat.LibraryHelpers.glideWith(player.getApplicationContext()).asBitmap().load(this.series.getEpisodes().get(1).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(player.binding.nextCoverMedia);
        androidx.appcompat.LibraryHelpers.glideWith(player.getApplicationContext()).asBitmap().load(this.series.getEpisodes().get(1).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(player.binding.imageViewMovieNext);
        player.binding.textOverviewLabel.setText("EP" + this.series.getEpisodes().get(1).getEpisodeNumber() + " : " + this.series.getEpisodes().get(1).getName());
        // Genres are hidden for episodes, and the spinner, info panel and next-play layout switch
        // as in the movie countdown.
        player.binding.mGenreStart.setVisibility(View.GONE);
        player.binding.progressBar.setVisibility(View.GONE);
        player.binding.leftInfo.setVisibility(View.VISIBLE);
        player.binding.nextPlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish() {
        int step = 1;

        // Playback of index 1 starts before the stored timer is cancelled and cleared, so the
        // player holds no finished countdown afterward.
        this.player.playEpisode(this.series, step);
        CountDownTimer countDownTimer = player.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            player.countDownTimer = null;
        }

    }

    public NextEpisodeCountdown(IxvaRiaMainPlayer ixvaRiaMainPlayer, long millisInFuture, HomeContent series) {
        super(millisInFuture, 1000L);
        this.player = ixvaRiaMainPlayer;
        this.series = series;
    }

}
