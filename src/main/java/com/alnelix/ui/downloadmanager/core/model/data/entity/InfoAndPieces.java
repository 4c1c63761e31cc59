package com.alnelix.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A download with its pieces, as the lists show it.
 */
public class InfoAndPieces {
    @Embedded
    public DownloadInfo info;
    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces;

    /** The bytes in the file, over all pieces. */
    public long downloadedBytes() {
        long sum = 0;
        if (pieces != null) {
            for (DownloadPiece piece : pieces) {
                sum += piece.curBytes;
            }
        }
        return sum;
    }
}
