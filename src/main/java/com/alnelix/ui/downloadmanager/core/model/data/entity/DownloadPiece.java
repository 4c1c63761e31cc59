package com.alnelix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/**
 * The bytes of one part of a download: its size and how many of them are in the file.
 */
@Entity(primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId",
                onDelete = ForeignKey.CASCADE))
public class DownloadPiece {
    public int pieceIndex;
    @NonNull
    public UUID infoId;
    /** -1 while the size is not known. */
    public long size;
    public long curBytes;
    public int statusCode = DownloadInfo.STATUS_PENDING;
    public String statusMsg;

    public DownloadPiece(@NonNull UUID infoId, int pieceIndex, long size) {
        this.infoId = infoId;
        this.pieceIndex = pieceIndex;
        this.size = size;
    }
}
