/*
 * Reacts to the outcome of an ad request for an episode row: a loaded ad is shown at once through
 * the enclosing adapter's startAppAd, and a failed load shows the ads-failed dialog in the
 * adapter's context.
 */
package com.alnelix.ui.animes;

import com.alnelix.util.DialogUtils;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class AdReceiveListener implements AdEventListener {
  public final EpisodeAdapter.EpisodeViewHolder host;
  
  public AdReceiveListener(EpisodeAdapter.EpisodeViewHolder paramEpisodeViewHolder) {
    host = paramEpisodeViewHolder;
  }
  
  @Override
  public final void onReceiveAd(Ad paramAd) {
    host.outer.startAppAd.showAd();
  }
  
  @Override
  public final void onFailedToReceiveAd(Ad paramAd) {
    DialogUtils.showAdsFailedDialog(host.outer.context);
  }
}
