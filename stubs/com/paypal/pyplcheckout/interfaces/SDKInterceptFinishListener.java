// Stand-in for the PayPal checkout SDK's SDKInterceptFinishListener: billing, so no checkout ever completes here.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
