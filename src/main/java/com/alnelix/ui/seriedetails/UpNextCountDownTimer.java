/*
 * Counts down five seconds in one-second ticks on the episode screen, updating the up-next label
 * on each tick, then clicks the up-next button so that button's listener runs.
 */
package com.alnelix.ui.seriedetails;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public final class UpNextCountDownTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public UpNextCountDownTimer(EpisodeDetailsActivity activity) {
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: with 3400 ms remaining the label shows "3 s".
        this.activity.binding.upNextText.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
    }

    @Override
    public final void onFinish() {
        this.activity.binding.upNextButton.performClick();
    }
}
