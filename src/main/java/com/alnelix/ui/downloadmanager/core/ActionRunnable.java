/*
 * Wraps one of two database writes as an RxJava Action so it can run on a background scheduler.
 * Mode 0 updates a download's stored info through the syncer's repository, and any other mode
 * inserts a new download record through the holder's DAO. The target and payload types must match
 * the mode, since run casts them.
 */
package com.alnelix.ui.downloadmanager.core;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;

import io.reactivex.functions.Action;

public final class ActionRunnable implements Action {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ActionRunnable(Object obj, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DownloadSyncer syncer = (DownloadSyncer) this.target;
                DownloadInfo info = (DownloadInfo) this.payload;
                syncer.downloadRepo.updateInfo(info, false, false);
                return;
            }
            default: {
                AddDownloadHolder holder = (AddDownloadHolder) this.target;
                DownloadInfo record = (DownloadInfo) this.payload;
                holder.repository.database.downloadDao().addInfo(record);
                return;
            }
        }
    }
}
