/*
 * Extracts WebVTT subtitle entries from a zip archive, handling one FileHeader per call. Each
 * entry whose name ends in .vtt, in any letter case, is written as "1.vtt" in the external files
 * directory of the owning MediaSubtitleObserver's player. Any other entry returns at once.
 */
package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;

import java.io.File;
import java.util.function.Consumer;

public final class VttUnzipConsumer implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        MediaSubtitleObserver  observer = this.owner;
        File file = this.zipFile;
        AbstractFileHeader fileHeader =
                (net.lingala.zip4j.model.FileHeader) obj;
        if (!fileHeader.getFileName().toLowerCase().endsWith(".vtt")) return;
        try {
            new ZipFile(file).extractFile( fileHeader.getFileName(),
                    String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),"1.vtt");
        } catch (ZipException e) {
            // The failure is printed and the method returns early, so the completion log is
            // skipped; the next call is unaffected.
            e.printStackTrace();
            return;
        }

        Log.i("TAG","file unzip completed");
    }

    public VttUnzipConsumer(MediaSubtitleObserver observer, File file) {
        this.owner = observer;
        this.zipFile = file;
    }
}
