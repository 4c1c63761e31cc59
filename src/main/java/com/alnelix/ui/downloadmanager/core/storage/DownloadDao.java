/*
 * Room generates the annotated methods. The written-out ones combine them in transactions or wrap
 * the list query in Rx types. DownloadPiece rows point at their DownloadInfo by foreign key, so an
 * info is inserted before its pieces, and deleting an info removes its pieces.
 */
package com.alnelix.ui.downloadmanager.core.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Transaction;
import androidx.room.Update;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Downloads and their pieces in AppDatabase.
 */
@Dao
public abstract class DownloadDao {
    private final RoomDatabase db;

    /**
     * Room passes its database to this constructor; observeAllInfoAndPieces needs it for the
     * invalidation tracker.
     */
    public DownloadDao(RoomDatabase db) {
        this.db = db;
    }

    @Insert
    public abstract void addInfo(DownloadInfo info);

    @Insert
    public abstract void addPieces(List<DownloadPiece> pieces);

    @Transaction
    public void addInfo(DownloadInfo info, List<DownloadPiece> pieces) {
        // The info goes in first because each piece's infoId must name an existing row. Since both
        // run as one transaction, a failed piece insert also undoes the info.
        addInfo(info);
        addPieces(pieces);
    }

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Update
    public abstract int updatePiece(DownloadPiece piece);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    @Query("DELETE FROM DownloadPiece WHERE infoId = :infoId")
    public abstract void deletePieces(UUID infoId);

    @Transaction
    public void replacePieces(UUID infoId, List<DownloadPiece> pieces) {
        // Delete and insert share a transaction, so a failed insert rolls back the delete and the
        // old pieces stay.
        deletePieces(infoId);
        addPieces(pieces);
    }

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    /**
     * Ordered by pieceIndex, so the first piece is index 0, the one DownloadTask takes.
     */
    @Query("SELECT * FROM DownloadPiece WHERE infoId = :infoId ORDER BY pieceIndex")
    public abstract List<DownloadPiece> getPiecesById(UUID infoId);

    @Query("SELECT * FROM DownloadInfo")
    public abstract List<DownloadInfo> getAllInfo();

    @Transaction
    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded")
    public abstract List<InfoAndPieces> getAllInfoAndPieces();

    public Single<List<InfoAndPieces>> getAllInfoAndPiecesSingle() {
        return Single.fromCallable(this::getAllInfoAndPieces);
    }

    /** The whole list at once, then again after every change of a download or piece. */
    public Flowable<List<InfoAndPieces>> observeAllInfoAndPieces() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"DownloadInfo", "DownloadPiece"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        // Called from Room's tracker thread; it reads the whole list again after
                        // each change to either table.
                        emitter.onNext(getAllInfoAndPieces());
                    }
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            // The first list is read after the observer is added, so a change in between is not
            // lost. LATEST keeps only the newest list while a subscriber lags.
            emitter.onNext(getAllInfoAndPieces());
        }, BackpressureStrategy.LATEST);
    }
}
