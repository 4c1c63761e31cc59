/*
 * Plays an entrance animation on a view, chosen by an integer type. Type 1 slides the view up from
 * below, 2 fades it in, 3 slides it in from the left and 4 from the right; any other type does
 * nothing. Each variant first hides the view, then runs its motion together with a fade to full
 * opacity. Start times are staggered by position, so consecutive items enter one after another.
 * Position -1 is handled separately, with its own offset, delay and duration.
 */
package com.alnelix.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewEntranceAnimator {

  public static void animate(View view, int position, int animType) {
    switch (animType) {
      case 1:
        animateSwipeUpFromBottom(view, position);
        break;
      case 2:
        animateFadeIn(view, position);
        break;
      case 3:
        animateSwipeRightFromLeft(view, position);
        break;
      case 4:
        animateSwipeLeftFromRight(view, position);
    }
  }

  private static void animateSwipeUpFromBottom(View view, int position) {
    // Position -1 starts 800 px below, with no delay and a 450 ms slide. Any other position starts
    // 500 px below and waits (position + 1) * 150 ms, so position 2 waits 450 ms, then slides for
    // 150 ms.
    boolean lastRow = position == -1;
    position = position + 1;
    int offset = lastRow ? 800 : 500;
    view.setTranslationY(offset);
    view.setAlpha(0.0F);
    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, lastRow ? 800 : 500, 0);
    ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1);
    // Only the slide is delayed; the fade to 1 starts at once with the default duration.
    animatorTranslateY.setStartDelay(lastRow ? 0 : (position * 150L));
    animatorTranslateY.setDuration((lastRow ? 3 : 1) * 150L);
    animatorSet.playTogether(animatorTranslateY, animatorAlpha);
    animatorSet.start();
  }

  private static void animateSwipeLeftFromRight(View view, int position) {
    boolean lastRow = position == -1;
    position = position + 1;
    int width = 400;
    // The view starts a fixed width to the right of its layout position
    view.setTranslationX(width);
    view.setAlpha(0.0F);
    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator animatorTranslateX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, 0);
    ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1);
    ObjectAnimator.ofFloat(view, View.ALPHA, 0).start();
    // Position -1 waits 150 ms and slides for 300 ms. Position 0 also waits 150 ms but slides for
    // 150 ms, and position 3 waits 600 ms.
    animatorTranslateX.setStartDelay(lastRow ? 150 : (position * 150L));
    animatorTranslateX.setDuration((lastRow ? 2 : 1) * 150L);
    animatorSet.playTogether(animatorTranslateX, animatorAlpha);
    animatorSet.start();
  }

  private static void animateSwipeRightFromLeft(View view, int position) {
    boolean lastRow = position == -1;
    position = position + 1;
    int width = 400;
    // This mirrors the right-side variant with a negative offset, so the view enters from 400 px
    // to the left.
    view.setTranslationX(-width);
    view.setAlpha(0.0F);
    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator animatorTranslateX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -width, 0);
    ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1);
    ObjectAnimator.ofFloat(view, View.ALPHA, 0).start();
    animatorTranslateX.setStartDelay(lastRow ? 150 : (position * 150L));
    animatorTranslateX.setDuration((lastRow ? 2 : 1) * 150L);
    animatorSet.playTogether(animatorTranslateX, animatorAlpha);
    animatorSet.start();
  }

  private static void animateFadeIn(View view, int position) {
    boolean lastRow = position == -1;
    view.setAlpha(0.0F);
    AnimatorSet animatorSet = new AnimatorSet();
    float[] values = {0.0F, 0.5F, 1.0F};
    ObjectAnimator animatorFadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, values);
    ObjectAnimator.ofFloat(view, View.ALPHA, 0).start();
    // Position -1 waits 250 ms. Other positions wait (position + 1) * 500 / 3 ms with integer
    // division, so position 0 waits 166 ms and position 2 waits 500 ms. The fade passes 0.5 alpha
    // halfway through its 500 ms.
    animatorFadeIn.setStartDelay((lastRow ? 250L : ((position + 1) * 500L) / 3L));
    animatorFadeIn.setDuration(500);
    animatorSet.play(animatorFadeIn);
    animatorSet.start();
  }

}
