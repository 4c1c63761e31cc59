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
 * EpisodeSubtitleObserver. Both write "1.vtt" into the player's external files directory.
 */
public final class VttUnzipper implements Consumer {
    public final int mode;
    public final File zipFile;
    public final Object target;

    // Extracts the entry as "1.vtt" for the episode subtitle observer
    private void extractForEpisode(File file, FileHeader fileHeader) {
        EpisodeSubtitleObserver observer = (EpisodeSubtitleObserver) target;
        if (!fileHeader.getFileName().toLowerCase().endsWith(".vtt")) return;
        try {
            // All .vtt entries share one fixed name. A null external directory becomes the text "null"
            // through String.valueOf.
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException zipException) {
            // Errors are only printed, and the completion log is skipped.
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }

    // Extracts the entry as "1.vtt" for the media subtitle observer
    private void extractForMedia(File file, FileHeader fileHeader) {
        MediaSubtitleObserver observer = (MediaSubtitleObserver) target;
        if (!fileHeader.getFileName().toLowerCase().endsWith(".vtt")) return;
        try {
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException zipException) {
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }

    @Override
    public final void accept(Object fileHeader) {
        switch (this.mode) {
            case 0: {
                extractForMedia(zipFile, (FileHeader) fileHeader);
                // Without this break, mode 0 would fall through and also run the episode
                // extraction.
                break;
            }
            default: {
                extractForEpisode(zipFile, (FileHeader) fileHeader);
            }
        }
    }


    public VttUnzipper(Object target, File file, int mode) {
        this.mode = mode;
        this.target = target;
        this.zipFile = file;
    }

}
