package com.quarario.library;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The context provider that the Application installs in SC: it gives that Application.
 */
public final class g implements Function0<Context> {

    public final Context context;

    public g(Context context) {
        this.context = context;
    }

    @Override
    public Context invoke() {
        return context;
    }
}
