package androidx.fragment.app.strictmode;

import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.player.activities.PlayerTaskRunnable;

import java.util.Collections;

/**
 * The app's own task (not the Fragment library's), bound to a target; the kind picks the work.
 * Kind 1: an episode's subtitle that needs no unpacking is applied to the player, the same way
 * as the first subtitle of a list (PlayerTaskRunnable kind 1).
 */
public final class ApplySubtitleTask implements Runnable {
    public final int kind;
    public final Object observer;
    public final Subtitle subtitle;

    public ApplySubtitleTask(Object observer, Subtitle subtitle, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        new PlayerTaskRunnable(this.observer, Collections.singletonList(this.subtitle), 1).run();
    }
}
