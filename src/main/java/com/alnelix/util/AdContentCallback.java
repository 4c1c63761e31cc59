/*
 * Logs when a full-screen ad is shown and when it is dismissed, through Timber. Showing an ad also
 * resets the shared AppUtils ad state to zero.
 */
package com.alnelix.util;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdContentCallback extends FullScreenContentCallback {
  @Override
  public void onAdShowedFullScreenContent() {
    timber.log.Timber.d("The ad was shown.", new Object[0]);
    AppUtils.adState = 0;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    timber.log.Timber.d("The ad was dismissed.", new Object[0]);
  }

}
