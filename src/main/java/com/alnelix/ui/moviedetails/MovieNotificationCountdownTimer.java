/*
 * Counts down five seconds in one-second ticks on MovieNotificationLaunchActivity. It updates the
 * up-next label on each tick, then clicks playNext so the next item starts without user input.
 */
package com.alnelix.ui.moviedetails;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public final class MovieNotificationCountdownTimer extends CountDownTimer {
    public final MovieNotificationLaunchActivity activity;

    public MovieNotificationCountdownTimer(MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
        super(5000, 1000);
        this.activity = movieNotificationLaunchActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.binding.playNext.performClick();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long j) {
        // j / 1000 is integer division, so 4300 ms left shows as 4.
        this.activity.binding.upNextText.setText(android.support.v4.media.EpisodeAndTextHelpers.builderOf("Up Next in : ").append(j / 1000L).append(" s").toString());
    }
}
