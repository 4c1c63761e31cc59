/*
 * Shows or hides the watched-progress bar on the anime details screen from the Resume values
 * emitted to onNext. A resume entry that matches the History's media id and this device's id sets
 * the bar to the watched percentage and shows a time label; any other value resets the bar and
 * hides the info views. Error, completion and subscription do nothing, so on failure the views
 * keep their current state.
 */
package com.alnelix.ui.animes;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver
  implements io.reactivex.rxjava3.core.Observer {
  public final AnimeDetailsActivity activity;
  public final History history;
  
  public ResumeProgressObserver(AnimeDetailsActivity paramAnimeDetailsActivity, History paramHistory) {
    activity = paramAnimeDetailsActivity;
    history = paramHistory;
  }
  
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final void onError(@NotNull Throwable throwable) {

  }
  
  @Override
  public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

  }
  
  @Override
  public final void onComplete() {

  }
  
  @SuppressLint("TimberArgCount")
  @Override
  public final void onNext(@NotNull Object o) {
    Resume paramResume = (Resume) o;
    // Show the progress only for a resume entry of this media saved on this device
    if ((paramResume.getMediaId() != null) &&
      (paramResume.getPosition() != null) && (paramResume.getMediaId().equals(history.mediaId)) && (AppUtils.getDeviceId(activity).equals(paramResume.getDeviceId())))
    {
      // Percentage of the duration watched, cast to int below; for example position 300 of 1200
      // gives 25.0 and a progress of 25.
      double d = paramResume.getPosition().intValue() * 100.0D / paramResume.getDuration().intValue();
      activity.binding.infoLayout.setVisibility(View.VISIBLE);
      activity.binding.loadingBar.setVisibility(View.VISIBLE);
      activity.binding.loadingBar.setProgress((int)d);
      activity.binding.seeAllText.setVisibility(View.VISIBLE);
      // The label text comes from AppUtils.formatTime applied to r.c of the resume entry and its
      // duration.
      activity.binding.seeAllText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(paramResume, paramResume.getDuration().intValue()), true));
    }
    else
    {
      // Resetting to 0 before hiding keeps a stale value from showing if the bar is made visible
      // again.
      activity.binding.loadingBar.setProgress(0);
      activity.binding.loadingBar.setVisibility(View.GONE);
      activity.binding.seeAllText.setVisibility(View.GONE);
      activity.binding.infoLayout.setVisibility(View.GONE);
    }
  }
}
