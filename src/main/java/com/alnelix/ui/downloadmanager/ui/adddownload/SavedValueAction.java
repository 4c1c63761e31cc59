package com.alnelix.ui.downloadmanager.ui.adddownload;

import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent;

/**
 * Kind 0: removes a saved user agent from the store (run off the main thread, from the
 * add-download dialog's delete button, ActionClickListener2 kind 1).
 */
public final class SavedValueAction implements io.reactivex.functions.Action {
    public final AddDownloadHolder holder;
    public final UserAgent entry;
    public final int kind;

    public SavedValueAction(AddDownloadHolder holder, UserAgent entry, int kind) {
        this.holder = holder;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        holder.repository.database.userAgentDao().delete(entry);
    }
}
