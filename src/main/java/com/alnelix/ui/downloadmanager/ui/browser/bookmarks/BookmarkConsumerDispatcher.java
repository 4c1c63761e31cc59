package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

import io.reactivex.functions.Consumer;

/**
 * Kind 1: saving an edited bookmark failed: the error is logged, the edit dialog (target) closes
 * and its host activity gets the "result_action_apply_changes_failed" result with the bookmark
 * (payload) under "bookmark".
 */
public final class BookmarkConsumerDispatcher implements Consumer<Throwable> {
    public final Object target;
    public final Object payload;
    public final int kind;

    public BookmarkConsumerDispatcher(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("EditBookmarkDialog", Log.getStackTraceString(error));
        DialogFragment dialog = (DialogFragment) target;
        Intent result = new Intent("result_action_apply_changes_failed");
        result.putExtra("bookmark", (BrowserBookmark) payload);
        dialog.dismiss();
        ((DownloadManagerHost) dialog.requireActivity()).onDialogResult(result, DownloadManagerHost.DismissReason.OK);
    }
}
