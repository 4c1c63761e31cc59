package com.alnelix.ui.downloadmanager.core;

import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives each list of downloads that the engine's database reports (on the main thread) and
 * hands it on to the screens through the storage's downloads LiveData.
 */
public final class EngineConsumer implements Consumer<List<InfoAndPieces>> {
    public final DownloadManager2 engine;
    public final int kind;

    public EngineConsumer(DownloadManager2 engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void accept(List<InfoAndPieces> downloads) {
        engine.repository.downloads.setValue(downloads);
    }
}
