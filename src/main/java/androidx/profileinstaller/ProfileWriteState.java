package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Holds the executor, callback, target files and a version byte array chosen by SDK level. deviceSupportsAot must
 * be set true before checkAotSupported() is called.
 */
public final class ProfileWriteState {
    public final Executor executor;

    public final ProfileInstaller.DiagnosticsCallback callback;

    public final File profileFile;

    public final File referenceFile;

    public final byte[] desiredVersion;

    public boolean deviceSupportsAot = false;

    public byte[] h;

    public HashMap g;

    public ProfileWriteState(AssetManager assetManager, Executor executor, ProfileInstaller.DiagnosticsCallback callback, String assetPath, File profileFile, File referenceFile) {
        byte[] version;
        this.executor = executor;
        this.callback = callback;
        this.profileFile = profileFile;
        this.referenceFile = referenceFile;
        // Only API 24 through 30 select a version. Below 24 or above 30, desiredVersion stays null.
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
        desiredVersion = version;
    }

    /**
     * Throws unless deviceSupportsAot has already been set true.
     */
    public final void checkAotSupported() {
        if (!deviceSupportsAot) {
            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
    }

    /**
     * The callback runs through the executor rather than directly on the caller.
     */
    public final void postResult(int i, Object obj) {
        executor.execute(new SubtitleSelectTask(this, i, obj));
    }
}
