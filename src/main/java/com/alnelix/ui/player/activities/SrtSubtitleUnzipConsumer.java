/*
 * Applied to each entry header of a subtitle zip, it extracts only entries ending in .srt into the
 * player's app-specific external files directory as 1.srt.
 */
package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class SrtSubtitleUnzipConsumer implements Consumer {
    public final SubtitleObserver owner;
    public final File file;

    @Override
    public final void accept(final Object obj) {
        final SubtitleObserver subtitleObserver = this.owner;
        final File file = this.file;
        final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
        // The name is lower-cased first, so Movie.SRT passes, while a name such as a.srt.txt
        // returns at once.
        if (!header.getFileName().toLowerCase().endsWith(".srt")) return;
        try {
            // The target is the app-specific external directory for a type named by the data
            // directory's absolute path.
            final String string = String.valueOf(subtitleObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            final ZipFile zipFile = new ZipFile(file);
            zipFile.extractFile(header.getFileName(), string, "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
            // Removes whatever 1.srt sits in that directory, so a failed extraction leaves no such
            // file behind.
            new File(String.valueOf(subtitleObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt").delete();
            return;
        }
        // Runs only when extraction succeeded, because the catch returns early.
        Log.i("TAG", "file unzip completed");
    }

    public SrtSubtitleUnzipConsumer(final SubtitleObserver owner, final File file) {
        this.owner = owner;
        this.file = file;
    }
}
