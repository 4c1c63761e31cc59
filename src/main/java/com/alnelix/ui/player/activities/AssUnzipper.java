package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

/**
 * Mode 0 casts target to MediaSubtitleObserver, and any other mode casts it to
 * EpisodeSubtitleObserver. Both write "1.ass" into the player's external files directory.
 */
public final class AssUnzipper implements Consumer {
    public final int mode;
    public final File zipFile;
    public final Object target;

    // Extracts the entry as "1.ass" for the media subtitle observer
    private void extractForMedia(File file, FileHeader fileHeader) {
        MediaSubtitleObserver observer = (MediaSubtitleObserver) target;
        if (!fileHeader.getFileName().toLowerCase().matches(".*\\.(ass|ssa)")) return;
        try {
            // Each subtitle entry goes to the same fixed name. A null directory becomes "null" through
            // String.valueOf.
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException zipException) {
            // Failures are only printed, and completion is not logged.
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }

    @Override
    public final void accept(Object fileHeader) {
        switch (this.mode) {
            case 0 -> extractForMedia(zipFile, (FileHeader) fileHeader);
            default -> extractForEpisode(zipFile, (FileHeader) fileHeader);
        }
    }

    // Extracts the entry as "1.ass" for the episode subtitle observer
    private void extractForEpisode(File file, FileHeader fileHeader) {
        EpisodeSubtitleObserver observer = (EpisodeSubtitleObserver) target;
        if (!fileHeader.getFileName().toLowerCase().matches(".*\\.(ass|ssa)")) return;
        try {
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException zipException) {
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }

    public AssUnzipper(Object target, File file, int mode) {
        this.mode = mode;
        this.target = target;
        this.zipFile = file;
    }

}
