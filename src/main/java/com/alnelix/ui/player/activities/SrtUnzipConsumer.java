/*
 * Extracts subtitle entries from a zip archive, handling one FileHeader per call. The kind decides
 * how the owner is cast: MediaSubtitleObserver for 0, EpisodeSubtitleObserver otherwise. Both
 * paths then do the same work through the owner's player, extracting entries whose names end in
 * .srt, in any letter case, into its external files directory. An extraction failure is printed,
 * and the completion log is skipped.
 */
package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;

import java.io.File;
import java.util.function.Consumer;

public final class SrtUnzipConsumer implements Consumer {
    public final Object owner;
    public final File zipFile;
    public final int kind;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch(this.kind) {
            case 0:
                AbstractFileHeader fileHeader =
                        (net.lingala.zip4j.model.FileHeader) obj;

                MediaSubtitleObserver observer = (MediaSubtitleObserver) this.owner;
                File file = this.zipFile;
                // The name is lower-cased first, so "EP1.SRT" is extracted while "notes.txt" is
                // skipped.
                if (!fileHeader.getFileName().toLowerCase().endsWith(".srt")) break;


                try {
                    // Every .srt entry is written as "1.srt", in the same directory.
                    new ZipFile(file).extractFile( fileHeader.getFileName(),
                            String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),"1.srt");
                } catch (ZipException e) {
                    // The failure is printed and not rethrown, so whatever calls accept for the
                    // next entry still runs.
                    e.printStackTrace();
                    break;
                }

                Log.i("TAG","file unzip completed");
                break;
            default:
                AbstractFileHeader fileHeader2 =
                        (net.lingala.zip4j.model.FileHeader) obj;

                // For any kind other than 0 the owner must be an EpisodeSubtitleObserver, or this
                // cast throws.
                EpisodeSubtitleObserver observer2 = (EpisodeSubtitleObserver) this.owner;
                File file2 = this.zipFile;
                if (!fileHeader2.getFileName().toLowerCase().endsWith(".srt")) break;


                try {
                    new ZipFile(file2).extractFile( fileHeader2.getFileName(),
                            String.valueOf(observer2.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),"1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    break;
                }

                Log.i("TAG","file unzip completed");
                break;
        }
    }

    public SrtUnzipConsumer(Object obj, File file, int i) {
        this.kind = i;
        this.owner = obj;
        this.zipFile = file;
    }
}
