/*
 * Unpacks a downloaded subtitle archive for a player screen. run picks the observer type by kind,
 * finds the archive through archive, and calls that observer's extractSubtitle with the subtitle
 * and the file only when the file exists. A ZipException from extraction is logged and swallowed,
 * so the task ends quietly; any other exception leaves run.
 */
package androidx.constraintlayout.motion.widget;

import android.util.Log;

import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.player.activities.EpisodeSubtitleObserver;
import com.alnelix.ui.player.activities.MediaSubtitleObserver;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

/**
 * The app's own task (not ConstraintLayout's): unpacks the downloaded subtitle archive of the
 * observer's player (kind 3: a movie's, kind 4: an episode's), once it is there.
 */
public final class UnpackSubtitleTask implements Runnable {
    public final int kind;
    public final Object observer;
    public final Subtitle subtitle;

    public UnpackSubtitleTask(Object observer, Subtitle subtitle, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        try {
            // Only kind 3 takes the movie branch; every other kind falls to the episode branch,
            // not just 4, so a kind that does not match the observer's type fails with a
            // ClassCastException.
            switch (this.kind) {
                case 3: {
                    MediaSubtitleObserver mediaObserver = (MediaSubtitleObserver) this.observer;
                    File file = archive(mediaObserver.getMainPlayer());
                    // When no regular file is at the path, run returns without calling the
                    // observer and without logging anything.
                    if (file.isFile()) {
                        mediaObserver.extractSubtitle(this.subtitle, file);
                    }
                    return;
                }
                default: {
                    EpisodeSubtitleObserver episodeObserver = (EpisodeSubtitleObserver) this.observer;
                    File file = archive(episodeObserver.getMainPlayer());
                    if (file.isFile()) {
                        episodeObserver.extractSubtitle(this.subtitle, file);
                    }
                    return;
                }
            }
        } catch (ZipException e) {
            Log.e("TAG", "subtitles not unpacked", e);
        }
    }

    /**
     * The path is the app's external files folder for the data directory's path, followed by
     * "/subs.zip", built in a fresh builder on each call.
     */
    private static File archive(android.content.Context player) {
        return new File(androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(player, new StringBuilder(), "/subs.zip"));
    }
}
