package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Extracts one zip entry as 1.ass into the player's external files directory, the same directory
 * the .srt and .vtt consumers write to.
 */
public final class AssSubtitleUnzipConsumer implements Consumer {
    public final IxvaRiaMainPlayer.SubtitleObserver owner;
    public final File file;

    @Override
    public final void accept(final Object obj) {
        final IxvaRiaMainPlayer.SubtitleObserver subtitleObserver = this.owner;
        final File file = this.file;
        // Throws ClassCastException unless obj is an f.
        final net.lingala.zip4j.model.b header = (net.lingala.zip4j.model.f) obj;
        try {
            final String string = String.valueOf(subtitleObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            final ZipFile zipFile = new ZipFile(file);
            zipFile.c(header.j, string, "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        // Runs even when extraction threw, because the catch only prints the trace.
        Log.i("TAG", "file unzip completed");
    }

    public AssSubtitleUnzipConsumer(final IxvaRiaMainPlayer.SubtitleObserver owner, final File file) {
        this.owner = owner;
        this.file = file;
    }
}
