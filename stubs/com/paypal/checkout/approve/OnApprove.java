// Stand-in for the PayPal checkout SDK's OnApprove: told when the buyer approved the order (the stand-in button never does).
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
