package com.alnelix.ui.downloadmanager.ui.adddownload;

/** Helpers of the add-download screen. */
public final class AddDownloadHelper {
    private AddDownloadHelper() {
    }

    /** Told by the add-download screen; no member is called on it in the code. */
    public interface Callback {
    }
}
