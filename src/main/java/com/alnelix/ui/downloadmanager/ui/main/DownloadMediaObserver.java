package com.alnelix.ui.downloadmanager.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alnelix.data.local.entity.Download;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * The stored media of a downloaded item (looked up by its mediaId): opens the downloaded file in an
 * app that shows its kind of file, titled with the media's title (the file name when none is stored).
 */
public final class DownloadMediaObserver implements Observer<Download> {
    public final DownloadListAdapter.ViewHolder holder;
    public final Context context;
    public final DownloadItem item;

    public DownloadMediaObserver(DownloadListAdapter.ViewHolder holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(Download download) {
        DownloadInfo info = item.info;
        String title = download != null && download.getTitle() != null ? download.getTitle() : info.fileName;
        open(context, info, title);
    }

    /** Hands the download's file to an app that shows its kind of file, in a chooser under the title. */
    public static void open(Context context, DownloadInfo info, String title) {
        Uri file = Uri.withAppendedPath(info.dirPath, info.fileName);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(info.fileName));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(file, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
        }
    }
}
