package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Environment;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.SubtitleDownloadTask;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

/**
 * Told when a zipped subtitle picked in the player's subtitle list is downloaded (kind 3, the only
 * kind its callers pass): unpacks the subtitle into the app's external files data folder as 1.ass,
 * 1.vtt or 1.srt after its type, the file the player loads a few seconds later.
 */
public final class TaskCallback implements SubtitleDownloadTask.DownloadCallback {
    public final Object target;
    public final Object value;
    public final int kind;

    public TaskCallback(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        // The target is the player's SubtitleAdapter.ViewHolder; its item view holds the player's context.
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
        String type = (String) this.value;
        String extension = "ass".equals(type) || "vtt".equals(type) ? type : "srt";
        List<FileHeader> headers = new ZipFile(file).getFileHeaders();
        if (headers.isEmpty()) {
            return;
        }
        String dir = String.valueOf(viewHolder.itemView.getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(headers.get(0), dir, "1." + extension);
        Log.i("IxvaRiaMainPlayer", "file unzip completed");
    }
}
