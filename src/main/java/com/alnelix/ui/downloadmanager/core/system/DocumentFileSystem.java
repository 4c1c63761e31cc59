/*
 * Implements FileSystemApi over the Storage Access Framework, where files and directories are
 * addressed by content URIs. findDocument and getFilePath both keep DocumentFile objects in the
 * shared SafHelper.documentCache, so repeat calls skip the provider query; the two methods use
 * different cache key formats. Name and size come from SafHelper.queryFileInfo. Free space is read
 * with fstatvfs on the tree's root document. openAccessor returns a DocumentAccessor bound to the
 * same context.
 */
package com.alnelix.ui.downloadmanager.core.system;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

public final class DocumentFileSystem implements FileSystemApi {
    public final Context context;

    public DocumentFileSystem(Context context) {
        this.context = context;
    }

    @Override
    public Uri findDocument(Uri dirUri, String fileName, boolean create) {
        SafHelper safHelper = SafHelper.getInstance(this.context);
        Objects.requireNonNull(safHelper);
        String cacheKey = androidx.appcompat.widget.StringBuilderHelpers.appendAll(new StringBuilder().append(dirUri), File.separator, fileName);
        DocumentFile document = SafHelper.documentCache.get(cacheKey);
        // A cache hit is returned as is, without listing the directory again or rechecking write
        // access.
        if (document == null) {
            DocumentFile dir = DocumentFile.fromTreeUri(safHelper.context, dirUri);
            try {
                document = null;
                // The scan is linear over all children, and the first child whose name matches
                // exactly wins.
                for (DocumentFile child : dir.listFiles()) {
                    if (fileName.equals(child.getName())) {
                        document = child;
                        break;
                    }
                }
                if (document == null && create) {
                    document = dir.createFile("application/octet-stream", fileName);
                }
                // A found or created document that cannot be written counts as absent, so callers
                // only get URIs they can write to.
                if (document == null || !document.canWrite()) {
                    document = null;
                }
            } catch (UnsupportedOperationException e) {
                // When a provider cannot list or create, the lookup ends with null instead of an
                // exception.
                document = null;
            }
            // Only successful lookups are cached, so a later call with create=true can still
            // create a file that was missing.
            if (document != null) {
                SafHelper.documentCache.put(cacheKey, document);
            }
        }
        return document != null ? document.getUri() : null;
    }

    @Override
    public long getAvailableSpace(Uri uri) throws IOException {
        ContentResolver resolver = this.context.getContentResolver();
        Objects.requireNonNull(SafHelper.getInstance(this.context));
        // Opens the tree's root document read-only, and try-with-resources closes the descriptor
        // after the statvfs call.
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(
                DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)), "r")) {
            if (descriptor == null) {
                return -1L;
            }
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            StructStatVfs stat;
            try {
                stat = Os.fstatvfs(fileDescriptor);
            } catch (Exception e) {
                throw new IOException(e);
            }
            // Free bytes are the available blocks times the block size, e.g. 1000 blocks of 4096
            // bytes give 4,096,000.
            return stat.f_bavail * stat.f_bsize;
        }
    }

    @Override
    public String getDisplayName(Uri uri) {
        return SafHelper.getInstance(this.context).queryFileInfo(uri).name;
    }

    @Override
    public long getDocumentSize(Uri uri) {
        return SafHelper.getInstance(this.context).queryFileInfo(uri).size;
    }

    @Override
    public boolean deleteDocument(Uri uri) throws FileNotFoundException {
        return DocumentsContract.deleteDocument(SafHelper.getInstance(this.context).context.getContentResolver(), uri);
    }

    @Override
    public void takePersistedPermission(Uri uri) {
        // The value 3 combines the read (1) and write (2) URI grant flags, so both grants are
        // persisted.
        this.context.getContentResolver().takePersistableUriPermission(uri, 3);
    }

    @Override
    public String getFilePath(Uri uri) {
        SafHelper safHelper = SafHelper.getInstance(this.context);
        Objects.requireNonNull(safHelper);
        String cacheKey = uri.toString();
        LruCache<String, DocumentFile> cache = SafHelper.documentCache;
        DocumentFile document = cache.get(cacheKey);
        // On a miss, a tree DocumentFile is built from the URI and cached before its path is
        // resolved.
        if (document == null) {
            document = DocumentFile.fromTreeUri(safHelper.context, uri);
            cache.put(cacheKey, document);
        }
        SafHelper.PathInfo pathInfo = safHelper.resolvePath(document);
        if (pathInfo != null && pathInfo.path != null) {
            return pathInfo.path;
        }
        // Fall back to the raw path of the URI
        return uri.getPath();
    }

    @Override
    public DocumentAccessor openAccessor(Uri documentUri) {
        return new DocumentAccessor(this.context, documentUri);
    }
}
