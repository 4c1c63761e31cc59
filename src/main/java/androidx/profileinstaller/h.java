package androidx.profileinstaller;

/**
 * Passes the code given at construction, with the null d, to the callback's onDiagnosticReceived.
 */
public final class h implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback a;

    public final int c;

    public final Object d;

    public h(ProfileInstaller.DiagnosticsCallback callbackWrapper, int i) {
        this.a = callbackWrapper;
        this.c = i;
        this.d = null;
    }

    @Override
    public final void run() {
        a.onDiagnosticReceived(c, d);
    }
}
