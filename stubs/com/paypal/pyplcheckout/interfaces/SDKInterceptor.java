// Stand-in for the PayPal checkout SDK's SDKInterceptor: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
