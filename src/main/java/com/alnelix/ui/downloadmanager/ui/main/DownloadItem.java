package com.alnelix.ui.downloadmanager.ui.main;

import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * One row of the download lists: a download with its pieces, as it was when the list loaded.
 */
public class DownloadItem extends InfoAndPieces {
    public DownloadItem(InfoAndPieces source) {
        this.info = source.info;
        this.pieces = source.pieces;
    }
}
