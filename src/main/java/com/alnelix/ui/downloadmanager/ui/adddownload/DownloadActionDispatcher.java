package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

import io.reactivex.functions.Action;

/**
 * Kind 1: an edited bookmark was saved: the edit dialog (target) closes and its host activity gets
 * the "result_action_apply_changes" result with the bookmark (payload) under "bookmark".
 */
public final class DownloadActionDispatcher implements Action {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DownloadActionDispatcher(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        DialogFragment dialog = (DialogFragment) target;
        Intent result = new Intent("result_action_apply_changes");
        result.putExtra("bookmark", (BrowserBookmark) payload);
        dialog.dismiss();
        ((DownloadManagerHost) dialog.requireActivity()).onDialogResult(result, DownloadManagerHost.DismissReason.OK);
    }
}
