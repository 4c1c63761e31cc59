package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.view.View;

import com.alnelix.ui.downloadmanager.core.model.DownloadEventHandler;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkDialog;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A dialog button's click; kind picks the target. Kind 1: EditBookmarkDialog's Delete removes the
 * dialog's bookmark on the io scheduler, then the dialog closes with result_action_delete_bookmark
 * (androidx.profileinstaller.MultiInterfaceCallback) or, on failure, result_action_delete_bookmark_failed
 * (DownloadEventHandler).
 */
public final class ButtonClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EditBookmarkDialog dialog = (EditBookmarkDialog) this.target;
        // Without a "bookmark" argument there is nothing to delete, and the dialog stays open.
        BrowserBookmark bookmark = dialog.getArguments().getParcelable("bookmark");
        if (bookmark == null) {
            return;
        }
        // Kept in the dialog's disposables, so the delete is tied to the dialog's onStop.
        dialog.disposables.add(dialog.viewModel.repository.deleteBookmarks(Collections.singletonList(bookmark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.profileinstaller.MultiInterfaceCallback(dialog, bookmark, 3), new DownloadEventHandler(dialog, bookmark, 1)));
    }
}
