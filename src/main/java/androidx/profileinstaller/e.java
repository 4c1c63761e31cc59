package androidx.profileinstaller;

import java.util.concurrent.Executor;

/**
 * Both the c and d instances run each task synchronously on the calling thread, whatever a holds.
 */
public final class e implements Executor {
    public final int a;
    public static final e c = new e(0);
    public static final e d = new e(1);

    public e(int i) {
        this.a = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (this.a != 0) {
            runnable.run();
        } else {
            runnable.run();
        }
    }
}
