package com.alnelix.ui.downloadmanager.core.system;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.util.LruCache;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * Storage Access Framework helpers for DocumentFileSystem: one per process, with a cache of the
 * DocumentFiles already looked up (keyed by folder Uri and name, or by document Uri).
 */
public final class SafHelper {
    public static final LruCache<String, DocumentFile> documentCache = new LruCache<>(100);
    private static volatile SafHelper INSTANCE;

    public final Context context;

    private SafHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SafHelper getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SafHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SafHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    /** A document's display name and size in bytes (null and -1 when the provider doesn't tell). */
    public static final class FileInfo {
        public final String name;
        public final long size;

        public FileInfo(String name, long size) {
            this.name = name;
            this.size = size;
        }
    }

    /** A document's place on the device's storage as a plain path. */
    public static final class PathInfo {
        public final String path;

        public PathInfo(String path) {
            this.path = path;
        }
    }

    public FileInfo queryFileInfo(Uri uri) {
        String[] columns = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.isNull(0) ? null : cursor.getString(0);
                long size = cursor.isNull(1) ? -1L : cursor.getLong(1);
                return new FileInfo(name, size);
            }
        }
        return new FileInfo(null, -1L);
    }

    /**
     * A file Uri gives its own path; a document of the external storage provider ("primary:dir" or
     * "raw:/path" ids) gives the path it stands for; any other document gives null.
     */
    public PathInfo resolvePath(DocumentFile document) {
        Uri uri = document.getUri();
        if ("file".equals(uri.getScheme())) {
            return new PathInfo(uri.getPath());
        }
        if (!"com.android.externalstorage.documents".equals(uri.getAuthority())
                && !"com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            return null;
        }
        String id = DocumentsContract.isDocumentUri(context, uri)
                ? DocumentsContract.getDocumentId(uri) : DocumentsContract.getTreeDocumentId(uri);
        if (id.startsWith("raw:")) {
            return new PathInfo(id.substring(4));
        }
        int colon = id.indexOf(':');
        if (colon < 0 || !"primary".equalsIgnoreCase(id.substring(0, colon))) {
            return null;
        }
        return new PathInfo(new File(Environment.getExternalStorageDirectory(), id.substring(colon + 1)).getPath());
    }
}
