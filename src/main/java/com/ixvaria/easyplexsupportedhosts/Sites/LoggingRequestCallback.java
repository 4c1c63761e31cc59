/*
 * Logs a string request's body or its error message at debug level and passes neither anywhere
 * else, so nothing waits on its result.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import timber.log.Timber;

public final class LoggingRequestCallback implements StringRequestListener {
    @Override
    @SuppressLint("TimberArgCount")
    public final void onResponse(String str) {
        Timber.d("Response : %s", str);
    }

    @Override
    public final void onError(ANError anError) {
        Timber.d("Error : %s", anError.getMessage());
    }
}
