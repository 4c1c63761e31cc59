package com.alnelix.ui.downloadmanager.core.storage;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Single;

/**
 * The downloads kept in AppDatabase. Its methods touch the database, so they run off the main
 * thread (the Single ones where they are subscribed).
 */
public class DownloadStorage {
    public final AppDatabase database;
    /** The last list of downloads handed on to the screens. */
    public final MutableLiveData<List<InfoAndPieces>> downloads = new MutableLiveData<>();

    public DownloadStorage(AppDatabase database) {
        this.database = database;
    }

    /** Stores a new download with its pieces, numPieces of them, none of its bytes yet. */
    public void addInfo(DownloadInfo info) {
        database.downloadDao().addInfo(info, makePieces(info));
    }

    /**
     * Writes the download's fields. rebuildPieces starts its pieces anew (its size or number of
     * pieces changed); filePathChanged says that its file now lives elsewhere, which needs no row
     * of its own here.
     */
    public void updateInfo(DownloadInfo info, boolean filePathChanged, boolean rebuildPieces) {
        if (rebuildPieces) {
            database.downloadDao().replacePieces(info.id, makePieces(info));
        }
        database.downloadDao().updateInfo(info);
    }

    public void deleteInfo(DownloadInfo info) {
        database.downloadDao().deleteInfo(info);
    }

    public Single<DownloadInfo> getInfoById(UUID id) {
        return Single.fromCallable(() -> database.downloadDao().getInfoById(id));
    }

    private static List<DownloadPiece> makePieces(DownloadInfo info) {
        List<DownloadPiece> pieces = new ArrayList<>();
        int count = Math.max(1, info.numPieces);
        for (int i = 0; i < count; i++) {
            long size = info.totalBytes < 0 ? -1 : (i < count - 1 ? info.totalBytes / count : info.totalBytes - (info.totalBytes / count) * (count - 1));
            pieces.add(new DownloadPiece(info.id, i, size));
        }
        return pieces;
    }
}
