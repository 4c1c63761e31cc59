/*
 * Forwards an animation's end event to an optional AppUtils finish callback, then to the adapter's
 * default end handling.
 */
package com.alnelix.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorFinishListener extends AnimatorListenerAdapter {
  public final AppUtils.OnFinishListener listener;

  /**
   * With no callback stored, ending the animation only runs the adapter's default.
   */
  public AnimatorFinishListener() {
    this(null);
  }

  public AnimatorFinishListener(AppUtils.OnFinishListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (this.listener != null) {
      this.listener.onFinish();
    }
    super.onAnimationEnd(animation);
  }
}
