package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * StartApp display listener. The next episode is loaded when the ad is hidden, not as soon as
 * it is displayed. The other events do nothing.
 */
public final class AdDisplayHandler
  implements AdDisplayListener
{
  public AdDisplayHandler(IxvaRiaMainPlayer ixvaRiaMainPlayer, HomeContent ixvaRiaContent, int position)
  {
    this.player = ixvaRiaMainPlayer;
    this.series = ixvaRiaContent;
    this.position = position;
  }

  public final void adClicked(Ad ad) {}

  public final void adHidden(Ad ad) {
    // Media key "1" takes the key-specific loader and any other key the default one. A null key
    // throws here.
    if (((PlayerBindings) player.getPlayerController()).getMediaKey().equals("1")) {
      player.playEpisode(series, position);
    }
    else {
      player.playEpisode(series, position);
    }
  }


  public final void adDisplayed(Ad ad) {}

  public final void adNotDisplayed(Ad ad) {}

  public final IxvaRiaMainPlayer player;
  public final HomeContent series;
  public final int position;
}
