package com.alnelix.ui.downloadmanager.core.system;

import android.content.Context;
import android.net.Uri;

/**
 * One document of a FileSystemApi, as handed out by openAccessor: the Uri to read or write it by,
 * with the Context whose ContentResolver reaches it.
 */
public final class DocumentAccessor {
    public final Context context;
    public final Uri documentUri;

    public DocumentAccessor(Context context, Uri documentUri) {
        this.context = context;
        this.documentUri = documentUri;
    }
}
