/*
 * An animator end listener that only defers to the adapter's default end handling and adds
 * nothing.
 */
package com.alnelix.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DefaultAnimatorListener extends AnimatorListenerAdapter {

  @Override
  public final void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
  }

}
