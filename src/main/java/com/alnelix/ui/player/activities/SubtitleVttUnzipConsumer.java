/*
 * Applied to each entry header of a subtitle zip, it extracts one subtitle type chosen by kind.
 * Kind 0 takes .vtt entries for a SubtitleObserver and writes 1.vtt; any other kind takes .srt
 * entries for a subtitle adapter view holder and writes 1.srt. Both write into the app-specific
 * external files directory, reached through the player or the adapter's context.
 */
package com.alnelix.ui.player.activities;

import android.os.Environment;

import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class SubtitleVttUnzipConsumer implements Consumer {
    public final int kind;
    /**
     * Its runtime type must match kind, a SubtitleObserver for 0 and a SubtitleAdapter.ViewHolder
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object owner;
    public final File file;

    @Override
    public final void accept(final Object obj) {
        switch (this.kind) {
            // Any kind other than 0 lands here even though this label comes first.
            default:
                final SubtitleAdapter.ViewHolder viewHolder = (SubtitleAdapter.ViewHolder) this.owner;
                final File file = this.file;
                final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
                if (!header.getFileName().toLowerCase().endsWith(".srt")) return;
                try {
                    final String string = String.valueOf(viewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    final ZipFile zipFile = new ZipFile(file);
                    zipFile.extractFile(header.getFileName(), string, "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }
                // Logged only when extraction succeeded, because the catch returns.
                Log.i("TAG", "file unzip completed");
                return;
            case 0:
                final SubtitleObserver subtitleObserver = (SubtitleObserver) this.owner;
                final File file2 = this.file;
                final net.lingala.zip4j.model.AbstractFileHeader header2 = (net.lingala.zip4j.model.FileHeader) obj;
                // The lower-cased name must end in .vtt, so Track.VTT passes and other entries
                // return at once.
                if (!header2.getFileName().toLowerCase().endsWith(".vtt")) return;
                try {
                    final String string2 = String.valueOf(subtitleObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    final ZipFile zipFile2 = new ZipFile(file2);
                    zipFile2.extractFile(header2.getFileName(), string2, "1.vtt");
                } catch (ZipException e) {
                    // A failure leaves any existing 1.vtt in place and skips the success log.
                    e.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
        }
    }

    public SubtitleVttUnzipConsumer(final Object owner, final File file, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.file = file;
    }
}
