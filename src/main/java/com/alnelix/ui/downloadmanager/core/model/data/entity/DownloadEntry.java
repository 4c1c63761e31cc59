package com.alnelix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;

/**
 * One folder the add-download form offers: its path, and whether the user picked it (custom)
 * rather than it being one of the configured folders.
 */
public class DownloadEntry {
    public final String path;
    public boolean isCustom;

    public DownloadEntry(String path) {
        this.path = path;
    }

    @NonNull
    @Override
    public String toString() {
        return path;
    }
}
