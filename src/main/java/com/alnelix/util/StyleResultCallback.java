/*
 * A result callback for a remote media client request, shared as a static singleton. It casts the
 * result to a media channel result and logs the status code when the request fails.
 */
package com.alnelix.util;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class StyleResultCallback implements ResultCallback {
  public static final StyleResultCallback INSTANCE;

  public StyleResultCallback() {}

  @Override
  public final void onResult(Result result) {
    // The cast throws ClassCastException if the callback receives any other result type.
    RemoteMediaClient.MediaChannelResult channelResult = (RemoteMediaClient.MediaChannelResult) result;
    int adState = AppUtils.adState;
    if (!channelResult.getStatus().isSuccess()) {
      Log.e("TAG", "Failed to set the style, status code: " + channelResult.getStatus().getStatusCode());
    }

  }

  static {
    StyleResultCallback callback = new StyleResultCallback();
    INSTANCE = callback;
  }
}
