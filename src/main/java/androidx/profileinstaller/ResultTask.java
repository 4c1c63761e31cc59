package androidx.profileinstaller;

/**
 * Always calls the callback's onResultReceived with code 2 and a null payload.
 */
public final class ResultTask implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;

    public final int code;

    public final Object data;

    public ResultTask(ProfileInstaller.DiagnosticsCallback callback) {
        this.callback = callback;
        this.code = 2;
        this.data = null;
    }

    @Override
    public final void run() {
        callback.onResultReceived(code, data);
    }
}
