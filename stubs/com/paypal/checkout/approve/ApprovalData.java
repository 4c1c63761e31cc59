// Stand-in for the PayPal checkout SDK's ApprovalData: the approved order's id (never made here).
package com.paypal.checkout.approve;

public class ApprovalData {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
