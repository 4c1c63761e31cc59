package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Holds the executor, callback, target files and a version byte array chosen by SDK level. f must
 * be set true before a() is called.
 */
public final class b {
    public final Executor a;

    public final ProfileInstaller.DiagnosticsCallback b;

    public final File d;

    public final File e;

    public final byte[] c;

    public boolean f = false;

    public byte[] h;

    public HashMap g;

    public b(AssetManager assetManager, Executor executor, ProfileInstaller.DiagnosticsCallback callback, String assetPath, File profileFile, File referenceFile) {
        byte[] version;
        this.a = executor;
        this.b = callback;
        this.d = profileFile;
        this.e = referenceFile;
        // Only API 24 through 30 select a version. Below 24 or above 30, c stays null.
        int i = Build.VERSION.SDK_INT;
        if (i < 24) {
            version = null;
        } else if (i == 24 || i == 25) {
            version = ProfileVersion.V001_N;
        } else if (i == 26 || i == 27) {
            version = ProfileVersion.V005_O;
        } else if (i == 28 || i == 29 || i == 30) {
            version = ProfileVersion.V010_P;
        } else {
            version = null;
        }
        c = version;
    }

    /**
     * Throws unless f has already been set true.
     */
    public final void a() {
        if (!f) {
            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
    }

    /**
     * The callback runs through executor a rather than directly on the caller.
     */
    public final void b(int i, Object obj) {
        a.execute(new SubtitleSelectTask(this, i, obj));
    }
}
