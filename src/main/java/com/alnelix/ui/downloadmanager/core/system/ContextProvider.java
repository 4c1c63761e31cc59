package com.alnelix.ui.downloadmanager.core.system;

import android.content.Context;

/**
 * Hands the application context to the storage component.
 */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
