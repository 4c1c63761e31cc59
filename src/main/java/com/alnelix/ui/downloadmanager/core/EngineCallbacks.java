package com.alnelix.ui.downloadmanager.core;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error end of the engine's subscription to its downloads: the error is logged.
 */
public final class EngineCallbacks implements Consumer<Throwable> {
    public static final EngineCallbacks INSTANCE = new EngineCallbacks();

    @Override
    public void accept(Throwable error) {
        Log.e("DownloadEngine", "Getting downloads failed", error);
    }
}
