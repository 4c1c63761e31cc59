/*
 * Turns folder Uris into plain paths and reports the free space behind them, for the settings and
 * the add-download form. The default folder is the app's own Downloads folder on external storage,
 * or under internal files when that is missing. getDirPath maps file Uris and tree Uris of the
 * primary volume to paths and gives the Uri text for any other. getDirAvailableBytes builds on
 * getDirPath, climbing to the nearest folder that exists before asking StatFs.
 */
package com.alnelix.ui.downloadmanager.core.system;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * Storage for the download manager: plain files under the app's download folder, and folders on
 * the shared storage picked as document trees ("primary:Download").
 */
public final class ComponentImpl implements Component, FileSystemHelper {
    public final FileSystemContract contract;
    public final ContextProvider contextProvider;

    public ComponentImpl(FileSystemContract contract, ContextProvider contextProvider) {
        this.contract = contract;
        this.contextProvider = contextProvider;
    }

    @Override
    public String getDefaultDownloadPath() {
        Context context = contextProvider.context;
        // getExternalFilesDir returns null when shared storage is not available, which is why the
        // internal fallback exists.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }

    @Override
    public String getDirPath(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return dir.getPath();
        }
        if ("content".equals(dir.getScheme()) && DocumentsContract.isTreeUri(dir)) {
            String docId = DocumentsContract.getTreeDocumentId(dir);
            // Only the primary volume maps to a path: a tree id "primary:Download" becomes the
            // external storage root plus "Download". Ids of other volumes fall through to the
            // Uri's text.
            if (docId.startsWith("primary:")) {
                return new File(Environment.getExternalStorageDirectory(), docId.substring("primary:".length())).getAbsolutePath();
            }
        }
        return dir.toString();
    }

    @Override
    public long getDirAvailableBytes(Uri dir) {
        File file = new File(getDirPath(dir));
        // A folder not made yet still lives on a volume, so its nearest existing parent is
        // measured instead. When nothing up the chain exists, the loop ends at null and the result
        // is -1.
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        if (file == null) {
            return -1;
        }
        try {
            return new StatFs(file.getAbsolutePath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }
}
