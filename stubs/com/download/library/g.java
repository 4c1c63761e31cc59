// Stand-in for the download library's listener adapter: progress (b) and the end of a download.
package com.download.library;

import android.net.Uri;

public abstract class g implements w {
    @Override
    public void b(String url, long downloaded, long total, long elapsed) {
    }

    /** e is null on success; path is the saved file. */
    public void onDownloadCompleted(Throwable e, Uri path, String url, c0 task) {
    }
}
