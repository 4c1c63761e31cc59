package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

/**
 * Consumes zip entries one at a time. Mode 0 casts target to MediaSubtitleObserver and writes
 * "1.srt". Any other mode casts it to SubtitleAdapter.DownloadCallback and writes "1.ass". A
 * target of the wrong type throws ClassCastException.
 */
public final class SrtAssUnzipper implements Consumer {
    public final int mode;
    public final File zipFile;
    public final Object target;

    // Extracts the entry as "1.srt" into the player's external files directory
    private void extractSrtForMedia(File file, FileHeader fileHeader) {
        MediaSubtitleObserver observer = (MediaSubtitleObserver) target;
        if (!fileHeader.getFileName().toLowerCase().endsWith(".srt")) return;
        try {
            // Each subtitle entry goes to the same fixed file name in the external files directory.
            // String.valueOf turns a null directory into the text "null" instead of throwing.
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException zipException) {
            // A failed extraction is only printed. The completion log below is skipped.
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }

    @Override
    public final void accept(Object fileHeader) {
        switch (this.mode) {
            case 0 -> extractSrtForMedia(zipFile, (FileHeader) fileHeader);
            default -> extractAssForAdapter(zipFile, (FileHeader) fileHeader);
        }
    }

    // Extracts the entry as "1.ass" into the adapter context's external files directory
    private void extractAssForAdapter(File file, FileHeader fileHeader) {
        SubtitleAdapter.DownloadCallback callback = (SubtitleAdapter.DownloadCallback) target;
        if (!fileHeader.getFileName().toLowerCase().matches(".*\\.(ass|ssa)")) return;
        try {
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(callback.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException zipException) {
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }


    public SrtAssUnzipper(Object target, File file, int mode) {
        this.mode = mode;
        this.target = target;
        this.zipFile = file;
    }

}
