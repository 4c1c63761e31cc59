package com.alnelix.ui.downloadmanager.core.system;

import android.net.Uri;

/**
 * Folder facts the settings and the add-download form need.
 */
public interface FileSystemHelper {
    /** The folder downloads go to by default, as a plain path. */
    String getDefaultDownloadPath();

    /** The plain path of a folder Uri, or its text when it has none. */
    String getDirPath(Uri dir);

    /** Free bytes in the folder, or -1 when that cannot be known. */
    long getDirAvailableBytes(Uri dir);
}
