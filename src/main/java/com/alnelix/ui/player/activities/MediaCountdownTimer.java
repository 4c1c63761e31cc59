/*
 * Counts down to the next movie, refreshing the Up Next panel on each one-second tick with the
 * media's rating, overview, backdrop, release year, title and genres. When the timer finishes,
 * several values decide the next step: the media's stream list, its premium flag, the
 * watch-ads-to-unlock setting and r.d(authManager). The outcome is to open the media, offer a
 * watch-to-unlock dialog, or show the premium or no-stream dialog. All UI goes through the player
 * held by the owning CountdownStartObserver.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.alnelix.util.AppUtils;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeClickListener2;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.home.MultiActionClickListener;
import com.alnelix.util.DialogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class MediaCountdownTimer extends CountDownTimer {
    public final Media media;
    public final CountdownStartObserver owner;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millis) {
        // Integer division rounds down, so 4,999 ms left shows 4 s.
        long seconds = millis / 1000L;

        // Update countdown text & UI
        owner.player.binding.textViewVideoRelease.setText("Up Next in : " + seconds + " s");
        // Vote averages are halved for the rating bar: 7.0 gives 3.5.
        owner.player.binding.ratingBar.setRating(media.getVoteAverage() / 2f);
        owner.player.binding.viewMovieRating.setText(String.valueOf(media.getVoteAverage()));
        owner.player.binding.textViewVideoNextName.setText(media.getOverview());

        // Load movie poster
        androidx.appcompat.LibraryHelpers.glideWith(owner.player.getApplicationContext())
                .asBitmap()
                .load(media.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(owner.player.binding.nextCoverMedia);

        // The same backdrop is loaded a second time into the preview image, and both loads run
        // again on every tick.
        androidx.appcompat.LibraryHelpers.glideWith(owner.player.getApplicationContext())
                .asBitmap()
                .load(media.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(owner.player.binding.imageViewMovieNext);

        // Process release date
        if (media.getReleaseDate() != null) {
            // Only the year is kept: "2021-06-15" is parsed and shown as "2021".
            DateFormat dateIn = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat dateOut = new SimpleDateFormat("yyyy");
            try {
                Date date = dateIn.parse(media.getReleaseDate());
                owner.player.binding.textViewVideoNextReleaseDate.setText(dateOut.format(date));
            } catch (ParseException exception) {
                // On an unparsable date only the stack trace is logged, so the release date view
                // keeps whatever text it had.
                timber.log.Timber.d("%s", new Object[]{Arrays.toString(exception.getStackTrace())});
            }
        } else {
            owner.player.binding.textViewVideoNextReleaseDate.setText("");
        }

        owner.player.binding.textOverviewLabel.setText(media.getTitle());
        // All genre names are joined and shown together. An empty list leaves the
        // previous text.
        String genreNames = AppUtils.genreNames(media.getGenres());
        if (!genreNames.isEmpty()) owner.player.binding.mGenreStart.setText(genreNames);
        owner.player.binding.progressBar.setVisibility(View.GONE);
        owner.player.binding.leftInfo.setVisibility(View.VISIBLE);
        owner.player.binding.nextPlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish() {
        // Without any stream entries nothing can play, so only the no-stream dialog is shown, and
        // not while the activity is finishing.
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Branches are tried in order and the first match wins; premium media opens after the
            // media manager is prepared when r.d(authManager) returns 1. Example: premium 0,
            // watch-ads setting 1 and r.d 1 skip the first three branches and open through the
            // fourth, while premium 1 with r.d 0 matches none and ends in the premium dialog.
            if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(owner.player.authManager) == 1) {
                owner.player.mediaManager.prepare();
                owner.player.openMedia(media);

            } else if (owner.player.sessionManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.mediarouter.media.r.d(owner.player.authManager) == 0) {
                // Show the watch-to-unlock dialog
                IxvaRiaMainPlayer activity = owner.player;
                Media media2 = media;

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.watch_to_unlock);
                // Back presses and outside touches do not dismiss the unlock dialog, so only its
                // go-pro, watch-ads and close buttons act on it.
                dialog.setCancelable(false);
                // The layout parameters are prepared before the dialog is shown and applied to its
                // window only after show().
                WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;

                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new AnimeClickListener2(activity, dialog, 10));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(activity, media2, dialog, 3));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 10));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

            } else if (owner.player.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                owner.player.openMedia(media);

            } else if (androidx.mediarouter.media.r.d(owner.player.authManager) == 1 && media.getPremium() == 0) {
                owner.player.openMedia(media);

            } else if (!owner.player.isFinishing()) {
                // Any other combination ends in the premium dialog, skipped while the activity is
                // finishing.
                DialogUtils.showPremiumDialog(owner.player);
            }
        } else if (!owner.player.isFinishing()) {
            DialogUtils.showNoStreamDialog(owner.player);
        }
    }

    public MediaCountdownTimer(CountdownStartObserver countdownStartObserver, long time, Media media) {
        // Ticks arrive once per second until the time runs out, then onFinish runs.
        super(time, 1000L);
        this.owner = countdownStartObserver;
        this.media = media;
    }
}
