// Stand-in for the PayPal checkout SDK's DebugConfigManager: billing, so no checkout ever completes here: its interceptor steps end every checkout step as failed.
package com.paypal.pyplcheckout.model;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

public final class DebugConfigManager {
    private DebugConfigManager() {
    }

    public static void b(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(Status.FAILURE);
    }

    public static void c(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(Status.FAILURE);
    }

    public static void d(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(Status.FAILURE);
    }
}
