package androidx.profileinstaller;

/**
 * Always calls the callback's a with code 2 and a null payload.
 */
public final class g implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback a;

    public final int c;

    public final Object d;

    public g(ProfileInstaller.DiagnosticsCallback callback) {
        this.a = callback;
        this.c = 2;
        this.d = null;
    }

    @Override
    public final void run() {
        a.onResultReceived(c, d);
    }
}
