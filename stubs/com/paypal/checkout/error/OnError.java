// Stand-in for the PayPal checkout SDK's OnError: told when the checkout failed.
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
