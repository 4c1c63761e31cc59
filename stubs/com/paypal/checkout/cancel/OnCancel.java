// Stand-in for the PayPal checkout SDK's OnCancel: told when the buyer left the checkout.
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
