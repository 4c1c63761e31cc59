package androidx.core.widget;

import android.app.Activity;
import android.view.View;

import com.alnelix.ui.streaming.StreamingFragment;

/**
 * The app's own task (not AndroidX core's), bound to a target; the kind picks the work.
 */
public final class UiHideTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiHideTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                // The refresh has had its time: the swipe indicator stops, if the view still exists.
                StreamingFragment fragment = (StreamingFragment) this.target;
                if (fragment.binding != null) {
                    fragment.binding.swipeRefresh.setRefreshing(false);
                }
                return;
            }
            default: {
                // Kind 5: the system bars showed again, so they are hidden once more.
                Activity activity = (Activity) this.target;
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                return;
            }
        }
    }
}
