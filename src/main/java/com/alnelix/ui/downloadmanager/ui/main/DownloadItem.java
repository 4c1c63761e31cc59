package com.alnelix.ui.downloadmanager.ui.main;

import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.Objects;

/**
 * One row of the download lists: a download with its pieces, as it was when the list loaded. Rows
 * are the same item when they hold the same download, so a selection outlives the list's reloads.
 */
public class DownloadItem extends InfoAndPieces {
    public DownloadItem(InfoAndPieces source) {
        this.info = source.info;
        this.pieces = source.pieces;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadItem && Objects.equals(info.id, ((DownloadItem) other).info.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(info.id);
    }
}
