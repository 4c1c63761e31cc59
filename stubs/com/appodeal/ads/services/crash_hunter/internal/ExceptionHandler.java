// Stand-in for Appodeal's crash reporting (ExceptionHandler): a received signal is dropped, nothing is sent.
package com.appodeal.ads.services.crash_hunter.internal;

import org.json.JSONObject;

public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    public static void a(ExceptionHandler handler, JSONObject signal) {
    }
}
