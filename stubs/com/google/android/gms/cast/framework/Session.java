// Stand-in for the Cast framework's Session: there is no cast device here, so a session is never connected.
package com.google.android.gms.cast.framework;

public abstract class Session {
    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }
}
