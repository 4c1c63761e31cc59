// Stand-in for ExoPlayer: the offline download manager; a(...) records which requirements are not met.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class DownloadManager {
    private int notMetRequirements;

    public static void a(DownloadManager manager, RequirementsWatcher watcher, int notMetRequirements) {
        manager.notMetRequirements = notMetRequirements;
    }

    public int getNotMetRequirements() {
        return notMetRequirements;
    }
}
