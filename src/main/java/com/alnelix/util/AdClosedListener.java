/*
 * Receives the Appnext ad-closed callback and offers a shared static instance for registration.
 */
package com.alnelix.util;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {
  public static final AdClosedListener INSTANCE = new AdClosedListener();

  public AdClosedListener() {}

  @Override
  public final void onAdClosed() {
    int adState = AppUtils.adState;
  }
}
