package androidx.profileinstaller;

import java.util.concurrent.Executor;

/**
 * Both the c and d instances run each task synchronously on the calling thread, whatever kind holds.
 */
public final class DirectExecutor implements Executor {
    public final int kind;
    public static final DirectExecutor c = new DirectExecutor(0);
    public static final DirectExecutor d = new DirectExecutor(1);

    public DirectExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (this.kind != 0) {
            runnable.run();
        } else {
            runnable.run();
        }
    }
}
