/*
 * Hides the system UI again whenever it becomes visible. A visibility value of 0 means the bars
 * are showing, so the listener schedules a UiHideTask for the activity on the given handler. The
 * task runs right away or after the configured delay.
 */
package com.alnelix.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class SystemUiHider implements View.OnSystemUiVisibilityChangeListener {
  public final Activity activity;
  public final boolean postImmediately;
  public final Handler handler;
  /**
   * The delay is in milliseconds and is used only when postImmediately is false.
   */
  public final int delayMillis;

  @Override
  public final void onSystemUiVisibilityChange(int vis) {
    Activity activity = this.activity;
    boolean postImmediately = this.postImmediately;
    Handler handler = this.handler;
    int delayMillis = this.delayMillis;
    if (vis == 0) {
      // A new task is posted for each visible event.
      androidx.core.widget.UiHideTask hideRunnable = new androidx.core.widget.UiHideTask(activity, 5);
      if (postImmediately) {
        handler.post(hideRunnable);
      } else {
        handler.postDelayed(hideRunnable, delayMillis);
      }
    }
  }

  public SystemUiHider(Activity activity, boolean postImmediately, Handler handler, int delayMillis) {
    this.activity = activity;
    this.postImmediately = postImmediately;
    this.handler = handler;
    this.delayMillis = delayMillis;
  }
}
