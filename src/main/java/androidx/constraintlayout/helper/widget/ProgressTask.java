package androidx.constraintlayout.helper.widget;

import android.view.View;

import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.streaming.StreamingFragment;

/**
 * The app's own task (not ConstraintLayout's), bound to a target; the kind picks the work.
 */
public final class ProgressTask implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                // The player's progress tick.
                ((PlayerBindings) this.target).updateProgress();
                return;
            default: {
                // Kind 6: the loading bar gives way to the content, if the view still exists.
                StreamingFragment fragment = (StreamingFragment) this.target;
                if (fragment.binding != null) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.scrollView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
