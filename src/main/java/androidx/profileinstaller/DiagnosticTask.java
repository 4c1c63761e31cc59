package androidx.profileinstaller;

/**
 * Passes the code given at construction, with the null data, to the callback's onDiagnosticReceived.
 */
public final class DiagnosticTask implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;

    public final int code;

    public final Object data;

    public DiagnosticTask(ProfileInstaller.DiagnosticsCallback callbackWrapper, int i) {
        this.callback = callbackWrapper;
        this.code = i;
        this.data = null;
    }

    @Override
    public final void run() {
        callback.onDiagnosticReceived(code, data);
    }
}
