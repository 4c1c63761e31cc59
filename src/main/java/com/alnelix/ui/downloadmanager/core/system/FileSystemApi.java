package com.alnelix.ui.downloadmanager.core.system;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * What the downloads need of a place that holds files, reached by Uri (DocumentFileSystem: a
 * folder the user picked through the system's document tree).
 */
public interface FileSystemApi {
    /** The document fileName directly inside dirUri, made when create is set; null if none. */
    Uri findDocument(Uri dirUri, String fileName, boolean create);

    /** Free bytes where uri lives, or -1 when that cannot be known. */
    long getAvailableSpace(Uri uri) throws IOException;

    String getDisplayName(Uri uri);

    long getDocumentSize(Uri uri);

    boolean deleteDocument(Uri uri) throws FileNotFoundException;

    /** Keeps read and write access to uri after restarts. */
    void takePersistedPermission(Uri uri);

    /** A plain path for uri where one can be told, else the Uri's own path. */
    String getFilePath(Uri uri);

    DocumentAccessor openAccessor(Uri documentUri);
}
