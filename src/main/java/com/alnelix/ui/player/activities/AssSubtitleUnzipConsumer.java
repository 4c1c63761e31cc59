/*
 * Applied to each entry header of a subtitle zip, it extracts only ASS or SSA entries into the
 * player's app-specific external files directory under the fixed name 1.ass.
 */
package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class AssSubtitleUnzipConsumer implements Consumer {
    public final SubtitleObserver owner;
    public final File file;

    @Override
    public final void accept(final Object obj) {
        final SubtitleObserver subtitleObserver = this.owner;
        final File file = this.file;
        final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
        // matches needs the whole lower-cased name to fit, so Movie.ASS and a.ssa pass while
        // a.ass.txt returns at once.
        if (!header.getFileName().toLowerCase().matches(".*\\.(ass|ssa)")) return;
        try {
            final String string = String.valueOf(subtitleObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            final ZipFile zipFile = new ZipFile(file);
            zipFile.extractFile(header.getFileName(), string, "1.ass");
            // Runs only when extraction succeeded.
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            // On failure the exception is only logged and no file is removed.
            e.printStackTrace();
            Log.e("TAG", "file unzip failed", e);
        }
    }

    public AssSubtitleUnzipConsumer(final SubtitleObserver owner, final File file) {
        this.owner = owner;
        this.file = file;
    }
}
