package com.alnelix.ui.downloadmanager.core.model;

import java.util.Random;

/**
 * Download work scheduling (RescheduleAllWorker runs it through WorkManager); random is the one
 * source of random numbers its callers share.
 */
public final class DownloadScheduler {
    public static final Random random = new Random();

    private DownloadScheduler() {
    }
}
