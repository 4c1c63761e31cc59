package com.alnelix.ui.downloadmanager.core.model;

import java.util.UUID;

/**
 * Told by DownloadManager2 when a download changes state or fails.
 */
public interface DownloadListener {
    default void onUpdate() {
    }

    default void onError(UUID id, String name, Throwable error) {
    }

    default void onGetInfoError() {
    }
}
