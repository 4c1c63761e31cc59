/*
 * Extracts subtitle entries from a zip archive, taking one zip4j file header per accept call. Type
 * 0 keeps entries ending in .ass or .ssa and writes them as 1.ass for a media subtitle observer.
 * Any other type keeps .vtt entries and writes them as 1.vtt using the subtitle adapter's context.
 * Entries with other extensions are skipped.
 */
package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.function.Consumer;

public final class UnzipConsumer implements Consumer {
    public final File file;
    public final Object owner;
    /**
     * owner must be a MediaSubtitleObserver for type 0 and a SubtitleAdapter.ViewHolder otherwise.
     */
    public final int type;

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                MediaSubtitleObserver mediaSubtitleObserver = (MediaSubtitleObserver) owner;
                File zipFile = file;
                net.lingala.zip4j.model.AbstractFileHeader fileHeader = (net.lingala.zip4j.model.FileHeader) obj;
                // matches needs the whole lower-cased name to fit, so "Show.SSA" passes while
                // "show.ass.txt" does not.
                if (!fileHeader.getFileName().toLowerCase().matches(".*\\.(ass|ssa)")) return;
                try {
                    // A new ZipFile is opened on the archive for every entry. Both .ass and .ssa
                    // entries take the name 1.ass, which is the file name PlayerTaskRunnable
                    // builds for ass subtitles.
                    new ZipFile(zipFile).extractFile(fileHeader.getFileName(), String.valueOf(mediaSubtitleObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    // A ZipException is only printed. accept returns normally, and the completion
                    // log is skipped.
                    e.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            default:
                SubtitleAdapter.ViewHolder viewHolder = (SubtitleAdapter.ViewHolder) owner;
                File zipFile2 = file;
                net.lingala.zip4j.model.AbstractFileHeader fileHeader2 = (net.lingala.zip4j.model.FileHeader) obj;
                // endsWith on the lower-cased name accepts .vtt in any letter case.
                if (!fileHeader2.getFileName().toLowerCase().endsWith(".vtt")) return;
                try {
                    new ZipFile(zipFile2).extractFile(fileHeader2.getFileName(), String.valueOf(viewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
        }
    }

    public UnzipConsumer(Object obj, File file2, int i) {
        this.type = i;
        this.owner = obj;
        this.file = file2;
    }
}
